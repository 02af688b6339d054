/*
 * Shows one stream in a bottom sheet that lies over the main screen. loadVideo asks the view model
 * for StreamInfo; showStreamInfo fills in the details and related list, then starts the shared
 * PlayerHolder player if autoPlay is set. Expanded, the sheet shows full details and hides the
 * tabs; collapsed, it shows the mini overlay; hidden, it stops the player and removes this
 * fragment. A main-thread ticker refreshes the play icon and position every 500 ms. For logged-in
 * users with reward steps it also counts playing time and calls saveReward once a step's time is
 * reached.
 */
package com.jalnetra.app.ui.videodetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.grack.nanojson.JsonObject
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.NewsConfigEntity
import com.jalnetra.app.ui.dialog.RootTouchListener
import com.jalnetra.app.ui.adapter.VideoListAdapter
import com.jalnetra.app.ui.popwindow.VideoListMenuPop
import com.jalnetra.app.util.VideoListMenuUtil
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.fragment.MyFragmentManager

import io.reactivex.rxjava3.schedulers.Schedulers

import org.schabi.newpipe.databinding.FragmentVideoDetailBinding
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.fragments.BackPressable
import org.schabi.newpipe.player.MainPlayer
import org.schabi.newpipe.player.event.OnKeyDownListener
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.ExtractorHelper
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper
import org.schabi.newpipe.util.external_communication.KoreUtils

/**
 * The player sheet over the main screen: a stream's details and related list, the player's
 * controls, the mini player when collapsed, and the watch-coin timer.
 */
