/*
 * Shows a paged list of past feedback. initData sets up the adapter and asks for page 1, and the
 * observer on the view model's history LiveData sends each result into the list. A successful
 * first page replaces the list, later pages are appended, and hasNext decides whether more pages
 * may load. An empty first page shows the empty state and a failed first page shows the error
 * state, while a failed later page only shows a toast. Pull-to-refresh and retry both start again
 * at page 1, and load-more asks for the page number the list widget passes.
 */
package com.jalnetra.app.ui.feedback

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.FeedBackHistoryEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.ui.adapter.FeedBackHistoryAdapter
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.ActivityFeedbackHistoryBinding

class FeedBackHistoryActivity :
    BaseVMActivity<ActivityFeedbackHistoryBinding, FeedBackVM>() {

    /**
     * Assigned in initData before the first request is sent, so the observer can use it when
     * results arrive.
     */
    private lateinit var mAdapter: FeedBackHistoryAdapter


    override fun createObserve() {
        super.createObserve()
        viewModel.mFeedBackHistory.observe(this) { data: LoadData<List<FeedBackHistoryEntity.Item>> ->
            if (data.isSuccess) {
                // A null data list counts as size 0 and falls to the empty branch.
                if ((data.data?.size ?: 0) > 0) {
                    binding.ryFeedbackHistory.stateView.showMain()
                    binding.ryFeedbackHistory.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_f5
                        )
                    )
                    if (data.isFirstPage) {
                        mAdapter.setList(data.data)
                    } else {
                        // This branch is only reached when size is above 0, so data is non-null
                        // here.
                        mAdapter.addData(data.data!!)
                    }
                    if (data.hasNext) {
                        binding.ryFeedbackHistory.setFinish()
                    } else {
                        binding.ryFeedbackHistory.setFinishNoMore()
                    }
                } else {
                    // Any empty page stops further loading, but only an empty first page shows the
                    // empty state, so rows that are already loaded stay on screen.
                    binding.ryFeedbackHistory.setFinishNoMore()
                    if (data.isFirstPage) {
                        binding.ryFeedbackHistory.stateView.showEmpty()
                        binding.ryFeedbackHistory.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_fff
                            )
                        )
                    }
                }
            } else {
                // A failure also stops loading. The background turns white even when earlier pages
                // are still shown.
                binding.ryFeedbackHistory.setFinishNoMore()
                if (data.isFirstPage) {
                    binding.ryFeedbackHistory.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
                binding.ryFeedbackHistory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_fff
                    )
                )
            }
        }
    }

    /**
     * Returns false. The bar is instead set up in initData through initBar on vTop.
     */
    override fun isInitBar(): Boolean {
        return false
    }


    override fun initData() {
        super.initData()
        initBar(binding.vTop, true, false)
        mAdapter = FeedBackHistoryAdapter()
        binding.ryFeedbackHistory.stateView.showLoading()
        binding.ryFeedbackHistory.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // Pages are numbered from 1, and the same call serves refresh, retry and load-more.
        viewModel.getFeedBackList(1)
    }


    override fun initListen() {
        super.initListen()

        binding.feedbackHistoryToolBar.setOnClickListener(object : ToolbarView.OnClickListener {
            override fun itemBackClick() {
                finish()
            }
        })

        binding.ryFeedbackHistory.setOnRefreshListener(object :
            RefreshRecyclerView.OnRefreshListener {
            override fun onLoad(page: Int) {
                viewModel.getFeedBackList(page)
            }

            override fun onRefresh() {
                viewModel.getFeedBackList(1)
            }
        })

        binding.ryFeedbackHistory.stateView.stateViewClick = object : StateViewClick {
            override fun retryClick() {
                binding.ryFeedbackHistory.stateView.showLoading()
                viewModel.getFeedBackList(1)
            }

            // Tapping the empty state does nothing.
            override fun emptyClick() {

            }
        }
    }

}
