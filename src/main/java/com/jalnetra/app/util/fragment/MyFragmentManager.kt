/*
 * Routes navigation for MainActivity through one shared instance that holds the activity and its
 * support FragmentManager. Each open method looks up a page fragment by its class-name tag and
 * creates it, with its arguments, only when none exists. It then hands the fragment to
 * showFragment, which adds it to the page container, hides every other shown fragment except the
 * player, and shows the target. Video detail goes into a separate player container, with autoplay
 * chosen from the state of the current player. init must run before any other instance method,
 * because they dereference the activity and manager with !!.
 */
package com.jalnetra.app.util.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.jalnetra.app.R
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.HomeClickEvent
import com.jalnetra.app.ui.channel.ChannelDetailFragment
import com.jalnetra.app.ui.history.HistoryFragment
import com.jalnetra.app.ui.home.HomeFragment
import com.jalnetra.app.ui.home.InviteFragment
import com.jalnetra.app.ui.home.InviteRankFragment
import com.jalnetra.app.ui.home.SignFragment
import com.jalnetra.app.ui.likevideo.LikeVideoFragment
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.my.MyFragment
import com.jalnetra.app.ui.playlist.PlayListFragment
import com.jalnetra.app.ui.subscription.SubscriptionAuthorFragment
import com.jalnetra.app.ui.video.VideoFragment
import com.jalnetra.app.ui.videodetail.VideoDetailFragment
import com.jalnetra.app.ui.welfare.InteractiveAdFragment
import com.jalnetra.app.ui.welfare.LotteryFragment
import com.jalnetra.app.ui.welfare.WelfareFragment

import org.schabi.newpipe.local.feed.FeedFragment
import org.schabi.newpipe.player.MainPlayer
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.helper.PlayerHelper
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.ui.search.SearchFragment

/**
 * Tab root pages are opened with canBack false and so never enter the back stack. Every other page
 * is pushed when it is first added.
 */
class MyFragmentManager {
    /**
     * Null until init is called; getActivity and jumpTab are the only members that tolerate the
     * null.
     */
    private var activity: MainActivity? = null
    /**
     * Taken from the activity in init, so it lives and dies with that activity instance.
     */
    private var fManager: FragmentManager? = null

