/*
 * Shows one playlist: a header with the uploader's avatar, name and stream count, a paged,
 * refreshable list of its streams, and buttons to play all, play in the background or shuffle.
 * initData creates the adapter and hands the playlist URL from the arguments to the view model.
 * initListen wires refresh and load-more to viewModel.loadData and loadMoreData. createObserve
 * turns the view model's results into header, list and state-view updates. The play buttons build
 * a queue from whatever the adapter currently holds.
 */
package com.jalnetra.app.ui.playlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.adapter.PlayListAdapter
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.FragmentPlaylistBinding
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.player.playqueue.PlaylistPlayQueue
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class PlayListFragment : BaseVMFragment<FragmentPlaylistBinding, PlayListVM>() {

    /**
     * Created in initData, then read by the observers, the listeners and getPlayQueue, so it must
     * be assigned before any of them run.
     */
    private lateinit var playListAdapter: PlayListAdapter
    override fun createObserve() {
        // The header and menu are shown only when the info load succeeds with data; otherwise both
        // are hidden and the list area shows the error state.
        viewModel.playListInfo.observe(this) {
            if (it.isSuccess && it.data != null) {
                binding.playListHead.visibility = View.VISIBLE
                binding.playListMenu.visibility = View.VISIBLE
                PicassoHelper.loadThumbnail(it.data!!.uploaderAvatarUrl)
                    .into(binding.uploaderAvatarView)
                binding.uploaderName.text = it.data!!.uploaderName
                binding.playlistStreamCount.text = Localization.localizeStreamCount(
                    context, it.data!!.streamCount
                )
            } else {
                binding.playListHead.visibility = View.GONE
                binding.playListMenu.visibility = View.GONE
                binding.playListRv.stateView.showError()
            }
        }
        // A first page replaces the list and later pages are appended; hasNext decides whether
        // load-more stays enabled. For example, a first page of 20 items with hasNext true gives
        // setList and setFinish, while a later empty page only calls setFinishNoMore and keeps the
        // earlier items on screen.
        viewModel.playList.observe(this) {
            if (it.isSuccess) {
                if (it.data != null && it.data!!.size > 0) {
                    binding.playListRv.stateView.showMain()
                    if (it.isFirstPage) {
                        playListAdapter.setList(it.data!!)
                    } else {
                        playListAdapter.addData(it.data!!)
                    }
                    if (it.hasNext) {
                        binding.playListRv.setFinish()
                    } else {
                        binding.playListRv.setFinishNoMore()
                    }
                } else {
                    binding.playListRv.setFinishNoMore()
                    if (it.isFirstPage) {
                        binding.playListRv.stateView.showEmpty()
                    }
                }
            } else {
                // Any failure stops further loading. On the first page it shows the retryable
                // error view; on a later page it keeps the loaded items and shows a toast.
                binding.playListRv.setFinishNoMore()
                if (it.isFirstPage) {
                    binding.playListRv.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        }
    }

    override fun initData() {
        playListAdapter = PlayListAdapter()
        binding.playListRv.stateView.showLoading()
        binding.playListRv.recyclerView.layoutManager = LinearLayoutManager(binding.playListRv.recyclerView.context)
        binding.playListRv.recyclerView.adapter = playListAdapter
        // The argument keys come from the companion object; the empty-string default covers only a
        // missing key, while missing arguments reach the non-null assertion.
        viewModel.setPlayListUrl(arguments?.getString(playUrl, "")!!)
        binding.playListTitle.text = arguments?.getString(playName, "")!!
    }

    override fun initListen() {
        binding.playListBack.setOnClickListener {
            MyFragmentManager.instance().popFragment()
        }
        binding.playListRv.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                viewModel.loadData()
            }

            override fun onLoad(pageSize: Int) {
                viewModel.loadMoreData()
            }
        })
        binding.playListRv.stateView.setStateViewClick(object : StateViewClick {
            // The state view is switched back to loading before the reload starts from the first
            // page.
            override fun retryClick() {
                binding.playListRv.stateView.showLoading()
                viewModel.loadData()
            }

            override fun emptyClick() {

            }

        })
        // Opens the detail screen using the serviceId, url and name of the tapped stream.
        playListAdapter.setOnItemClickListener { adapter, view, position ->
            MyFragmentManager.instance().openVideoDetailFragment(
                (playListAdapter.getItem(position) as StreamInfoItem).serviceId,
                (playListAdapter.getItem(position) as StreamInfoItem).url,
                (playListAdapter.getItem(position) as StreamInfoItem).name,
                null,
                false
            )
        }

        // 播放全部
        binding.playListPlayAll.setOnClickListener {
            // Empty-list guard, so no player starts with an empty queue.
            if (playListAdapter.data.size > 0) {
                NavigationHelper.playOnMainPlayer(playQueue)
            }
        }

        // 后台播放
        binding.playListPlayBackstage.setOnClickListener {
            if (playListAdapter.data.size > 0){
                NavigationHelper.playOnBackgroundPlayer(activity,playQueue,false)
            }
        }

        // 随机播放
        binding.playListPlayRandom.setOnClickListener {
            if (playListAdapter.data.size > 0){
                NavigationHelper.playOnMainPlayer(getPlayQueue(0, true))
            }
        }
    }
    /**
     * Rebuilt on every read, so it reflects the items loaded at the time of the click, starting at
     * index 0 without shuffling.
     */
    private val playQueue: PlayQueue
        get() = getPlayQueue(0)


    /**
     * Copies the loaded stream items into a new list, so shuffling never reorders the adapter. The
     * queue also receives the view model's url and nextPage alongside the items and the start
     * index.
     */
    private fun getPlayQueue(index: Int, shuffle: Boolean = false): PlayQueue {
        val playQueueItems: MutableList<StreamInfoItem> = mutableListOf()
        for (item in playListAdapter.data as List<StreamInfoItem>) {
            if (item is StreamInfoItem) {
                playQueueItems.add(item)
            }

        }
        // Shuffling happens before the queue is built, so a start index of 0 begins at a random
        // item.
        if (shuffle) playQueueItems.shuffle()
        return PlaylistPlayQueue(
            0, viewModel.url, viewModel!!.nextPage, playQueueItems, index
        )
    }

    companion object {
        /**
         * These are the argument keys that initData reads for the title and the playlist URL.
         */
        const val playName = "name"
        const val playUrl = "url"
    }
}
