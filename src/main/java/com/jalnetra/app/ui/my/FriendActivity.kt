/*
 * Shows a paged, refreshable list of friends and opens a detail screen for the entry that is
 * tapped. initData sets up the adapter, shows the loading state and requests page 1. Refresh and
 * retry request page 1 again, and load-more requests the page number the list passes in. The
 * mFriendList observer replaces the rows for a first page and appends them for later pages, then
 * sets the finish state or shows the empty or error view.
 */
package com.jalnetra.app.ui.my

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.FriendEntity
import com.jalnetra.app.ui.adapter.FriendAdapter
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick

import org.schabi.newpipe.databinding.ActivityFriendBinding

class FriendActivity : BaseVMActivity<ActivityFriendBinding, MyVM>() {

    /**
     * initListen attaches the item click listener to this, so it must be assigned in initData
     * first.
     */
    private lateinit var mAdapter: FriendAdapter

    override fun isInitBar(): Boolean {
        return false
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.mFriendList.observe(this, Observer {
            if (it.isSuccess){
                // For example, a successful page 2 with no rows stops paging but leaves the
                // friends already loaded on screen, while the same result on page 1 shows the
                // empty view.
                if (it.data!=null && it.data!!.size>0){
                    binding.ryFriends.stateView.showMain()
                    if (it.isFirstPage){
                        mAdapter.setList(it.data)
                    }else{
                        mAdapter.addData(it.data!!)
                    }
                    if (it.hasNext){
                        binding.ryFriends.setFinish()
                    }else{
                        binding.ryFriends.setFinishNoMore()
                    }
                }else{
                    binding.ryFriends.setFinishNoMore()
                    if (it.isFirstPage){
                        binding.ryFriends.stateView.showEmpty()
                    }
                }
            }else{
                // A failure always stops paging; only a first-page failure swaps the list for the
                // error view, whose retry reloads page 1.
                binding.ryFriends.setFinishNoMore()
                if (it.isFirstPage){
                    binding.ryFriends.stateView.showError()
                }else{
                    showToast(R.string.op_error)
                }

            }
        })
    }

    override fun initData() {
        super.initData()
        initBar(binding.vTop,true,false)
        mAdapter = FriendAdapter()
        binding.ryFriends.stateView.showLoading()
        binding.ryFriends.recyclerView.layoutManager = LinearLayoutManager(binding.ryFriends.recyclerView.context)
        binding.ryFriends.recyclerView.adapter = mAdapter
        viewModel.getFriendList(1)
    }

    override fun initListen() {
        super.initListen()
        binding.friendToolBar.setOnClickListener(ToolbarView.OnClickListener {
            finish()
        })
        binding.ryFriends.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener{
            override fun onLoad(page: Int) {
                viewModel.getFriendList(page)
            }

            override fun onRefresh() {
                viewModel.getFriendList(1)
            }

        })
        binding.ryFriends.stateView.setStateViewClick(object : StateViewClick{
            override fun emptyClick() {

            }

            override fun retryClick() {
                binding.ryFriends.stateView.showLoading()
                viewModel.getFriendList(1)
            }

        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as FriendEntity.Item
            // The row is read from adapter.data by position and cast to FriendEntity.Item; when
            // user_info is null, both extras are put as null.
            val intent = Intent(mContext, FriendDetailActivity::class.java)
            intent.putExtra("title", item.user_info?.name)
            intent.putExtra("id", item.user_info?.user_id)
            mContext.startActivity(intent)
        }
    }
}
