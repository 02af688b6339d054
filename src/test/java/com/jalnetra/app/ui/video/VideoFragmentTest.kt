/*
 * Checks the Video tab under Robolectric. The tests cover its five kiosk titles, the Trending
 * fragment's first page and ad rows against the server's list, then load-more, pull-to-refresh,
 * switching to Music, and the sign badge. Each test first ends the process, so Splash starts a new
 * main screen instead of returning to an old one.
 */
package com.jalnetra.app.ui.video

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.RecommendAdapter
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.recommend.RecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    /**
     * A kiosk's fragment counts only once it is resumed and its adapter has rows; fragments of
     * other kiosks, or ones not resumed, are skipped.
     */
    private fun feed(main: MainActivity, kiosk: String): RecommendFragment = AppDriver.waitFor {
        main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>()
            .firstOrNull { it.arguments?.getString(RecommendFragment.kioskId) == kiosk && it.isResumed }
            ?.takeIf { (it.binding.recommendRv.recyclerView.adapter as RecommendAdapter).data.isNotEmpty() }
    }

    /**
     * Rows without a stream item, such as the ad rows, are dropped, so this lists only the video
     * names.
     */
    private fun streams(f: RecommendFragment) =
        (f.binding.recommendRv.recyclerView.adapter as RecommendAdapter).data.mapNotNull { it.streamInfoItem?.name }

    @Test
    fun videoTabShowsEachKioskPagedWithAdRowsAndPullToRefresh() {
        val main = VideoDriver.videoTab()
        val tab = AppDriver.waitFor { VideoDriver.shown<VideoFragment>(main) }.binding.videoTab
        assertEquals(listOf("Trending", "Music", "Gaming", "Movies", "Homepage"),
            (0 until tab.tabCount).map { tab.getTitleView(it).text.toString() })

        val trending = feed(main, "Trending")
        val server = VideoDriver.allNames("kiosk/Trending")
        val adapter = trending.binding.recommendRv.recyclerView.adapter as RecommendAdapter
        assertEquals(server.take(20), streams(trending))
        // With 20 streams, the ad rows (type 1) sit at positions 8 and 17: rows 0 to 7 are
        // streams, 8 is an ad, 9 to 16 are streams, 17 is an ad, and 18 to 21 hold the last four
        // streams.
        assertEquals(listOf(8, 17), adapter.data.indices.filter { adapter.data[it].type == 1 })
        assertEquals(server[0], VideoDriver.rowTexts(trending.binding.recommendRv.recyclerView, R.id.recommend_title)[0])

        VideoDriver.loadMore(trending.binding.recommendRv)
        AppDriver.waitFor { true.takeIf { streams(trending).size > 20 } }
        assertEquals(server, streams(trending))

        VideoDriver.pullToRefresh(trending.binding.recommendRv)
        // A refresh drops the extra pages and leaves only the first 20 streams.
        AppDriver.waitFor { true.takeIf { streams(trending).size == 20 } }

        tab.getTitleView(1).performClick()
        assertEquals(VideoDriver.names(VideoDriver.server("kiosk/Music")).take(20), streams(feed(main, "Music")))

        // the sign badge: today's coins while unsigned, the signed mark once signed
        val video = VideoDriver.shown<VideoFragment>(main)!!
        val coins = AppDriver.server.state().data().getAsJsonArray("sign_rewards").map { it.asJsonObject["value"].asString }
        AppDriver.waitFor {
            // The badge may already show the signed mark or may still show one of the server's
            // reward values; either one ends the wait.
            true.takeIf { video.binding.ivVideoSignStatus.visibility == View.VISIBLE || video.binding.tvSignCoin.text.toString() in coins }
        }
        assertTrue(video.binding.ivVideoSignStatus.visibility == View.VISIBLE || video.binding.tvSignCoin.visibility == View.VISIBLE)
    }
}
