/*
 * Shows a paged list of details for one friend, taking the friend id and toolbar title from intent
 * extras. initData sets up the list, shows the loading state and requests page 1. initListen sends
 * refresh, load-more and retry through the same view-model call, with page 1 for refresh and
 * retry. createObserve handles each result: a first page replaces the adapter data, later pages
 * append, and empty or failed results switch the state view or show a toast.
 */
package com.jalnetra.app.ui.my

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.ui.adapter.FriendDetailAdapter
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.ActivityFriendDetailBinding

class FriendDetailActivity : BaseVMActivity<ActivityFriendDetailBinding, MyVM>() {

    /**
     * Empty when the intent lacks the id extra; requests are still sent with it.
     */
    private var friendId: String = ""
    private lateinit var mAdapter: FriendDetailAdapter


    companion object{
        /**
         * Intent extra keys read in initData; callers put the friend id and toolbar title under
         * these.
         */
        const val id="id"
        const val title="title"
    }

    override fun isInitBar(): Boolean {
        return false
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.mFriendDetailList.observe(this){
            if (it.isSuccess){
                // A null or empty page ends paging; only on the first page does it show the empty
                // view, so rows already loaded stay visible.
                if(!it.data.isNullOrEmpty()){
                    binding.ryFriends.stateView.showMain()
                    if (it.isFirstPage){
                        mAdapter.setList(it.data)
                    }else{
                        mAdapter.addData(it.data!!)
                    }
                    if(it.hasNext){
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
                // A failure shows the error view only on the first page; a later page failure
                // keeps loaded rows and shows a toast.
                binding.ryFriends.setFinishNoMore()
                if (it.isFirstPage){
                    binding.ryFriends.stateView.showError()
                }else{
                    showToast(R.string.op_error)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        initBar(binding.vTop, true, false)
        // Read before the first request below, since every request uses friendId.
        friendId=intent.getStringExtra(id)?:""
        binding.friendDetailToolBar.setTitle(intent.getStringExtra(FriendDetailActivity.title))
        mAdapter= FriendDetailAdapter()
        binding.ryFriends.apply {
            stateView.showLoading()
            recyclerView.apply {
                layoutManager= LinearLayoutManager(context)
                adapter=mAdapter
            }
        }
        viewModel.getFriendDetailList(friendId,1)
    }


    override fun initListen() {
        super.initListen()
        binding.friendDetailToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })
        binding.ryFriends.setOnRefreshListener(object :RefreshRecyclerView.OnRefreshListener{
            override fun onLoad(page: Int) {
                viewModel.getFriendDetailList(friendId,page)
            }

            override fun onRefresh() {
                viewModel.getFriendDetailList(friendId,1)
            }
        })
        binding.ryFriends.stateView.setStateViewClick(object :StateViewClick{
            override fun retryClick() {
                // Retry restarts from page 1 with the loading state, like the first load in
                // initData.
                binding.ryFriends.stateView.showLoading()
                viewModel.getFriendDetailList(friendId,1)
            }

            // Tapping the empty view does nothing.
            override fun emptyClick() {
            }

        })
    }
}
