/*
 * Shows a paged list of news for one category in a refreshable recycler view, loads it through the
 * view model and draws each result that the observed list delivers. initData has to run before
 * initListen, because the listeners attach to the adapter that initData creates. The category id
 * comes from the fragment arguments. The news_id of the last real row is kept as a paging cursor
 * and sent with each load. The first load waits until the fragment becomes menu-visible.
 */
package com.jalnetra.app.ui.news

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.ui.adapter.NewsAdapter
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.FragmentNewsBinding
import org.schabi.newpipe.ui.NavigationHelper

class NewsFragment : BaseVMFragment<FragmentNewsBinding, NewsVM>() {
    private var mClassId: String? = null
    /**
     * Paging cursor for the next load; pull-to-refresh clears it to an empty string.
     */
    private var mLastItemId: String? = null
    private lateinit var mNewsAdapter: NewsAdapter
    /**
     * Set only by a successful result, so a failed load is tried again each time the fragment
     * becomes menu-visible.
     */
    private var isLoadData: Boolean = false

    override fun initData() {
        mClassId = arguments?.getString(classId)

        mNewsAdapter = NewsAdapter()
        binding.ryNews.run {
            stateView.showNewsLoading()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = mNewsAdapter
        }
    }

    override fun initListen() {
        binding.ryNews.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                // Clearing the cursor before the request makes this load start again from the
                // beginning.
                mLastItemId = ""
                viewModel.loadData(mClassId ?: "", mLastItemId ?: "")
            }

            override fun onLoad(offset: Int) {
                viewModel.loadData(mClassId ?: "", mLastItemId ?: "", offset)
            }
        })

        binding.ryNews.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                binding.ryNews.stateView.showNewsLoading()
                viewModel.loadData(mClassId ?: "", mLastItemId ?: "")
            }

            override fun emptyClick() {

            }
        })

        mNewsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as NewsEntity.Item
            // Rows whose news_id is "-1" are not opened in the browser.
            if (item.news_id != "-1") {
                NavigationHelper.openBrowser(mContext, item.url, item.news_id)
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && !isLoadData) {
            viewModel.loadData(mClassId ?: "", mLastItemId ?: "")
        }
    }

    override fun createObserve() {
        viewModel.let { vm ->
            vm.mNewsList.observe(this, Observer {
                if (it.isSuccess) {
                    isLoadData = true
                    if (!it.data.isNullOrEmpty()) {
                        binding.ryNews.stateView.showMain()
                        if (it.isFirstPage) {
                            mNewsAdapter.setList(it.data)
                        } else {
                            mNewsAdapter.addData(it.data!!)
                        }
                        // Index of the last adapter row; the list is not empty here because rows
                        // were just set or added.
                        val itemCount = mNewsAdapter.data.size - 1
                        // A trailing row with id "-1" is skipped for the cursor, so ids [a, b, -1]
                        // give a cursor of b.
                        mLastItemId = if (mNewsAdapter.data[itemCount].news_id == "-1") {
                            mNewsAdapter.data[itemCount - 1].news_id
                        } else {
                            mNewsAdapter.data[itemCount].news_id
                        }
                        // hasNext keeps load-more active; otherwise the list shows that nothing
                        // more is left.
                        if (it.hasNext) {
                            binding.ryNews.setFinish()
                        } else {
                            binding.ryNews.setFinishNoMore()
                        }
                    } else {
                        binding.ryNews.setFinishNoMore()
                        if (it.isFirstPage) {
                            binding.ryNews.stateView.showEmpty()
                        }
                    }
                } else {
                    binding.ryNews.setFinishNoMore()
                    // A failed first page swaps in the error view, while a failed later page keeps
                    // the shown rows and only shows a toast.
                    if (it.isFirstPage) {
                        binding.ryNews.stateView.showError()
                    } else {
                        showToast(R.string.op_error)
                    }
                }
            })
        }
    }

    companion object {
        const val classId = "classId"
    }
}
