/*
 * Hosts the main screen: a four-tab bottom bar, a bottom-sheet player, and an overlay menu for
 * favorites, history and downloads. Launch and new intents go through handleIntent, which opens a
 * video, channel, playlist or search page, or falls back to the home tab. createObserve wires
 * view-model results into a chain: a forced re-login clears the user, a new registration token is
 * saved and broadcast, and user info then opens the login screen. Back and key presses go first to
 * the expanded player, then to the content fragment, then to MyFragmentManager. The selected tab
 * survives recreation through the saved-state registry.
 */
package com.jalnetra.app.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torlanex.mylib.log.Logger
import com.torlanex.mylib.utils.MMKVUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.AdConfigEntity
import com.jalnetra.app.bean.VersionEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LimitAppEvent
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.event.StartUpEvent
import com.jalnetra.app.ui.dialog.UpdateDialog
import com.jalnetra.app.ui.home.HomeFragment
import com.jalnetra.app.ui.my.WithdrawActivity
import com.jalnetra.app.ui.setting.LimitAppActivity
import com.jalnetra.app.util.DateUtil
import com.jalnetra.app.util.FCMUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.InterstitialAdManager
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.schabi.newpipe.databinding.ActivityMain2Binding
import org.schabi.newpipe.error.ErrorActivity
import org.schabi.newpipe.extractor.StreamingService
import org.schabi.newpipe.fragments.BackPressable
import org.schabi.newpipe.player.event.OnKeyDownListener
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.SerializedCache
import org.schabi.newpipe.util.ServiceHelper
import org.schabi.newpipe.util.StateSaver
import org.schabi.newpipe.util.ThemeHelper

/**
 * Tabs and pages are opened through the MyFragmentManager singleton, which initData binds to this
 * activity before any tab is selected.
 */
class MainActivity : BaseVMActivity<ActivityMain2Binding, MainVM>() {

    /**
     * Set only while waiting for the player-started broadcast; the receiver clears it after
     * unregistering itself, so onDestroy unregisters only a receiver that is still pending.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Set when the server demands a new login and cleared once user info loads, so repeated
     * re-login notices in between start the logout flow only once.
     */
    var isAgainLogin = false
    /**
     * Last tab index passed to selectTab, stored as given; it is written to saved state under
     * "main_tab".
     */
    var select = 0
    /**
     * Never reset here, so the limit screen opens at most once for each instance of this activity.
     */
    private var isLimitApp = false

