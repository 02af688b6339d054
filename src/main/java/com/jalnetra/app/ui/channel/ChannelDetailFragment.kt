/*
 * Shows one channel's header and its video list, and lets the user subscribe, play the videos or
 * share one. The url must be set through setInitialData before initData runs, because initData
 * sends it to the view model to request the channel. The observers in createObserve then fill the
 * header, load pages of videos into the adapter, and track changes in subscription state. The
 * cached channelInfo must be loaded before the subscribe and play buttons do anything.
 * getPlayQueue turns the videos loaded so far into a queue for the players.
 */
package com.jalnetra.app.ui.channel

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.adapter.ChannelVideoAdapter
import com.jalnetra.app.ui.popwindow.VideoListMenuPop
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick

import java.util.ArrayList

import org.schabi.newpipe.databinding.FragmentChannelDetailBinding
import org.schabi.newpipe.extractor.channel.ChannelInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.player.playqueue.ChannelPlayQueue
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class ChannelDetailFragment :
    BaseVMFragment<FragmentChannelDetailBinding, ChannelDetailVM>() {

    companion object {
        private const val PICASSO_CHANNEL_TAG = "PICASSO_CHANNEL_TAG"
    }

    private lateinit var channelVideoAdapter: ChannelVideoAdapter
    /**
     * Null until the first successful channel load, so the subscribe and play handlers return
     * early until then; it is replaced on each later success.
     */
    private var channelInfo: ChannelInfo? = null

    /**
     * Stays empty unless setInitialData is called; every channel and video request uses it.
     */
    private var url = ""
    private var name = ""

    override fun createObserve() {
        viewModel.channelInfo.observe(this) {
            // A success that carries no data is treated the same as a failure.
            if (it.isSuccess && it.data != null) {
                channelInfo = it.data
                binding.channelState.showMain()
                showChannel(it.data!!)
            } else {
                binding.channelState.showError()
            }
        }
        viewModel.videoList.observe(this) {
            // Called on every result before the outcome is checked, and called again further down
            // for pages that have more.
            binding.channelVideoRv.setFinish()
            if (it.isSuccess) {
                if ((it.data?.size ?: 0) > 0) {
                    binding.channelVideoRv.stateView.showMain()
                    // The first page replaces the list and later pages are appended, so a refresh
                    // never duplicates rows.
                    if (it.isFirstPage) {
                        channelVideoAdapter.setList(it.data!!)
                    } else {
                        channelVideoAdapter.addData(it.data!!)
                    }
                    if (it.hasNext) {
                        binding.channelVideoRv.setFinish()
                    } else {
                        binding.channelVideoRv.setFinishNoMore()
                    }
                } else {
                    // An empty page ends paging, but the empty state appears only on the first
                    // page, so videos already listed stay visible.
                    binding.channelVideoRv.setFinishNoMore()
                    if (it.isFirstPage) {
                        binding.channelVideoRv.stateView.showEmpty()
                    }
                }
            } else {
                binding.channelVideoRv.setFinishNoMore()
                // A failure on the first page replaces the list with an error state, while a
                // failure on a later page shows only a toast and keeps the rows already loaded.
                if (it.isFirstPage) {
                    binding.channelVideoRv.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }

        }

        viewModel.subscriptionState.observe(this) {
            // Events for other channels are ignored; updating the cached flag makes the next
            // button click toggle the other way.
            if (it.channelId == channelInfo?.channelId) {
                channelInfo?.isSubscribed = it.isSubscription
                changeSubscribeButton(it.isSubscription)
            }

        }
    }

    override fun initData() {
        channelVideoAdapter = ChannelVideoAdapter()
        binding.channelVideoRv.apply {
            stateView.showLoading()
            val recyclerView = this.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = channelVideoAdapter
        }
        viewModel.getChannelInfo(url)
    }

    override fun initListen() {
        binding.channelBack.setOnClickListener {
            MyFragmentManager.instance().popFragment()
        }
        binding.channelSubscribeButton.setOnClickListener {
            if (channelInfo == null) {
                return@setOnClickListener
            }
            // Users who are not logged in are sent to login and the request is not made.
            if (!viewModel.isLogin) {
                NavigationHelper.openLogin(mContext)
                return@setOnClickListener
            }
            // The cached flag decides the action, so subscribing or unsubscribing follows the last
            // state received from subscriptionState.
            if (channelInfo?.isSubscribed == true) {
                viewModel.unsubscribe(channelInfo!!.channelId)
            } else {
                viewModel.subscribe(channelInfo!!.channelId)
            }
        }
        binding.channelPlayAll.setOnClickListener {
            if (channelInfo == null) {
                return@setOnClickListener
            }
            val appCompatActivity = activity as AppCompatActivity?
            NavigationHelper.playOnMainPlayer(getPlayQueue())
        }
        binding.channelPlayBackstage.setOnClickListener {
            if (channelInfo == null) {
                return@setOnClickListener
            }
            NavigationHelper.playOnBackgroundPlayer(activity, getPlayQueue(), false)
        }
        binding.channelPlayRandom.setOnClickListener {
            if (channelInfo == null) {
                return@setOnClickListener
            }
            // The queue is shuffled before index 0 is applied, so playback starts at a random
            // loaded video.
            val appCompatActivity = activity as AppCompatActivity?
            NavigationHelper.playOnMainPlayer(getPlayQueue(0, true))
        }

        // Retry on the header error shows loading again and repeats the initial channel request.
        binding.channelState.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                binding.channelState.showLoading()
                viewModel.getChannelInfo(url)
            }

            override fun emptyClick() {
            }

        })

        // Pull to refresh requests the channel again, and the first page that comes back replaces
        // the list.
        binding.channelVideoRv.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                viewModel.getChannelInfo(url)
            }

            // The page number is not passed on; only the url is sent, so the view model must keep
            // track of the next page itself.
            override fun onLoad(page: Int) {
                viewModel.getMoreChannelVideo(url)
            }

        })

        binding.channelVideoRv.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                // Retrying from the list's own error state also requests the whole channel again.
                viewModel.getChannelInfo(url)
            }

            override fun emptyClick() {
            }

        })

        // Opens the detail screen for the tapped video using its service id, url and name.
        channelVideoAdapter.setOnItemClickListener { _, _, position ->
            MyFragmentManager.instance().openVideoDetailFragment(
                channelVideoAdapter.getItem(position).serviceId,
                channelVideoAdapter.getItem(position).url,
                channelVideoAdapter.getItem(position).name,
                null,
                false
            )
        }
        // A child click shares the video's name and url through the list menu helper.
        channelVideoAdapter.setOnItemChildClickListener { _, _, position ->
            VideoListMenuPop.shareVideo(
                channelVideoAdapter.getItem(position).name,
                channelVideoAdapter.getItem(position).url,
            )
        }
    }

    /**
     * Text, background and text colour are switched together so the button always matches one of
     * the two states.
     */
    private fun changeSubscribeButton(subscription: Boolean) {
        if (subscription) {
            binding.channelSubscribeButton.text =
                resources.getString(R.string.subscribed_button_title)
            binding.channelSubscribeButton.background =
                resources.getDrawable(R.drawable.btn_channel_subscribed)
            binding.channelSubscribeButton.setTextColor(resources.getColor(R.color.color_6A6E80))
        } else {
            binding.channelSubscribeButton.text =
                resources.getString(R.string.subscribe_button_title)
            binding.channelSubscribeButton.background =
                resources.getDrawable(R.drawable.btn_channel_subscribe)
            binding.channelSubscribeButton.setTextColor(resources.getColor(R.color.color_FFFFFF))
        }
    }

    private fun showChannel(channelInfo: ChannelInfo) {
        // All three image loads share one Picasso tag so they can be handled as a group.
        PicassoHelper.loadBanner(channelInfo.bannerUrl).tag(PICASSO_CHANNEL_TAG)
            .into(binding.channelBannerImage, null)
        PicassoHelper.loadAvatar(channelInfo.avatarUrl).tag(PICASSO_CHANNEL_TAG)
            .into(binding.channelAvatarView, null)
        PicassoHelper.loadAvatar(channelInfo.parentChannelAvatarUrl).tag(PICASSO_CHANNEL_TAG)
            .into(binding.subChannelAvatarView, null)
        binding.channelTitleView.text = channelInfo.name
        // A negative count leaves the text blank, so a count of -1 shows nothing instead of a
        // number.
        binding.channelSubscriberView.text = if (channelInfo.subscriberCount >= 0) Localization.shortSubscriberCount(
            activity,
            channelInfo.subscriberCount
        ) else ""
        changeSubscribeButton(channelInfo.isSubscribed)
    }

    fun setInitialData(u: String, title: String) {
        this.url = u
        // An empty title is stored as the empty string.
        this.name = if (TextUtils.isEmpty(title)) "" else title
    }

    private fun getPlayQueue(): PlayQueue {
        return getPlayQueue(0)
    }

    /**
     * Needs a loaded channelInfo, which every caller checks first. The channel's next page is
     * passed to the queue along with its service id and url.
     */
    private fun getPlayQueue(streamIndex: Int, shuffle: Boolean = false): PlayQueue {
        val streamItems = ArrayList<StreamInfoItem>()
        // Only StreamInfoItem entries are kept, so an adapter holding 20 rows of which 18 are
        // streams gives an 18-item queue.
        for (i in channelVideoAdapter.data) {
            if (i is StreamInfoItem) {
                streamItems.add(i)
            }
        }
        if (shuffle) streamItems.shuffle()


        return ChannelPlayQueue(
                channelInfo!!.serviceId,
                channelInfo!!.url,
                channelInfo!!.nextPage,
                streamItems,
                streamIndex
        )
    }
}
