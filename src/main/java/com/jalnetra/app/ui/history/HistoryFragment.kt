/*
 * Shows a paged list of history stream items fed by HistoryVM. initData builds the adapter and
 * starts the first load. initListen sends retry, refresh, load-more and item taps to the view
 * model or to other screens. createObserve turns each posted LoadData into adapter and state-view
 * changes. The paging position lives only in the view model.
 */
package com.jalnetra.app.ui.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.adapter.HistoryAdapter
import com.jalnetra.app.ui.popwindow.VideoListMenuPop
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.FragmentHistoryBinding

class HistoryFragment : BaseVMFragment<FragmentHistoryBinding, HistoryVM>() {
    private lateinit var historyAdapter: HistoryAdapter

    override fun initData() {
        historyAdapter = HistoryAdapter()
        binding.historyRv.run {
            // Loading is shown before the request so the screen has a state until the first result
            // reaches createObserve.
            stateView.showLoading()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = historyAdapter
        }
        viewModel.loadData()
    }

    override fun initListen() {
        binding.historyBack.setOnClickListener { MyFragmentManager.instance().popFragment() }
        binding.historyRv.run {
            stateView.setStateViewClick(object : StateViewClick {
                override fun retryClick() {
                    this@HistoryFragment.binding.historyRv.stateView.showLoading()
                    viewModel.loadData()
                }

                override fun emptyClick() {

                }

            })
            setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
                // The page number is ignored because the view model continues from its stored
                // nextPage.
                override fun onLoad(page: Int) {
                    viewModel.loadMoreData()
                }

                override fun onRefresh() {
                    viewModel.loadData()
                }

            })
        }

        historyAdapter.setOnItemClickListener { adapter, view, position ->
            MyFragmentManager.instance().openVideoDetailFragment(
                historyAdapter.getItem(position).serviceId,
                historyAdapter.getItem(position).url,
                historyAdapter.getItem(position).name,
                null,
                false
            )
        }

        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            VideoListMenuPop.shareVideo(
                historyAdapter.getItem(position).name,
                historyAdapter.getItem(position).url,
            )
        }
    }

    override fun createObserve() {
        viewModel.historyList.observe(this, {
            if (it.isSuccess) {
                // An empty or missing list ends paging. Only a first page also switches to the
                // empty view, so rows already shown stay visible after a later empty page.
                if (it.data == null || it.data?.size!! <= 0) {
                    binding.historyRv.setFinishNoMore()
                    if (it.isFirstPage) {
                        binding.historyRv.stateView.showEmpty()
                    }
                } else {
                    binding.historyRv.stateView.showMain()
                    // A first-page result replaces the whole list, which is how refresh and retry
                    // drop old rows; later pages are appended.
                    if (it.isFirstPage) {
                        historyAdapter.setList(it.data!!)
                    } else {
                        historyAdapter.addData(it.data!!)
                    }
                    if (it.hasNext) {
                        binding.historyRv.setFinish()
                    } else {
                        binding.historyRv.setFinishNoMore()
                    }
                }
            } else {
                binding.historyRv.setFinishNoMore()
                // A failed first page shows the error view, whose retry calls loadData again. A
                // failed later page keeps the rows and only shows a toast.
                if (it.isFirstPage) {
                    binding.historyRv.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        })
    }
}