    /**
     * True when the player sheet is out of the way. Back and key presses then go to the content
     * fragment instead of the player.
     */
    private fun bottomSheetHiddenOrCollapsed(): Boolean {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.fragmentPlayerHolder)
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun checkReOpenAd() {
        // A stored value of 0 (never requested) always passes the check below. For example,
        // now=20000 with 0 stored gives 20000 > 15000.
        val lastRequestTime = MMKVUtil.decodeLong("REOPEN_REQUEST_TIME", 0)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRequestTime > 1000 * 15) {
            // at most one request every 15 seconds
            MMKVUtil.encode("REOPEN_REQUEST_TIME", currentTime)
            // The interstitial config is stored as JSON text; the result is null-checked because
            // the stored default is an empty string.
            val adIds = Gson().fromJson(
                MMKVUtil.decodeString("ad_interstitial", ""),
                AdConfigEntity.Interstitial::class.java
            )
            // Plays an ad only when an "opening_adv" id is present; both listener callbacks just
            // defer to the adapter's defaults.
            if (!adIds?.opening_adv.isNullOrEmpty()) {
                InterstitialAdManager.instance
                    .playInterstitialAd(this, "opening_adv", object : AdListenerAdapter() {
                        override fun onInterstitialEarnedReward() {
                            super.onInterstitialEarnedReward()
                        }

                        override fun onInvalid() {
                            super.onInvalid()
                        }
                    })
            }
        }

    }

    /**
     * "key_link_type" takes precedence over "key_open_search"; an intent with neither selects the
     * home tab.
     */
    private fun handleIntent(intent: Intent) {
        try {
            if (intent.hasExtra("key_link_type")) {
                val url = intent.getStringExtra("key_url")
                val serviceId = intent.getIntExtra("key_service_id", 0)
                val title = intent.getStringExtra("key_title") ?: ""
                // This cast throws if the extra holds something other than a LinkType; that
                // exception is reported by the catch below rather than crashing the activity.
                val lType = intent.getSerializableExtra("key_link_type") as StreamingService.LinkType

                when (lType) {
                    StreamingService.LinkType.STREAM -> {
                        // The play queue travels as a cache key rather than in the intent itself;
                        // a missing key yields a null queue.
                        val playQueueKey = intent.getStringExtra("play_queue_key")
                        val queue: PlayQueue? =
                            if (playQueueKey != null) SerializedCache.take(
                                playQueueKey,
                                PlayQueue::class.java
                            ) else null

                        val switchingPlayers = intent.getBooleanExtra(
                            "switching_players", false
                        )
                        MyFragmentManager.instance()
                            .openVideoDetailFragment(
                                serviceId,
                                url,
                                title,
                                queue,
                                switchingPlayers
                            )
                    }

                    StreamingService.LinkType.CHANNEL -> {
                        MyFragmentManager.instance()
                            .openChannelFragment(serviceId, url!!, title)
                    }

                    StreamingService.LinkType.PLAYLIST -> {
                        NavigationHelper.openPlaylistFragment(
                            supportFragmentManager,
                            serviceId,
                            url,
                            title
                        )
                    }

                    else -> {}
                }
            } else if (intent.hasExtra("key_open_search")) {
                val searchString = intent.getStringExtra("key_search_string") ?: ""
                val serviceId = intent.getIntExtra("key_service_id", 0)
                MyFragmentManager.instance().openSearchFragment(serviceId, searchString)
            } else {
                selectTab(0)
            }
        } catch (e: Exception) {
            // Any failure while routing the intent is shown as a snackbar, and the activity stays
            // open.
            ErrorActivity.reportUiErrorInSnackbar(this, "Handling intent", e)
        }
    }

    private fun initFragments() {
        // Clears leftover StateSaver files before the first pages are built.
        StateSaver.clearStateFiles()
        if (intent != null && intent.hasExtra("key_link_type")) {
            // Makes sure a tab is selected before the linked page is opened, but only when nothing
            // is stacked yet.
            if (supportFragmentManager.backStackEntryCount == 0) selectTab(0)
            handleIntent(intent)
        } else {
            selectTab(0)
        }
    }

    /**
     * Shows the mini player if no fragment is attached to fragment_player_holder yet.
     */
    private fun openMiniPlayerIfMissing() {
        if (supportFragmentManager.findFragmentById(R.id.fragment_player_holder) == null) {
            MyFragmentManager.instance().showMiniPlayer()
        }
    }

    /**
     * @see .openMiniPlayerIfMissing
     */
    private fun openMiniPlayerUponPlayerStarted() {
        // Stream links already open the video page through handleIntent, so no mini player is
        // added for them.
        val lType = intent.getSerializableExtra("key_link_type")
        if (lType === StreamingService.LinkType.STREAM) {
            return
        }
        if (PlayerHolder.getInstance().player != null) {
            openMiniPlayerIfMissing()
        } else {
            // One-shot receiver: it shows the mini player on the first player-started broadcast,
            // then unregisters itself.
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    if (intent.action == "com.jalnetra.app.VideoDetailFragment.ACTION_PLAYER_STARTED") {
                        openMiniPlayerIfMissing()
                        unregisterReceiver(broadcastReceiver)
                        broadcastReceiver = null
                    }
                }
            }
            // Not exported, so only broadcasts sent from within this app reach the receiver.
            ContextCompat.registerReceiver(
                this, broadcastReceiver, IntentFilter("com.jalnetra.app.VideoDetailFragment.ACTION_PLAYER_STARTED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun openMore(type: String) {
        // The overlay menu is hidden after each navigation, so it is closed when the user comes
        // back.
        NavigationHelper.openMore(mContext, type)
        showHomeMoreMenu(false)
    }

    override fun createObserve() {
        viewModel.mVersion.observe(this) {
            if (it.isSuccess) {
                if (isFinishing) {
                    return@observe
                }
                // Version strings are compared as plain integers after the dots are removed, so
                // "1.0.2" becomes 102.
                val entity = it.data as VersionEntity?
                entity?.let { versionEntity ->
                    val now = "1.0.2"
                    val inow = now.replace(".", "").toInt()

                    var nVer = inow
                    if (!TextUtils.isEmpty(versionEntity.new_version)) {
                        nVer = versionEntity.new_version.replace(".", "").toInt()
                    }
                    // A missing new or minimum version defaults to the current one, which makes
                    // that comparison never trigger.
                    var mVer = inow
                    if (!TextUtils.isEmpty(versionEntity.min_version)) {
                        mVer = versionEntity.min_version.replace(".", "").toInt()
                    }

                    // Being below the minimum forces level 2. For example, min_version "1.0.3"
                    // gives 103 > 102, so level 2 is set even if the server sent 0.
                    if (inow < mVer) {
                        versionEntity.update_level = 2
                    }

                    // An update is offered only at a non-zero level and when new_version is
                    // higher; with "1.1.0", 110 > 102 passes.
                    if (versionEntity.update_level != 0 && inow < nVer) {
                        val lastUp = MMKVUtil.decodeLong("update_data_today", 0L)
                        // Level-1 prompts show at most once a day, based on the stored time of the
                        // last prompt; level-2 prompts show every time this check runs.
                        if (versionEntity.update_level == 1 && DateUtil.isToday(lastUp)) {
                            return@observe
                        }

                        MMKVUtil.encode("update_data_today", System.currentTimeMillis())
                        // Records whether the current prompt is a level-2 update.
                        MMKVUtil.encode("is_show_update", versionEntity.update_level == 2)

                        val dialog = UpdateDialog.newInstance(
                            versionEntity.update_level,
                            versionEntity.update_desc
                        )
                        dialog.show(supportFragmentManager, "update")
                    }
                }

            }
        }

        viewModel.mAgainLoginState.observe(this) {
            // A notice is acted on only on the false-to-true edge of isAgainLogin. The local user
            // is logged out and cleared before a visitor query is made.
            if (!isAgainLogin && it.isAgainLogin) {
                isAgainLogin = true
                viewModel.logout()
                UserUtils().cleanUserInfo()
                viewModel.queryVisitor()
            }
        }

        viewModel.loginState.observe(this) {
            // A login state that carries the re-login flag triggers a user info fetch.
            if (it.isAgainLogin) {
                viewModel.getUserInfo()
            }
        }

        viewModel.mUserInfoLiveData.observe(this) {
            if (it.isSuccess) {
                // Only the user info that completes a re-login opens the login screen; the flag is
                // cleared first, so later successes do nothing.
                if (isAgainLogin) {
                    isAgainLogin = false
                    NavigationHelper.openLogin(mContext)
                }
            }
        }

        viewModel.mRegister.observe(this) {
            if (it.isSuccess) {
                // Saves the new token before the login event is sent, so listeners of that event
                // see it; the event carries whether this was a re-login.
                UserUtils().saveUserToken(it.data!!.token)
                EventUtil().sendLoginEvent(LoginEvent(true, true, isAgainLogin))
                if (isAgainLogin) {
                    viewModel.getGuideTips()
                    viewModel.getPreConfig()
                }
            }
        }

        viewModel.mLinkState.observe(this) {
            if (it.isLink) {
                // A link state carrying isLink makes the view model update the invite code.
                viewModel.updateInviteCode()
            }
        }

        viewModel.getMPreConfig().observe(this) {
            if (it.isSuccess) {
                val fragment = MyFragmentManager.instance().getCurrentFragment()
                // The invite count is applied only when the home page is the current fragment;
                // otherwise this result is dropped.
                if (fragment != null && fragment is HomeFragment) {
                    fragment.setInviteNum(it.data?.invite_friend?.highest_gold_coin_num)
                }
            }
        }

        viewModel.mNewcomerRewardEvent.observe(this) {
            // The newcomer reward dialog is held back while the withdraw screen reports itself as
            // shown.
            if (!WithdrawActivity.withdrawShow) {
                showBoxRewardDialog(
                    it.isReceive,
                    this,
                    0,
                    UserUtils().newComerReward
                )
            }
        }

        // Bound to this activity, so a recreated activity does not leave the old observer behind;
        // every startup event reports "1" and may show the opening ad.
        LiveEventBus.get("startUpEvent", StartUpEvent::class.java)
            .observe(this) {
                // Reports the start with "1", unlike the no-argument reportAppStart call in
                // initData.
                viewModel.reportAppStart("1")
                checkReOpenAd()
            }

        // Observed with this activity as owner, so the limit screen can only be opened while this
        // instance is alive.
        LiveEventBus.get("limitAppEvent", LimitAppEvent::class.java)
            .observe(this) {
                if (!isLimitApp) {
                    isLimitApp = true
                    mContext.startActivity(Intent(mContext, LimitAppActivity::class.java))
                }
            }
    }


    override fun initData() {
        initBar(binding.vTop, true, false)

        ThemeHelper.setTheme(this, ServiceHelper.getSelectedServiceId(this))
        // Must run before initFragments or selectTab, since both go through MyFragmentManager.
        MyFragmentManager.instance().init(this)
        // A screen recreated for a configuration change keeps the pages that the fragment manager
        // restores and its saved tab; a page opened over the tabs stays on top without the tab bar.
        val saved = savedStateRegistry.consumeRestoredStateForKey("main_tab")
        // The key is consumed before the provider is registered. The registry rejects a second
        // provider under the same key, so this runs once per instance.
        savedStateRegistry.registerSavedStateProvider("main_tab") { bundleOf("select" to select) }
        // A fresh start has no saved bundle and builds pages from the intent. A recreated screen
        // restores the tab, or hides the tab bar if a page is stacked above it.
        if (saved == null) {
            initFragments()
        } else {
            select = saved.getInt("select")
            if (supportFragmentManager.backStackEntryCount > 0) showTab(false) else selectTab(select)
        }
        // The network requests and reports are sent on every creation, including recreation after
        // a configuration change.
        viewModel.getUpgradeInfo()
        viewModel.getPreConfig()
        viewModel.reportAppStart()
        viewModel.reportDeviceInfo(mContext)
        FCMUtils.intoFcmPage(intent, mContext)
        // Runs last, after the intent has been handled, so a page opened by the intent is already
        // in place.
        openMiniPlayerUponPlayerStarted()
    }

    override fun initListen() {
        // Each tab button passes its fixed index, 0 to 3, to selectTab.
        binding.mainHome.setOnClickListener {
            selectTab(0)
        }

        binding.mainVideo.setOnClickListener {
            selectTab(1)
        }

        binding.mainHot.setOnClickListener {
            selectTab(2)
        }

        binding.mainMy.setOnClickListener {
            selectTab(3)
        }

        // Tapping the overlay's background closes the menu.
        binding.homeMore.root.setOnClickListener {
            showHomeMoreMenu(false)
        }

        binding.homeMore.llFavorites.setOnClickListener {
            openMore("Favorites")
        }

        binding.homeMore.llHistory.setOnClickListener {
            openMore("History")
        }

        binding.homeMore.llDownload.setOnClickListener {
            openMore("Download")
        }
    }

    override fun isInitBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // With the sheet out of the way, the content fragment may consume the press; otherwise it
        // falls through to MyFragmentManager below.
        if (bottomSheetHiddenOrCollapsed()) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_holder)
            if (fragment is BackPressable) {
                if (fragment.onBackPressed()) return
            }
        } else {
            // With the player expanded, a press the player does not consume collapses the sheet;
            // either way the press ends here.
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_player_holder)
            if (fragment is BackPressable) {
                // A player-holder fragment that is not BackPressable lets the press fall through
                // to popFragment.
                if (!fragment.onBackPressed()) BottomSheetBehavior.from(binding.fragmentPlayerHolder)
                    .setState(BottomSheetBehavior.STATE_COLLAPSED)
                return
            }
        }

        // Only when popFragment returns true does the default back handling run.
        if (MyFragmentManager.instance().popFragment()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // State files are kept through a configuration change so the recreated screen can read
        // them; they are deleted only when the activity really ends.
        if (!isChangingConfigurations) StateSaver.clearStateFiles()
        // Unregisters the player-started receiver if the player never started while this activity
        // was alive.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // let the expanded player handle the key first
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_player_holder)
        return if (fragment is OnKeyDownListener && !bottomSheetHiddenOrCollapsed()
        ) {
            // Falls back to the default handling when the player does not consume the key.
            fragment.onKeyDown(keyCode) || super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            // Return if launched from the launcher
            if (Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                return
            }
        }

        // The intent is stored before being handled, so later reads of intent, such as the
        // link-type check for the mini player, see the newest one.
        super.onNewIntent(intent)
        setIntent(intent!!)
        handleIntent(intent)
        FCMUtils.intoFcmPage(intent, mContext)
    }

    override fun onResume() {
        // Change the date format to match the selected language on resume
        Localization.initPrettyTime(Localization.resolvePrettyTime(applicationContext))
        super.onResume()

        // Check if the app need to restart due to a change in the ui settings
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // Each flag is cleared before it is acted on, so the recreate or restart happens once per
        // change.
        if (sp.getBoolean("key_theme_change", false)) {
            Logger.d("Theme has changed, recreating activity...")
            sp.edit().putBoolean("key_theme_change", false).apply()
            ActivityCompat.recreate(this)
        }
        if (sp.getBoolean("key_main_page_change", false)) {
            Logger.d("main page has changed, recreating main fragment...")
            sp.edit().putBoolean("key_main_page_change", false).apply()
            // Opens the main activity again so that the main page is rebuilt with the new
            // settings.
            NavigationHelper.openMainActivity(this)
        }
    }

    fun reselectTab(position: Int) {
        // vEmpty is shown while the tab is switched and hidden again 150 ms later.
        binding.vEmpty.visibility = View.VISIBLE
        selectTab(position)
        binding.vEmpty.postDelayed({
            binding.vEmpty.visibility = View.GONE
        }, 150)
    }

    fun selectTab(position: Int) {
        // All four tabs are reset to the normal text, color and icon first; only the chosen tab is
        // then highlighted.
        binding.mainHomeTv.text = resources.getString(R.string.op_home)
        binding.mainHomeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
        binding.mainHomeIv.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_home_normal
            )
        )

        binding.mainVideoTv.text = resources.getString(R.string.op_video)
        binding.mainVideoTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
        binding.mainVideoIv.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_video_normal
            )
        )

        binding.mainHotTv.text = resources.getString(R.string.op_benefits)
        binding.mainHotTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
        binding.mainHotIv.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_popular_normal
            )
        )

        binding.mainMyTv.text = resources.getString(R.string.op_my)
        binding.mainMyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
        binding.mainMyIv.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_mine_normal
            )
        )

        // Stored as given. For example, selectTab(5) stores 5 and falls to the else branch, so the
        // home tab opens now and again after a restore.
        select = position
        when (position) {
            1 -> {
                MyFragmentManager.instance().openVideoFragment()
                binding.mainVideoTv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_0077ff
                    )
                )
                binding.mainVideoIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_video_press
                    )
                )
            }

            2 -> {
                MyFragmentManager.instance().openWelfareFragment()
                binding.mainHotTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0077ff))
                binding.mainHotIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_popular_press
                    )
                )
            }

            3 -> {
                MyFragmentManager.instance().openMyFragment()
                binding.mainMyTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0077ff))
                binding.mainMyIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_mine_press
                    )
                )
            }

            else -> {
                MyFragmentManager.instance().openHomeFragment()
                binding.mainHomeTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_0077ff))
                binding.mainHomeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.icon_home_press
                    )
                )
            }
        }
    }

    fun showTab(show: Boolean) {
        // The tab bar and its divider line are hidden or shown together.
        binding.mainTab.visibility = if (show) View.VISIBLE else View.GONE
        binding.vLine.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showHomeMoreMenu(show: Boolean) {
        // Toggles the favorites, history and downloads overlay; openMore and a tap on the
        // overlay's background both call this with false.
        binding.homeMore.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
