/*
 * Tests the subscriptions home under Robolectric against the server's own lists. A new Google
 * account follows channels through the extractor helper, then the header's author strip, the paged
 * feed, the author list with its unsubscribe buttons and a followed channel's page are checked
 * against what the server returns. Each test first ends the process, so no main screen or player
 * is left from the test before. A second test clears the user token and checks that the fragment
 * shows its login prompt instead of the list, and that the prompt's button starts LoginActivity.
 */
package com.jalnetra.app.ui.subscription

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.SubscriptionAuthorAdapter
import com.jalnetra.app.ui.adapter.SubscriptionHomeAuthorAdapter
import com.jalnetra.app.ui.adapter.SubscriptionVideoAdapter
import com.jalnetra.app.ui.login.LoginActivity
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.video.VideoDriver
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.ExtractorHelper

@RunWith(RobolectricTestRunner::class)
class SubscriptionHomeFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    /** The app on its main screen, signed in with a new Google account that follows [channels]. */
    private fun following(vararg channels: String): MainActivity {
        val main = AppDriver.launch()
        NavigationHelper.openLogin(main)
        // The nanoTime suffix gives each call a Google id not used before, so the account starts
        // with no subscriptions.
        AppDriver.loginWithGoogle(main, "google-subs-" + System.nanoTime())
        // blockingGet waits for each subscription to finish before the screen is opened, so the
        // server already holds both channels.
        channels.forEach { ExtractorHelper.subscribe(0, it).blockingGet() }
        return main
    }

    @Test
    fun subscriptionsHomeShowsTheAuthorsAndTheirFeedThenManagesThem() {
        val main = following("c01", "c02")
        MyFragmentManager.instance().showFragment(SubscriptionHomeFragment(), SubscriptionHomeFragment::class.java.name, true)
        // The wait is for a non-empty feed, not only for the fragment, so the checks below never
        // read an unloaded adapter.
        val home = AppDriver.waitFor { VideoDriver.shown<SubscriptionHomeFragment>(main)?.takeIf { feed(it).isNotEmpty() } }
        val authors = VideoDriver.names(VideoDriver.server("kiosk/ChannelList"))
        assertEquals(listOf("Velvet Strings", "Harbor Lights Music"), authors)
        val head = AppDriver.waitFor { (home.binding.subscriptionRv.recyclerView.adapter as SubscriptionVideoAdapter).headerLayout }
        // The header must hold exactly one RecyclerView, the author strip; single() fails on none
        // or on more than one.
        val strip = VideoDriver.all(head, androidx.recyclerview.widget.RecyclerView::class.java).single().adapter as SubscriptionHomeAuthorAdapter
        assertEquals(authors, strip.data.map { it.name })
        val all = VideoDriver.allNames("kiosk/Subscription")
        // The first page shows 20 videos; after load-more the feed must equal every page the
        // server returns, in order.
        assertEquals(all.take(20), feed(home))
        VideoDriver.loadMore(home.binding.subscriptionRv)
        AppDriver.waitFor { true.takeIf { feed(home).size > 20 } }
        assertEquals(all, feed(home))

        // "All": the subscribed authors; a row's button unsubscribes that author only
        head.findViewById<View>(R.id.subscription_head_all)!!.performClick()
        val list = AppDriver.waitFor { VideoDriver.shown<SubscriptionAuthorFragment>(main)?.takeIf { authors(it).isNotEmpty() } }
        assertEquals(authors, authors(list))
        val rv = list.binding.subscriptionAuthorRv.recyclerView
        // The texts are unused; measuring and laying out the list creates the rows that getChildAt
        // reads next.
        VideoDriver.rowTexts(rv, R.id.subscription_btn)
        rv.getChildAt(0).findViewById<View>(R.id.subscription_btn)!!.performClick()
        AppDriver.waitFor {
            // After the first row is unsubscribed, its button reads the subscribe title while the
            // second row still reads subscribed.
            true.takeIf { VideoDriver.rowTexts(rv, R.id.subscription_btn) == listOf(main.getString(R.string.subscribe_button_title), main.getString(R.string.subscribed_button_title)) }
        }
        assertEquals(listOf("Harbor Lights Music"), VideoDriver.names(VideoDriver.server("kiosk/ChannelList")))
        // a followed author's page opens as subscribed
        rv.getChildAt(1).performClick()
        val channel = AppDriver.waitFor { VideoDriver.shown<com.jalnetra.app.ui.channel.ChannelDetailFragment>(main)
            ?.takeIf { it.binding.channelTitleView.text == "Harbor Lights Music" } }
        assertEquals(main.getString(R.string.subscribed_button_title), channel.binding.channelSubscribeButton.text.toString())
    }

    @Test
    fun withoutAnAccountSubscriptionsAskForLogin() {
        val main = AppDriver.launch()
        // The token is cleared after launch, so the fragment opens with no signed-in user.
        UserUtils().saveUserToken("")
        MyFragmentManager.instance().showFragment(SubscriptionHomeFragment(), SubscriptionHomeFragment::class.java.name, true)
        val home = AppDriver.waitFor { VideoDriver.shown<SubscriptionHomeFragment>(main)?.takeIf { it.binding.subscriptionUnlogin.gologinLl.visibility == View.VISIBLE } }
        assertEquals(View.GONE, home.binding.subscriptionRv.visibility)
        home.binding.subscriptionUnlogin.gologinBtn.performClick()
        // nextStartedActivity reads the intent that Robolectric recorded from the tap, without
        // starting LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Rows without a stream item are dropped, so the feed holds only video names in adapter order.
     */
    private fun feed(f: SubscriptionHomeFragment) =
        (f.binding.subscriptionRv.recyclerView.adapter as SubscriptionVideoAdapter).data.mapNotNull { it.streamInfoItem?.name }

    private fun authors(f: SubscriptionAuthorFragment) =
        (f.binding.subscriptionAuthorRv.recyclerView.adapter as SubscriptionAuthorAdapter).data.map { it.name }
}
