/*
 * Tests liking videos in two ways: the detail page's playlist-append button, and "Add to playlist"
 * in a related video's long-press menu. Each like is checked in the test server's LikeList kiosk.
 * The test then opens the liked-videos page and checks that play-all queues exactly its rows. The
 * @Before step ends the video process, so each test starts from a fresh one.
 */
package com.jalnetra.app.ui.likevideo

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.HistoryAdapter
import com.jalnetra.app.ui.adapter.VideoListAdapter
import com.jalnetra.app.ui.video.VideoDriver
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.schabi.newpipe.player.helper.PlayerHolder

@RunWith(RobolectricTestRunner::class)
class LikeVideoFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    @Test
    fun likedFromTheSheetAndTheLongPressMenuThenListedAndPlayed() {
        val main = VideoDriver.videoTab()
        val first = VideoDriver.server("kiosk/Movies").getArray("items").getObject(0)
        val detail = VideoDriver.openDetail(main, first)
        detail.binding.detailControlsPlaylistAppend!!.performClick()
        // Likes reach the server after the click, so the test waits until the list starts with the
        // first video.
        AppDriver.waitFor { true.takeIf { VideoDriver.names(VideoDriver.server("kiosk/LikeList")).firstOrNull() == first.getString("name") } }

        // the long-press menu of a related video: "Add to playlist" likes it
        val related = detail.binding.detailVideosRv!!.recyclerView
        VideoDriver.rowTexts(related, R.id.videolist_title)
        val second = (related.adapter as VideoListAdapter).getItem(0).name
        related.getChildAt(0).performLongClick()
        // The long press shows an AlertDialog whose header names the related video.
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(VideoDriver.all(menu.window!!.decorView, TextView::class.java).any { it.text.toString() == second })
        val items = (0 until menu.listView.adapter.count).map { menu.listView.adapter.getItem(it).toString() }
        // Finds the menu entry by its label and clicks it at that list position.
        menu.listView.performItemClick(null, items.indexOf(main.getString(R.string.add_to_playlist)), 0)
        // The newest like comes first, so the related video now leads the first one.
        AppDriver.waitFor { true.takeIf { VideoDriver.names(VideoDriver.server("kiosk/LikeList")).take(2) == listOf(second, first.getString("name")) } }

        // Back closes the detail page before the liked-videos page is opened.
        main.onBackPressed()
        MyFragmentManager.instance().openLikeVideoFragment()
        val page = AppDriver.waitFor { VideoDriver.shown<LikeVideoFragment>(main)?.takeIf { rows(it).isNotEmpty() } }
        assertEquals(listOf(second, first.getString("name")), rows(page))
        page.binding.likeVideoPlayAll.performClick()
        // Play-all must queue the streams in the same order as the page's rows.
        assertEquals(rows(page), AppDriver.waitFor { PlayerHolder.getInstance().player }.playQueue.streams.map { it.name })
    }

    private fun rows(f: LikeVideoFragment) = (f.binding.likeVideoRv.recyclerView.adapter as HistoryAdapter).data.map { it.name }
}