class VideoDetailFragment : BaseVMFragment<FragmentVideoDetailBinding, VideoDetailVM>(),
    BackPressable, OnKeyDownListener {

    companion object {
        /**
         * The receiver for this action is registered as not exported, so only broadcasts from
         * inside this app reach it.
         */
        const val ACTION_SHOW_MAIN_PLAYER = "com.jalnetra.app.VideoDetailFragment.ACTION_SHOW_MAIN_PLAYER"

        // saveReward type for watching a video
        private const val WATCH_REWARD_TYPE = "4"
        /**
         * Each tick while this stream plays adds exactly this much to watchedMillis, so a
         * 30-second step needs 60 ticks.
         */
        private const val TICK_MILLIS = 500L

        @JvmStatic
        fun getInstance(serviceId: Int, url: String?, title: String, playQueue: PlayQueue?): VideoDetailFragment {
            // Only stores the arguments; initData calls loadVideo later, once the view exists and
            // url is set.
            val fragment = VideoDetailFragment()
            fragment.setInitialData(serviceId, url, title, playQueue)
            return fragment
        }

        /** Touches on the sheet that no view takes stay in it, off the page underneath. */
        @JvmStatic
        fun consumeSheetTouch(fragment: VideoDetailFragment, v: View, event: MotionEvent) =
            fragment.isAdded

        /** The mini player for the stream the player holds now. */
        @JvmStatic
        fun getInstanceInCollapsedState(): VideoDetailFragment {
            // Starts collapsed with autoPlay off, so opening it does not restart playback. With no
            // player, or a queue with no current item, url stays null and initData loads nothing.
            val fragment = VideoDetailFragment()
            fragment.collapsed = true
            fragment.autoPlay = false
            val queue = PlayerHolder.getInstance().player?.playQueue
            // Keeps the live queue object itself, so the === checks in selectAndLoadVideo and
            // startPlayer match the running player.
            queue?.item?.let { fragment.setInitialData(it.serviceId, it.url, it.name ?: "", queue) }
            return fragment
        }
    }

    private var serviceId = 0
    private var url: String? = null
    private var title = ""
    private var playQueue: PlayQueue? = null
    private var autoPlay = true
    private var collapsed = false
    /**
     * The url of the last loadVideo call; selectAndLoadVideo compares against it to skip reloading
     * the same stream.
     */
    private var loadedUrl: String? = null
    /**
     * Null while loading or after an error, and actions that need details return early then.
     */
    private var streamInfo: StreamInfo? = null
    private lateinit var relatedAdapter: VideoListAdapter
    private val handler = Handler(Looper.getMainLooper())
    private var receiver: BroadcastReceiver? = null

    // watch-coin steps of getWatchVideo, the step being earned and the playing time counted for it
    private var goldList: List<NewsConfigEntity.Data>? = null
    /**
     * Index of the step being earned; it can reach goldList.size, after which counting stops and
     * showReward draws a full bar.
     */
    private var goldPos = 0
    /**
     * Playing time counted toward the current step; it is reset to 0 on each config reply and each
     * reward reply.
     */
    private var watchedMillis = 0L
    /**
     * True from the saveReward call until mRewardState answers, so later ticks cannot ask twice
     * for the same step.
     */
    private var rewardPending = false

    // runs while the player plays: position and watch time
    private val ticker = object : Runnable {
        // countWatchTime runs first, then startTicker refreshes the play state and reschedules
        // only while the player plays, so the loop ends on its own at pause.
        override fun run() {
            countWatchTime()
            startTicker()
        }
    }

    /**
     * Added in initData and removed in onDestroyView; every state change is passed to
     * showSheetState.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            showSheetState(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Never loads anything; callers that need new content must follow it with loadVideo once the
     * view exists.
     */
    private fun setInitialData(serviceId: Int, url: String?, title: String, playQueue: PlayQueue?) {
        this.serviceId = serviceId
        this.url = url
        this.title = title
        this.playQueue = playQueue
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun selectAndLoadVideo(serviceId: Int, url: String?, title: String, playQueue: PlayQueue?) {
        // same needs both the already loaded url and the very same queue object. A related-item
        // click passes a null queue, so once a queue is held even the same url reloads.
        val same = url == loadedUrl && playQueue === this.playQueue
        setInitialData(serviceId, url, title, playQueue)
        if (view == null) return
        if (!same) {
            loadVideo()
        } else if (autoPlay && streamInfo != null) {
            startPlayer(MainPlayer.PlayerType.VIDEO)
        }
    }

    /** Moves the running player (popup or background) to this sheet. There is no separate fullscreen view. */
    fun openVideoPlayer(toFullscreen: Boolean) {
        // Prefers the running player's queue, then this fragment's own; with neither, or no
        // current item, nothing happens.
        val queue = PlayerHolder.getInstance().player?.playQueue ?: playQueue ?: return
        val item = queue.item ?: return
        // Restarts the player as VIDEO with that queue. If this sheet already shows that item with
        // that same queue, selectAndLoadVideo then resumes instead of reloading.
        PlayerHolder.getInstance().start(requireContext(), queue, MainPlayer.PlayerType.VIDEO, true)
        selectAndLoadVideo(item.serviceId, item.url, item.name ?: "", queue)
    }

    fun scrollToTop() {
        if (view == null) return
        binding.appBarLayout.setExpanded(true)
        // Bindings reached through ?. exist only in some layouts, so these steps are skipped where
        // the view is absent.
        binding.detailScroll?.scrollTo(0, 0)
    }

    override fun createObserve() {
        // Success hands the data to showStreamInfo. Failure shows the error panel with its
        // message, and its retry button calls loadVideo again.
        viewModel.streamInfo.observe(this) {
            binding.loadingProgressBar.visibility = View.GONE
            if (it.isSuccess) {
                showStreamInfo(it.data!!)
            } else {
                binding.errorPanel.errorMessageView.text = it.errorMsg
                binding.errorPanel.root.visibility = View.VISIBLE
            }
        }
        viewModel.mVideosConfigEntity.observe(this) {
            // A capped reply ("1") or any failure leaves goldList null, which hides the reward bar
            // and stops counting. Each reply restarts from the first step at zero time.
            goldList = if (it.isSuccess && "1" != it.data?.is_capping) it.data?.data else null
            goldPos = 0
            watchedMillis = 0
            showReward()
        }
        viewModel.mRewardState.observe(this) {
            rewardPending = false
            if (it.isSuccess && it.data != null) {
                // The granted amount stays on the label only after the last step; otherwise
                // showReward overwrites it with the next step's coins.
                goldPos++
                binding.tvNewsCoin?.text = String.format("+%s", it.data?.gold_coin_num)
            } else {
                // refused (daily cap reached, reward already taken): nothing more to earn here
                goldList = null
            }
            // Reset on success and on refusal, so each step counts its own time from zero.
            watchedMillis = 0
            showReward()
        }
    }

    override fun initData() {
        // The related list has refresh and load-more turned off; it shows only info.relatedItems.
        relatedAdapter = VideoListAdapter()
        binding.detailVideosRv?.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = relatedAdapter
        }
        // Download, subscribe, thumbs-down and the error action button are hidden here, and
        // nothing in this fragment shows them again.
        binding.errorPanel.root.visibility = View.GONE
        binding.errorPanel.errorActionButton.visibility = View.GONE
        binding.detailControlsDownload?.visibility = View.GONE
        binding.detailUploaderSubscribe?.visibility = View.GONE
        binding.detailThumbsDownImgView?.visibility = View.GONE
        binding.detailThumbsDownCountView.visibility = View.GONE
        // Decided from the serviceId held at initData, so a later stream from another service
        // keeps this choice.
        binding.detailControlsPlayWithKodi?.visibility =
            if (KoreUtils.shouldShowPlayWithKodi(mContext, serviceId)) View.VISIBLE else View.GONE
        binding.overlayCloseButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        // The native ad slot hides itself once the ad is reported invalid.
        binding.detailVideosAd?.loadNativeAd("video_list", object : AdListenerAdapter() {
            override fun onInvalid() {
                binding.detailVideosAd?.visibility = View.GONE
            }
        })

        // Kept in a field so onDestroyView can unregister it from mContext, the same context it is
        // registered with here.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == ACTION_SHOW_MAIN_PLAYER) {
                    sheet().state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        ContextCompat.registerReceiver(
            mContext, receiver, IntentFilter(ACTION_SHOW_MAIN_PLAYER), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val sheet = sheet()
        sheet.isHideable = true
        // Peek height equals the overlay height, so a collapsed sheet shows just the mini player,
        // and isHideable lets the close button reach STATE_HIDDEN.
        sheet.peekHeight = binding.overlayLayout.layoutParams.height
        sheet.addBottomSheetCallback(sheetCallback)
        sheet.state = if (collapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        // Called directly so the views match the starting state without waiting for the callback.
        showSheetState(sheet.state)

        // startTicker runs even without a url, to set the play icon and start the loop if the
        // player is already playing.
        if (url != null) loadVideo()
        startTicker()
    }

    override fun initListen() {
        // Kind 1 sends root touches to consumeSheetTouch, which consumes them while the fragment
        // is added.
        binding.root.setOnTouchListener(RootTouchListener(this, 1))
        binding.errorPanel.errorRetryButton.setOnClickListener { loadVideo() }
        binding.detailThumbnailRootLayout.setOnClickListener { togglePlay() }
        binding.overlayPlayPauseButton.setOnClickListener { togglePlay() }
        // Hiding goes through showSheetState, which stops the player and removes this fragment.
        binding.overlayCloseButton.setOnClickListener { sheet().state = BottomSheetBehavior.STATE_HIDDEN }
        binding.overlayMetadataLayout.setOnClickListener { sheet().state = BottomSheetBehavior.STATE_EXPANDED }
        binding.overlayThumbnail.setOnClickListener { sheet().state = BottomSheetBehavior.STATE_EXPANDED }
        binding.detailTitleRootLayout.setOnClickListener {
            binding.detailSecondaryControlPanel?.run {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        binding.detailUploaderRootLayout.setOnClickListener {
            // Does nothing until details load or when there is no uploader url; otherwise it
            // collapses the sheet so the channel page opens under the mini player.
            val info = streamInfo ?: return@setOnClickListener
            if (info.uploaderUrl.isNullOrEmpty()) return@setOnClickListener
            sheet().state = BottomSheetBehavior.STATE_COLLAPSED
            MyFragmentManager.instance().openChannelFragment(info.serviceId, info.uploaderUrl, info.uploaderName ?: "")
        }
        binding.detailControlsBackground.setOnClickListener {
            // queue() may build and keep a one-item queue from streamInfo when none was given.
            queue()?.let { NavigationHelper.playOnBackgroundPlayer(mContext, it, true) }
        }
        binding.detailControlsPopup?.setOnClickListener { startPlayer(MainPlayer.PlayerType.POPUP) }
        binding.detailControlsPlaylistAppend?.setOnClickListener { addToLiked() }
        binding.detailControlsShare.setOnClickListener {
            streamInfo?.let { VideoListMenuPop.shareVideo(it.name ?: "", it.url) }
        }
        binding.detailControlsOpenInBrowser?.setOnClickListener {
            // Both use the requested url, not the url in the loaded details.
            url?.let { NavigationHelper.openBrowser(mContext, it) }
        }
        binding.detailControlsPlayWithKodi?.setOnClickListener {
            url?.let { KoreUtils.playWithKore(mContext, android.net.Uri.parse(it)) }
        }
        relatedAdapter.setOnItemClickListener { _, _, position ->
            val item = relatedAdapter.getItem(position)
            // Related items pass a null queue, so queue() later builds a one-item queue;
            // scrollToTop brings the new title into view.
            selectAndLoadVideo(item.serviceId, item.url, item.name ?: "", null)
            scrollToTop()
        }
        relatedAdapter.setOnItemLongClickListener { _, _, position ->
            val item = relatedAdapter.getItem(position)
            // Only stream items get the menu, but the long press is consumed for every item.
            if (item is StreamInfoItem) VideoListMenuUtil.showStreamDialog(this, item)
            true
        }
    }

    override fun onBackPressed(): Boolean {
        // not handled: the main screen then collapses the sheet
        return false
    }

    /**
     * Space and play/pause toggle playback, and next or previous steps one place in the player's
     * queue. Any other key returns false so the host can handle it.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> togglePlay()
            KeyEvent.KEYCODE_MEDIA_NEXT -> playOffset(1)
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> playOffset(-1)
            else -> return false
        }
        return true
    }

    /**
     * The tick loop, receiver and sheet callback all touch views, so they are detached before the
     * view is destroyed.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(ticker)
        receiver?.let { mContext.unregisterReceiver(it) }
        receiver = null
        sheet().removeBottomSheetCallback(sheetCallback)
        super.onDestroyView()
    }

    /**
     * The behavior lives on the activity's fragment_player_holder view, not on this fragment's
     * view; the !! throws if the host has no such view.
     */
    private fun sheet(): BottomSheetBehavior<View> =
        BottomSheetBehavior.from(requireActivity().findViewById<View>(R.id.fragment_player_holder)!!)

    private fun showSheetState(state: Int) {
        val mainActivity = MyFragmentManager.instance().getActivity()
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.overlayLayout.visibility = View.GONE
                binding.detailMainContent.visibility = View.VISIBLE
                mainActivity?.showTab(false)
            }

            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                binding.overlayLayout.visibility = View.VISIBLE
                binding.detailMainContent.visibility = View.INVISIBLE
                val page = MyFragmentManager.instance().getCurrentFragment()
                // The tabs come back on collapse only when the current page is a main page.
                mainActivity?.showTab(page != null && MyFragmentManager.instance().isMainPage(page))
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hidden stops playback and removes this fragment; commitAllowingStateLoss
                    // lets the removal run even after the activity has saved its state.
                    PlayerHolder.getInstance().stop()
                    parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Clears streamInfo and the reward state before asking for new details, so ticks and actions
     * see no stale stream while loading. The given title shows until the real name arrives.
     */
    private fun loadVideo() {
        val url = url ?: return
        loadedUrl = url
        streamInfo = null
        goldList = null
        showReward()
        binding.detailVideoTitleView.text = title
        binding.overlayTitleTextView.text = title
        binding.detailContentRootHiding.visibility = View.GONE
        binding.errorPanel.root.visibility = View.GONE
        binding.loadingProgressBar.visibility = View.VISIBLE
        viewModel.getStreamInfo(serviceId, url)
    }

    private fun showStreamInfo(info: StreamInfo) {
        streamInfo = info
        binding.detailContentRootHiding.visibility = View.VISIBLE
        binding.detailVideoTitleView.text = info.name
        binding.overlayTitleTextView.text = info.name
        binding.overlayChannelTextView.text = info.uploaderName
        binding.detailUploaderTextView.text = info.uploaderName
        // Negative counts mean unknown and show as empty text; a negative like count also shows
        // the disabled-likes view.
        binding.detailSubChannelTextView.text = if (info.uploaderSubscriberCount >= 0)
            Localization.shortSubscriberCount(mContext, info.uploaderSubscriberCount) else ""
        PicassoHelper.loadThumbnail(info.thumbnailUrl).into(binding.detailThumbnailImageView, null)
        PicassoHelper.loadThumbnail(info.thumbnailUrl).into(binding.overlayThumbnail, null)
        PicassoHelper.loadAvatar(info.uploaderAvatarUrl).into(binding.detailUploaderThumbnailView, null)
        binding.detailDurationView.text = Localization.getDurationString(info.duration)
        binding.detailViewCountView.text =
            if (info.viewCount >= 0) Localization.shortViewCount(mContext, info.viewCount) else ""
        // An exact upload date shows as relative time; otherwise the textual date is shown, or
        // empty text if there is none.
        binding.detailViewDate?.text = if (info.uploadDate != null)
            Localization.relativeTime(info.uploadDate.offsetDateTime()) else info.textualUploadDate ?: ""
        binding.detailThumbsUpCountView.text = if (info.likeCount >= 0) info.likeCount.toString() else ""
        binding.detailThumbsDisabledView?.visibility = if (info.likeCount < 0) View.VISIBLE else View.GONE
        relatedAdapter.setList(info.relatedItems)
        // Reward steps are asked for only for logged-in users, so guests never see the reward bar.
        if (viewModel.isLogin) viewModel.getVideoDetailConfig(WATCH_REWARD_TYPE)
        if (autoPlay) startPlayer(MainPlayer.PlayerType.VIDEO)
        startTicker()
    }

    /** The queue to play: the one given, else this stream alone. */
    private fun queue(): PlayQueue? {
        playQueue?.let { return it }
        val info = streamInfo ?: return null
        // Builds a StreamInfoItem from the details through a JsonObject holding the item's fields.
        // The queue starts at index 0 and is stored, so later calls return the same object for the
        // identity checks.
        val item = StreamInfoItem(info.serviceId, JsonObject().apply {
            put("url", info.url)
            put("name", info.name)
            put("thumbnail", info.thumbnailUrl)
            put("uploaderName", info.uploaderName)
            put("uploaderUrl", info.uploaderUrl)
            put("uploaderAvatar", info.uploaderAvatarUrl)
            put("duration", info.duration)
            put("viewCount", info.viewCount)
            put("streamType", info.streamType.name)
            put("textualUploadDate", info.textualUploadDate)
        })
        return PlayQueue(0, listOf(item)).also { playQueue = it }
    }

    private fun startPlayer(type: MainPlayer.PlayerType) {
        val queue = queue() ?: return
        val holder = PlayerHolder.getInstance()
        val player = holder.player
        // The same queue object with the same player type only resumes; anything else starts the
        // player again, replacing what it was playing.
        if (player != null && player.playQueue === queue && holder.type == type) {
            player.play()
        } else {
            holder.start(mContext, queue, type, true)
        }
        startTicker()
    }

    /**
     * Compares urls only, so the same stream in another queue still counts. With no player the
     * left side is null, so the result is true only when url is null too.
     */
    private fun isPlayingThis(): Boolean =
        PlayerHolder.getInstance().player?.playQueue?.item?.url == url

    private fun togglePlay() {
        val player = PlayerHolder.getInstance().player
        when {
            // A player on another stream is replaced here, not paused.
            player == null || !isPlayingThis() -> startPlayer(MainPlayer.PlayerType.VIDEO)
            player.isPlaying -> player.pause()
            else -> player.play()
        }
        startTicker()
    }

    private fun playOffset(offset: Int) {
        val player = PlayerHolder.getInstance().player ?: return
        // The sheet loads the new item only when the player actually moved, passing the player's
        // own queue so it counts as the same queue.
        if (player.playOffset(offset)) {
            val item = player.playQueue.item ?: return
            selectAndLoadVideo(item.serviceId, item.url, item.name ?: "", player.playQueue)
        }
    }

    private fun addToLiked() {
        val info = streamInfo ?: return
        if (!viewModel.isLogin) {
            NavigationHelper.openLogin(mContext)
            return
        }
        // subscribe callbacks run on the io thread because there is no observeOn, so the toasts
        // are posted to the main-thread handler.
        ExtractorHelper.setLiked(info.serviceId, info.url, true)
            .subscribeOn(Schedulers.io())
            .subscribe({ handler.post { showToast(R.string.op_collect_success) } }, {
                it.printStackTrace()
                handler.post { showToast(R.string.op_failed) }
            })
    }

    private fun startTicker() {
        // Removing first keeps at most one tick pending, so repeated calls from clicks and
        // observers never run two loops.
        handler.removeCallbacks(ticker)
        showPlayState()
        if (PlayerHolder.getInstance().player?.isPlaying == true) handler.postDelayed(ticker, TICK_MILLIS)
    }

    private fun showPlayState() {
        val player = PlayerHolder.getInstance().player
        val current = isPlayingThis()
        val icon = if (current && player?.isPlaying == true) android.R.drawable.ic_media_pause
        else android.R.drawable.ic_media_play
        binding.overlayPlayPauseButton.setImageResource(icon)
        binding.detailThumbnailPlayButton.setImageResource(icon)
        binding.detailPositionView.visibility = if (current) View.VISIBLE else View.GONE
        binding.positionView.visibility = if (current) View.VISIBLE else View.GONE
        if (current && player != null) {
            // The position is shown in seconds against a bar whose max is the duration in seconds:
            // 95,000 ms played of a 300 s stream gives progress 95 of 300.
            val seconds = player.positionMillis / 1000
            binding.detailPositionView.text = Localization.getDurationString(seconds)
            binding.positionView.max = (streamInfo?.duration ?: 0L).toInt()
            binding.positionView.progress = seconds.toInt()
        }
    }

    /** Counts time while this stream plays; each step's limit_time earns its coins (saveReward). */
    private fun countWatchTime() {
        // Counting stops when there are no steps, a request is pending, every step is earned, or
        // the player is paused or on another stream.
        val steps = goldList ?: return
        if (rewardPending || goldPos >= steps.size) return
        if (PlayerHolder.getInstance().player?.isPlaying != true || !isPlayingThis()) return
        watchedMillis += TICK_MILLIS
        // With limit_time 30 the limit is 30000, reached on the 60th tick, which sends saveReward
        // and sets rewardPending.
        val limit = steps[goldPos].limit_time * 1000
        binding.newsProgress?.progress = watchedMillis.toInt()
        if (watchedMillis >= limit) {
            rewardPending = true
            viewModel.saveReward(WATCH_REWARD_TYPE, steps[goldPos].gold_coin_num ?: "", url ?: "", showLoading = false)
        }
    }

    private fun showReward() {
        val steps = goldList
        binding.clVideoReward?.visibility = if (steps.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (steps.isNullOrEmpty()) return
        // Once goldPos is past the end, the last step sizes the bar and fills it, and the coin
        // label is left unchanged: with 2 steps and goldPos 2, step 1's limit shows as a full bar.
        val step = steps[minOf(goldPos, steps.size - 1)]
        if (goldPos < steps.size) binding.tvNewsCoin?.text = String.format("+%s", step.gold_coin_num)
        binding.newsProgress?.max = (step.limit_time * 1000).toInt()
        binding.newsProgress?.progress = if (goldPos >= steps.size) (step.limit_time * 1000).toInt() else watchedMillis.toInt()
    }
}
