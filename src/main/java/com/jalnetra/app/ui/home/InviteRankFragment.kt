/*
 * Shows the invite ranking list in a RefreshRecyclerView. initData builds the adapter with a
 * header and footer, shows the loading state and requests the list. The observer in createObserve
 * turns each HomeVM mRankEntity result into rows, an empty or error state, and a refresh finish
 * call. Load-more is disabled and onLoad is empty, so requests come only from the initial load,
 * pull-to-refresh or retry.
 */
package com.jalnetra.app.ui.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.adapter.InviteRankAdapter
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.AdapterInviteRankFooterBinding
import org.schabi.newpipe.databinding.AdapterInviteRankHeaderBinding
import org.schabi.newpipe.databinding.FragmentInviteRankBinding

class InviteRankFragment : BaseVMFragment<FragmentInviteRankBinding, HomeVM>() {

    companion object

    /**
     * lateinit and assigned in initData; the observer uses it, so it must be set before the first
     * result is delivered.
     */
    private lateinit var mAdapter: InviteRankAdapter

    override fun createObserve() {
        viewModel.mRankEntity.observe(this) {
            if (it.isSuccess) {
                if (it.data != null && it.data!!.size > 0) {
                    binding.ryRank.stateView.showMain()
                    // A first page replaces all rows, and later pages append. For example, a first
                    // page of 10 then a page of 5 gives 15 rows.
                    if (it.isFirstPage) {
                        mAdapter.setList(it.data)
                    } else {
                        mAdapter.addData(it.data!!)
                    }
                    // hasNext true finishes the refresh normally; false marks that no more data
                    // follows.
                    if (it.hasNext) {
                        binding.ryRank.setFinish()
                    } else {
                        binding.ryRank.setFinishNoMore()
                    }
                } else {
                    // An empty result ends loading, but only an empty first page shows the empty
                    // state, so earlier rows stay visible otherwise.
                    binding.ryRank.setFinishNoMore()
                    if (it.isFirstPage) {
                        binding.ryRank.stateView.showEmpty()
                    }
                }
            } else {
                // On failure a first page shows the error view, whose retry reloads; a later page
                // keeps its rows and shows a toast instead.
                binding.ryRank.setFinishNoMore()
                if (it.isFirstPage) {
                    binding.ryRank.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        mAdapter = InviteRankAdapter()
        val headerView = AdapterInviteRankHeaderBinding.inflate(LayoutInflater.from(mContext))
        // The header and footer are added once, before the adapter is attached, and stay around
        // the rank rows whatever the data.
        mAdapter.addHeaderView(headerView.root)

        val footerView = AdapterInviteRankFooterBinding.inflate(LayoutInflater.from(mContext))
        mAdapter.addFooterView(footerView.root)

        binding.ryRank.stateView.showLoading()
        binding.ryRank.setEnableLoadMore(false)
        binding.ryRank.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        viewModel.getRankList()
    }

    override fun initListen() {
        super.initListen()
        binding.rankToolBar.setOnClickListener(ToolbarView.OnClickListener {
            MyFragmentManager.instance().popFragment()
        })

        binding.ryRank.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                viewModel.getRankList()
            }

            override fun onLoad(page: Int) {

            }
        })

        binding.ryRank.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                // Switches back to loading before re-requesting, so the error view is replaced
                // while the request is pending.
                binding.ryRank.stateView.showLoading()
                viewModel.getRankList()
            }

            override fun emptyClick() {
            }
        })
    }

}