    companion object{
        /**
         * Created lazily on first call and kept for the life of the process.
         */
        private var instance: MyFragmentManager? = null

        @JvmStatic
        fun instance(): MyFragmentManager {
            // The outer check skips locking once the instance exists. The inner check makes sure
            // that only one of two racing threads constructs it.
            if (instance == null) {
                synchronized(MyFragmentManager::class.java) {
                    if (instance == null) {
                        instance = MyFragmentManager()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun sendPlayerStartedEvent(context: Context) {
            // Sent as an implicit broadcast with this action string, so only receivers registered
            // for that exact action react.
            context.sendBroadcast(Intent("com.jalnetra.app.VideoDetailFragment.ACTION_PLAYER_STARTED"))
        }
    }

    /**
     * Calling this again replaces both the activity and the manager. It returns this, so it can be
     * chained as instance().init(activity).
     */
    fun init(activity: MainActivity) :MyFragmentManager{
        this.activity = activity
        this.fManager = this.activity!!.supportFragmentManager
        return this
    }

    fun isMainPage(fragment: Fragment): Boolean {
        // Compares exact class names, so a subclass of one of these four pages would not count as
        // a main page.
        return (fragment.javaClass.name == (HomeFragment::class.java.name) ||
                fragment.javaClass.name == (VideoFragment::class.java.name) ||
                fragment.javaClass.name == (WelfareFragment::class.java.name) ||
                fragment.javaClass.name == (MyFragment::class.java.name)
                )
    }

    fun jumpTab(select: Int) {
        // Does nothing before init, or when the requested tab is already the selected one.
        if (activity != null) {
            if (select != activity!!.select) {
                activity!!.selectTab(select)
            }
        }
    }

    fun openChannelFragment(
        serviceId: Int,
        url: String,
        name: String
    ) {
        // Detail pages hide the bottom tab bar, while the four tab root pages pass true.
        activity!!.showTab(false)
        // Reuse is by tag. An existing ChannelDetailFragment is shown as it is, and setInitialData
        // runs only on a newly created one.
        var fragment: ChannelDetailFragment? =
            fManager!!.findFragmentByTag(ChannelDetailFragment::class.java.name) as ChannelDetailFragment?
        if (fragment == null) {
            fragment = ChannelDetailFragment()
            fragment.setInitialData(url, name)
        }
        // canBack true, so a newly added channel page gets a back-stack entry and popFragment can
        // return to the page beneath it.
        showFragment(
            fragment,
            ChannelDetailFragment::class.java.name,
            true
        )
    }

    fun openFeedBackFragment() {
        activity!!.showTab(false)
        var fragment: FeedFragment? =
            fManager!!.findFragmentByTag(FeedFragment::class.java.name) as FeedFragment?
        if (fragment == null) {
            fragment = FeedFragment.newInstance(-1L, "")
        }
        showFragment(
            fragment,
            FeedFragment::class.java.name,
            true
        )
    }

    fun openHomeFragment() {
        activity!!.showTab(true)
        // When HomeFragment already exists, it is shown again without a new back-stack entry,
        // because showFragment adds entries only for fragments it adds.
        var fragment: Fragment? =
            fManager!!.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment?
        if (fragment == null) {
            fragment = HomeFragment()
            val bundle = Bundle(1)
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            HomeFragment::class.java.name,
            false
        )
        // Sent on every call, even when Home was already visible. The commit in showFragment is
        // asynchronous, so listeners may see this before the transaction has run.
        EventUtil().sendHomeClickEvent(HomeClickEvent(System.currentTimeMillis()))
    }

    fun openInviteFragment() {
        activity!!.showTab(false)
        var fragment: InviteFragment? =
            fManager!!.findFragmentByTag(InviteFragment::class.java.name) as InviteFragment?
        if (fragment == null) {
            fragment = InviteFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            System.currentTimeMillis()
        }
        showFragment(
            fragment,
            InviteFragment::class.java.name,
            true
        )
    }

    fun openInviteRankFragment() {
        activity!!.showTab(false)
        var fragment: InviteRankFragment? =
            fManager!!.findFragmentByTag(InviteRankFragment::class.java.name) as InviteRankFragment?
        if (fragment == null) {
            fragment = InviteRankFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            InviteRankFragment::class.java.name,
            true
        )
    }


    fun openLikeVideoFragment() {
        activity!!.showTab(false)
        var fragment: LikeVideoFragment? =
            fManager!!.findFragmentByTag(LikeVideoFragment::class.java.name) as LikeVideoFragment?
        if (fragment == null) {
            fragment = LikeVideoFragment()
        }
        showFragment(
            fragment,
            LikeVideoFragment::class.java.name,
            true
        )
    }

    fun openLotteryFragment() {
        activity!!.showTab(false)
        var fragment: LotteryFragment? =
            fManager!!.findFragmentByTag(LotteryFragment::class.java.name) as LotteryFragment?
        if (fragment == null) {
            fragment = LotteryFragment()
            val bundle = Bundle(1)
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            LotteryFragment::class.java.name,
            true
        )
    }

    fun openMoreTaskFragment() {
        activity!!.showTab(false)
        var fragment: InteractiveAdFragment? =
            fManager!!.findFragmentByTag(InteractiveAdFragment::class.java.name) as InteractiveAdFragment?
        if (fragment == null) {
            fragment = InteractiveAdFragment()
            val bundle = Bundle(1)
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            InteractiveAdFragment::class.java.name,
            true
        )
    }


    fun openMyFragment() {
        activity!!.showTab(true)
        var fragment: MyFragment? =
            fManager!!.findFragmentByTag(MyFragment::class.java.name) as MyFragment?
        if (fragment == null) {
            fragment = MyFragment()
        }
        showFragment(
            fragment,
            MyFragment::class.java.name,
            false
        )
    }

    fun openPlayListFragment(
        name: String,
        url: String
    ) {
        activity!!.showTab(false)
        // Like the other open methods, a reused PlayListFragment keeps the bundle it was created
        // with, so url and name from later calls are not applied to it.
        var fragment: PlayListFragment? =
            fManager!!.findFragmentByTag(PlayListFragment::class.java.name) as PlayListFragment?
        if (fragment == null) {
            fragment = PlayListFragment()
            val bundle = Bundle()
            // The fragment reads these two bundle keys, "url" and "name", so they must match what
            // it expects.
            bundle.putString("url", url)
            bundle.putString("name", name)
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            PlayListFragment::class.java.name,
            true
        )
    }


    fun openSearchFragment(
        serviceId: Int,
        searchString: String
    ) {
        activity!!.showTab(false)
        var fragment: SearchFragment? =
            fManager!!.findFragmentByTag(SearchFragment::class.java.name) as SearchFragment?
        if (fragment == null) {
            // serviceId and searchString are applied only when the fragment is first created.
            fragment = SearchFragment.getInstance(serviceId, searchString)
        }
        showFragment(
            fragment,
            SearchFragment::class.java.name,
            true
        )
    }

    fun openSignFragment() {
        activity!!.showTab(false)
        var fragment: SignFragment? =
            fManager!!.findFragmentByTag(SignFragment::class.java.name) as SignFragment?
        if (fragment == null) {
            fragment = SignFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            SignFragment::class.java.name,
            true
        )
    }

    fun openStatisticFragment() {
        activity!!.showTab(false)
        var fragment: HistoryFragment? =
            fManager!!.findFragmentByTag(HistoryFragment::class.java.name) as HistoryFragment?
        if (fragment == null) {
            fragment = HistoryFragment()
        }
        showFragment(
            fragment,
            HistoryFragment::class.java.name,
            true
        )
    }

    fun openSubscriptionAuthorFragment() {
        activity!!.showTab(false)
        var fragment: SubscriptionAuthorFragment? =
            fManager!!.findFragmentByTag(SubscriptionAuthorFragment::class.java.name) as SubscriptionAuthorFragment?
        if (fragment == null) {
            fragment = SubscriptionAuthorFragment()
        }
        showFragment(
            fragment,
            SubscriptionAuthorFragment::class.java.name,
            true
        )
    }

    fun openVideoDetailFragment(
        serviceId: Int,
        url: String?,
        title: String,
        playQueue: PlayQueue?,
        switchingPlayers: Boolean
    ) {
        activity!!.showTab(false)
        // A null type means no player is running yet, so the user's autoplay preference decides.
        val switchPlayerType = PlayerHolder.getInstance().getType()
        var playWhenReady = false
        if (switchPlayerType == null) {
            playWhenReady =
                PlayerHelper.isAutoplayAllowedByUser(this.activity!!)
        } else if (switchingPlayers) {
            val currentPlayer: Player? = PlayerHolder.getInstance().player
            playWhenReady = if (currentPlayer == null) false else currentPlayer.isPlaying()
        } else {
            // With no switch, autoplay follows the preference only when the running player is the
            // VIDEO type. For example, while a popup is playing, opening another video starts it
            // paused.
            if (switchPlayerType === MainPlayer.PlayerType.VIDEO) {
                playWhenReady =
                    PlayerHelper.isAutoplayAllowedByUser(this.activity!!)
            } else {
                playWhenReady = false
            }
        }
        // Expands the player, then either switches players or loads the requested video
        val onVideoDetail = RunnableWithVideoDetailFragment { fragment ->
            expandMainPlayer(fragment.requireActivity())
            fragment.setAutoPlay(playWhenReady)
            if (switchingPlayers) {
                // The new player opens fullscreen when it comes from the popup, or when the
                // fullscreen-start setting is on.
                fragment.openVideoPlayer(
                    switchPlayerType === MainPlayer.PlayerType.POPUP || PlayerHelper
                        .isStartMainPlayerFullscreenEnabled(
                            activity!!
                        )
                )
            } else {
                // serviceId, url, title and playQueue reach an already visible detail fragment
                // only through this call.
                fragment.selectAndLoadVideo(serviceId, url, title, playQueue)
            }
            fragment.scrollToTop()
        }
        // The player lives in its own container, separate from fragment_holder, so page hiding and
        // back-stack pops do not remove it.
        val itemFragment: Fragment? = fManager!!.findFragmentById(R.id.fragment_player_holder)
        // A visible detail fragment is reused at once and synchronously. Otherwise a new instance
        // replaces whatever sits in the player container.
        if (itemFragment is VideoDetailFragment && itemFragment.isVisible) {
            onVideoDetail.run(itemFragment)
        } else {
            val instance =
                VideoDetailFragment.getInstance(serviceId, url, title, playQueue)
            // Set before commit, and again inside onVideoDetail, so the value holds both when the
            // fragment is created and when it is updated.
            instance.setAutoPlay(playWhenReady)
            // runOnCommit defers the callback until the fragment is attached, so requireActivity
            // inside onVideoDetail does not throw. FragmentTransaction rejects runOnCommit on a
            // transaction added to the back stack, which this one is not.
            defaultTransaction()
                .replace(R.id.fragment_player_holder, instance)
                .runOnCommit(
                    Runnable {
                        onVideoDetail.run(instance)
                    })
                .commitAllowingStateLoss()
        }
    }


    fun openVideoFragment() {
        activity!!.showTab(true)
        var fragment: VideoFragment? =
            fManager!!.findFragmentByTag(VideoFragment::class.java.name) as VideoFragment?
        if (fragment == null) {
            fragment = VideoFragment()
            val bundle = Bundle(1)
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            VideoFragment::class.java.name,
            false
        )
    }

    fun openWelfareFragment() {
        activity!!.showTab(true)
        var fragment: WelfareFragment? = fManager!!.findFragmentByTag(
            WelfareFragment::class.java.name
        ) as WelfareFragment?
        if (fragment == null) {
            fragment = WelfareFragment()
            val bundle = Bundle(1)
            fragment.setArguments(bundle)
        }
        showFragment(
            fragment,
            WelfareFragment::class.java.name,
            false
        )
    }


    fun popFragment(): Boolean {
        val current: Fragment? = getCurrentFragment()
        // Main pages are not on the back stack, so back on one of them sends the task to the
        // background instead of popping. current!! throws when fragment_holder has no fragment.
        if (isMainPage(current!!)) {
            activity!!.moveTaskToBack(true)
            return false
        } else {
            // The immediate pop runs synchronously, so the getCurrentFragment call that follows
            // already sees the state after the pop.
            fManager!!.popBackStackImmediate()
            if (isMainPage(getCurrentFragment()!!)) {
                activity!!.showTab(true)
                // Re-selects the stored tab, so the tab bar and its page are restored together
                // after returning to a main page.
                activity!!.reselectTab(activity!!.select)
            } else {
                activity!!.showTab(false)
            }
            // Both branches return false.
            return false
        }
    }



    fun showFragment(
        fragment: Fragment,
        tag: String,
        canBack: Boolean
    ) {
        val transaction: FragmentTransaction = defaultTransaction()
        // A fragment that is already added is only shown again: no second add, and no extra
        // back-stack entry.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment_holder, fragment, tag)
            if (canBack) {
                transaction.addToBackStack(tag)
            }
        }
        // The player fragment stays visible over the page fragments. Only shown pages are hidden,
        // so popping the back stack shows again just the page that was under this one.
        for (fragment1 in fManager!!.getFragments()) {
            if (fragment1.javaClass.name != (VideoDetailFragment::class.java.name) && !fragment1.isHidden) {
                // If the target itself is currently shown, it is hidden here and then shown again
                // below in the same transaction, so it ends up visible.
                transaction.hide(fragment1)
            }
        }
        // Allowing state loss lets this commit run even after the activity has saved its state.
        // The change may then be lost if the activity is restored.
        transaction.show(fragment).commitAllowingStateLoss()
    }

    fun showMiniPlayer() {
        // Replaces any player fragment with a collapsed detail fragment. The broadcast is sent
        // only after commit, once the fragment has an activity.
        val miniFragment =
            VideoDetailFragment.getInstanceInCollapsedState()
        defaultTransaction()
            .replace(R.id.fragment_player_holder, miniFragment)
            .runOnCommit(
                Runnable {
                    sendPlayerStartedEvent(miniFragment.requireActivity())
                })
            .commitAllowingStateLoss()
    }

    /**
     * The transaction is returned uncommitted on purpose, and every caller commits it.
     */
    @SuppressLint("CommitTransaction")
    private fun defaultTransaction(): FragmentTransaction {
        // The four arguments are the enter, exit, pop-enter and pop-exit animations, so back-stack
        // pops fade in the same way that forward navigation does.
        return fManager!!.beginTransaction().setCustomAnimations(
            R.animator.custom_fade_in,
            R.animator.custom_fade_out,
            R.animator.custom_fade_in,
            R.animator.custom_fade_out
        )
    }

    /**
     * Looks up the fragment in the page container. It is null before any page has been added.
     */
    fun getCurrentFragment(): Fragment? = fManager!!.findFragmentById(R.id.fragment_holder)


    fun expandMainPlayer(context: Context) {
        // Same implicit-broadcast pattern as sendPlayerStartedEvent, with its own action string,
        // sent through the given context.
        context.sendBroadcast(Intent("com.jalnetra.app.VideoDetailFragment.ACTION_SHOW_MAIN_PLAYER"))
    }


    fun getActivity(): MainActivity? {
        return this.activity
    }

    fun openHomeMoreFragment() {
        // Only forwards to the activity and throws if init has not been called.
        this.activity!!.showHomeMoreMenu(true)
    }

    /**
     * Declared as a fun interface so that openVideoDetailFragment can build it from a lambda.
     */
    fun interface RunnableWithVideoDetailFragment {
        fun run(fragment: VideoDetailFragment)
    }
}
