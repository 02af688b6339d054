/*
 * Shows a paged list of liked videos and lets the user open, share or play them. The view model
 * publishes page results through likeVideoList and a KioskInfo through kioskInfo. createObserve
 * turns each page into adapter updates and list states. initListen wires refresh, load-more and
 * retry back to loadData and loadMoreData. The play buttons build a LikePlayQueue from the
 * adapter's current rows plus the stored kioskInfo. likeVideoAdapter is lateinit and assigned only
 * in initData, so the adapter listeners in initListen need initData to have run first.
 */
package com.jalnetra.app.ui.likevideo

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.adapter.HistoryAdapter
import com.jalnetra.app.ui.popwindow.VideoListMenuPop
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick

import org.schabi.newpipe.databinding.FragmentLikevideoBinding
import org.schabi.newpipe.extractor.kiosk.KioskInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.player.playqueue.LikePlayQueue
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.ui.NavigationHelper

// 支持分页的点赞视频历史
class LikeVideoFragment : BaseVMFragment<FragmentLikevideoBinding, LikeVideoVM>() {

    private lateinit var likeVideoAdapter: HistoryAdapter
    /**
     * Stays null until the view model posts one; every play button returns early on null, which is
     * what keeps the !! calls in getPlayQueue from throwing.
     */
    private var kioskInfo: KioskInfo? = null //待播放的视频列表

    override fun createObserve() {
        viewModel.likeVideoList.observe(this) { data ->
            if (data.isSuccess) {
                val dataSize = data.data?.size ?: 0
                if (dataSize > 0) {
                    binding.likeVideoRv.stateView.showMain()
                    binding.likeVideoMenu.visibility = View.VISIBLE
                    // A first page replaces all rows, so a refresh drops previously loaded pages;
                    // any later page is appended after them.
                    if (data.isFirstPage) {
                        likeVideoAdapter.setList(data.data!!)
                    } else {
                        likeVideoAdapter.addData(data.data!!)
                    }
                    // With rows present, hasNext chooses between setFinish and setFinishNoMore.
                    if (data.hasNext) {
                        binding.likeVideoRv.setFinish()
                    } else {
                        //没有更多数据了
                        binding.likeVideoRv.setFinishNoMore()
                    }
                } else {
                    // An empty first page shows the empty state and hides the play menu. An empty
                    // later page leaves the rows already shown and keeps the menu visible.
                    if (data.isFirstPage) {
                        binding.likeVideoRv.stateView.showEmpty()
                        binding.likeVideoMenu.visibility = View.GONE
                    } else {
                        binding.likeVideoMenu.visibility = View.VISIBLE
                    }
                    //没有更多数据了
                    binding.likeVideoRv.setFinishNoMore()
                }
            } else {
                // Any failure ends paging. On the first page it shows the error state, whose retry
                // reloads; on later pages it only shows a toast and keeps the loaded rows.
                binding.likeVideoRv.setFinishNoMore()
                if (data.isFirstPage) {
                    binding.likeVideoRv.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        }
        // Overwritten on every emission, so a result without data sets it back to null and
        // disables the play buttons again.
        viewModel.kioskInfo.observe(this) { data ->
            kioskInfo = data.data
        }
    }

    override fun initListen() {
        binding.likeVideoBack.setOnClickListener { onBackClick(it) }
        binding.likeVideoPlayAll.setOnClickListener {
            if (kioskInfo == null) {
                return@setOnClickListener
            }
            activity as AppCompatActivity?
            NavigationHelper.playOnMainPlayer(getPlayQueue())
        }
        binding.likeVideoPlayBackstage.setOnClickListener {
            if (kioskInfo == null) {
                return@setOnClickListener
            }
            NavigationHelper.playOnBackgroundPlayer(activity, getPlayQueue(), false)
        }
        binding.likeVideoPlayRandom.setOnClickListener {
            if (kioskInfo == null) {
                return@setOnClickListener
            }
            activity as AppCompatActivity?
            NavigationHelper.playOnMainPlayer(getPlayQueue(shuffle = true))
        }
        binding.likeVideoRv.stateView.setStateViewClick(object : StateViewClick {
            override fun emptyClick() {
                //empty view 不需要处理
            }

            override fun retryClick() {
                // Shows loading first so the error view is replaced while the first page is
                // requested again.
                binding.likeVideoRv.stateView.showLoading()
                viewModel.loadData()
            }
        })
        binding.likeVideoRv.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            // The page number passed in is not forwarded; loadMoreData is called without it.
            override fun onLoad(nextPage: Int) {
                viewModel.loadMoreData()
            }

            override fun onRefresh() {
                viewModel.loadData()
            }
        })
        // The row is looked up by position at click time, so it reflects whatever the adapter
        // holds after refreshes.
        likeVideoAdapter.setOnItemClickListener { _, _, position ->
            //进入播放详情
            MyFragmentManager.instance().openVideoDetailFragment(
                    likeVideoAdapter.getItem(position).serviceId,
                    likeVideoAdapter.getItem(position).url,
                    likeVideoAdapter.getItem(position).name,
                    null,
                    false)
        }
        likeVideoAdapter.setOnItemChildClickListener { _, _, position ->
            //分享视频
            VideoListMenuPop.shareVideo(likeVideoAdapter.getItem(position).name, likeVideoAdapter.getItem(position).url)
        }
    }

    override fun initData() {
        binding.likeVideoRv.stateView.showLoading()
        likeVideoAdapter = HistoryAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.likeVideoRv.recyclerView.layoutManager = layoutManager
        binding.likeVideoRv.recyclerView.adapter = likeVideoAdapter
        viewModel.loadData()
    }

    /**
     * Rows that are not StreamInfoItem are skipped. For example, rows [A, B, C] give the queue [A,
     * B, C] starting at index 0. With shuffle only this copy is reordered, and the adapter keeps
     * its order. The kiosk's nextPage is passed along with the items.
     */
    private fun getPlayQueue(index: Int = 0, shuffle: Boolean = false): PlayQueue {
        val infoItems = mutableListOf<StreamInfoItem>()
        for (item in likeVideoAdapter.data) {
            if (item is StreamInfoItem) {
                infoItems.add(item)
            }
        }
        if (shuffle) infoItems.shuffle()
        return LikePlayQueue(kioskInfo!!.serviceId, kioskInfo!!.url, kioskInfo!!.nextPage, infoItems, index)
    }

    companion object {
        private fun onBackClick(view: View) {
            // Pops the top fragment through the shared MyFragmentManager instance.
            MyFragmentManager.instance().popFragment()
        }
    }
}
