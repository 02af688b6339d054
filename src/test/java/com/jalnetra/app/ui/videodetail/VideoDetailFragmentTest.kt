/*
 * Tests the video sheet under Robolectric against the server's stream answers. The first test
 * opens a Trending row and checks its fields, related list, playback, media keys, history, the
 * fold to the mini player and the close. The second opens a missing video and checks its error
 * panel, and the third pays the watch rewards step by step. openTrending waits for a loaded feed,
 * lays out its rows, taps one and waits until the sheet is resumed with its content shown. Each
 * test first ends the process, so no player or activity is left from the test before.
 */
package com.jalnetra.app.ui.videodetail

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.RecommendAdapter
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.recommend.RecommendFragment
import com.jalnetra.app.ui.video.VideoDriver
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.util.Localization
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoDetailFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    /** Taps row [row] of the Video tab's Trending list; the sheet once the stream has loaded. */
    private fun openTrending(main: MainActivity, row: Int): VideoDetailFragment {
        val feed = AppDriver.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>()
                .firstOrNull { it.isResumed && (it.binding.recommendRv.recyclerView.adapter as RecommendAdapter).data.isNotEmpty() }
        }
        val list = feed.binding.recommendRv.recyclerView
        // The texts are unused; laying out the list creates the child views that getChildAt needs.
        VideoDriver.rowTexts(list, R.id.recommend_title)
        list.getChildAt(row).performClick()
        return AppDriver.waitFor {
            (main.supportFragmentManager.findFragmentById(R.id.fragment_player_holder) as? VideoDetailFragment)
                ?.takeIf { it.isResumed && it.binding.detailContentRootHiding.visibility == View.VISIBLE }
        }
    }

    @Test
    fun aFeedRowOpensTheVideoSheetPlaysItAndCollapsesToTheMiniPlayer() {
        val main = VideoDriver.videoTab()
        val b = openTrending(main, 0).binding
        val url = VideoDriver.server("kiosk/Trending").getArray("items").getObject(0).getString("url")
        // The stream URL is encoded because it travels as a query parameter.
        val stream = VideoDriver.server("stream?url=" + URLEncoder.encode(url, "UTF-8"))
        assertEquals(stream.getString("name"), b.detailVideoTitleView.text.toString())
        assertEquals(stream.getString("uploaderName"), b.detailUploaderTextView.text.toString())
        // The view count is compared in the app's short localized form, not as the raw number.
        assertEquals(Localization.shortViewCount(main, stream.getLong("viewCount")), b.detailViewCountView.text.toString())
        assertEquals(stream.getLong("likeCount").toString(), b.detailThumbsUpCountView.text.toString())
        val related = VideoDriver.rowTexts(b.detailVideosRv!!.recyclerView, R.id.videolist_title)
        assertTrue(related.isNotEmpty())
        // Only the rows on screen are laid out, so the server's related list is cut to that many
        // names before comparing.
        assertEquals(VideoDriver.names(stream).take(related.size), related)
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.fragment_player_holder)!!)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // The tab bar is hidden while the sheet is expanded and must show again once the sheet
        // collapses below.
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_tab)!!.visibility)

        // the player plays the stream, and it goes to the top of the user's History on the server
        val player = PlayerHolder.getInstance().player!!
        assertTrue(player.isPlaying)
        assertEquals(url, player.playQueue.item!!.url)
        // The server is polled until this stream is the newest History entry, because the history
        // write does not finish before this line.
        AppDriver.waitFor { true.takeIf { VideoDriver.names(VideoDriver.server("kiosk/History")).firstOrNull() == stream.getString("name") } }

        // the media key pauses and resumes it
        main.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, null)
        assertFalse(player.isPlaying)
        main.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, null)
        assertTrue(player.isPlaying)
        // previous on the queue's only stream moves nowhere and keeps it playing
        main.onKeyDown(KeyEvent.KEYCODE_MEDIA_PREVIOUS, null)
        assertTrue(player.isPlaying)
        assertEquals(url, player.playQueue.item!!.url)

        // back folds the sheet into the mini player over the tab bar; it pauses, and closes
        main.onBackPressed()
        AppDriver.waitFor { true.takeIf { sheet.state == BottomSheetBehavior.STATE_COLLAPSED } }
        assertEquals(View.VISIBLE, b.overlayLayout.visibility)
        assertEquals(stream.getString("name"), b.overlayTitleTextView.text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.main_tab)!!.visibility)
        b.overlayPlayPauseButton.performClick()
        assertFalse(player.isPlaying)
        b.overlayCloseButton.performClick()
        // Closing removes the fragment from the holder, and the player is released with it.
        AppDriver.waitFor { true.takeIf { main.supportFragmentManager.findFragmentById(R.id.fragment_player_holder) == null } }
        assertNull(PlayerHolder.getInstance().player)
    }

    @Test
    fun aVideoThatFailsToLoadSaysWhy() {
        val main = VideoDriver.videoTab()
        // The server answers this link with HTTP 404, so the sheet must show that code in its
        // error panel and offer no action button.
        MyFragmentManager.instance().openVideoDetailFragment(0, "https://video.app-host.example/watch/gone", "Gone", null, false)
        val panel = AppDriver.waitFor {
            (main.supportFragmentManager.findFragmentById(R.id.fragment_player_holder) as? VideoDetailFragment)
                ?.binding?.errorPanel?.takeIf { it.root.isShown }
        }
        assertTrue(panel.errorMessageView.text.startsWith("HTTP 404"))
        assertFalse(panel.errorActionButton.isShown)
    }

    @Test
    fun watchingEarnsEachStepsCoinsOnceThenStops() {
        val main = VideoDriver.videoTab()
        val b = openTrending(main, 1).binding
        AppDriver.waitFor { true.takeIf { b.clVideoReward!!.visibility == View.VISIBLE } }
        // The steps come in the server's order, and each holds a coin amount and a watch time in
        // seconds.
        val steps = AppDriver.server.state().data().getAsJsonArray("video_steps").map { it.asJsonObject }
        val gold = AppDriver.me().gold
        var expected = gold
        for (step in steps) {
            AppDriver.waitFor { true.takeIf { b.tvNewsCoin!!.text.toString() == "+" + step["gold_coin_num"].asString } }
            // Idling the main looper one second past the step's limit_time makes its timer fire: a
            // limit of 30 idles for 31 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(step["limit_time"].asLong + 1))
            expected += step["gold_coin_num"].asLong
            // The balance is read from the server until it has grown by exactly this step's coins,
            // so no step pays twice.
            AppDriver.waitFor { true.takeIf { AppDriver.me().gold == expected } }
        }
        // every step earned: more watching asks for nothing more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // The short real sleep lets background work finish, and the idle that follows runs its
        // callbacks, so any extra payment would show before the balance check.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(expected, AppDriver.me().gold)
    }
}
