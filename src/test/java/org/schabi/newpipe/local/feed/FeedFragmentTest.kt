/*
 * Signs in with Google on a fresh app and subscribes to channel "c05", then opens the feed
 * fragment. The feed must list exactly the names of the kiosk/Subscription list, in the same
 * order.
 */
package org.schabi.newpipe.local.feed

import com.jalnetra.app.AppDriver
import com.jalnetra.app.ui.video.VideoDriver
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.ExtractorHelper

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    @Test
    fun theFeedPageListsTheSubscribedChannelsVideos() {
        val main = AppDriver.launch()
        NavigationHelper.openLogin(main)
        // nanoTime gives a different account name on each run.
        AppDriver.loginWithGoogle(main, "google-feed-" + System.nanoTime())
        ExtractorHelper.subscribe(0, "c05").blockingGet()
        MyFragmentManager.instance().openFeedBackFragment()
        // Waits until a FeedFragment is shown and lists at least one row.
        val feed = AppDriver.waitFor { VideoDriver.shown<FeedFragment>(main)?.takeIf { VideoDriver.listed(it).isNotEmpty() } }
        assertEquals(VideoDriver.allNames("kiosk/Subscription"), VideoDriver.listed(feed))
    }
}
