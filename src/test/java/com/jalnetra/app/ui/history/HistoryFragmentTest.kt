/*
 * Plays a homepage video and then a related one, and checks that the server's watch history lists
 * them newest first. It then checks that the history page shows the same names in the same order
 * and that a row's more button shares the row through the system chooser.
 */
package com.jalnetra.app.ui.history

import android.content.Intent
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    @Test
    fun watchedVideosListNewestFirstAndShareFromARow() {
        val main = VideoDriver.videoTab()
        val first = VideoDriver.server("kiosk/Homepage").getArray("items").getObject(0)
        val detail = VideoDriver.openDetail(main, first)
        // a related video played next
        val related = detail.binding.detailVideosRv!!.recyclerView
        VideoDriver.rowTexts(related, R.id.videolist_title)
        val second = (related.adapter as VideoListAdapter).getItem(0).name
        related.getChildAt(0).performClick()
        // Newest first: the related video just played comes first, followed by the homepage video.
        AppDriver.waitFor { true.takeIf { VideoDriver.names(VideoDriver.server("kiosk/History")).take(2) == listOf(second, first.getString("name")) } }

        main.onBackPressed()
        // Back leaves the video detail, and the history page is opened through the app's fragment
        // manager rather than a tab.
        MyFragmentManager.instance().openStatisticFragment()
        val page = AppDriver.waitFor { VideoDriver.shown<HistoryFragment>(main)?.takeIf { rows(it).isNotEmpty() } }
        assertEquals(VideoDriver.names(VideoDriver.server("kiosk/History")), rows(page))
        assertEquals(second, VideoDriver.rowTexts(page.binding.historyRv.recyclerView, R.id.channel_video_title)[0])

        // share: the row's "more" sends the title and link to the share sheet
        page.binding.historyRv.recyclerView.getChildAt(0).findViewById<View>(R.id.channel_video_more)!!.performClick()
        // The chooser is read from the activities started on the application, not on the main
        // activity.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must start with the title and contain the row's URL; the text itself is
        // the failure message.
        assertTrue(text, text.startsWith(second) && text.contains((page.binding.historyRv.recyclerView.adapter as HistoryAdapter).getItem(0).url))
    }

    /**
     * Names in adapter order, which must match the server's history order.
     */
    private fun rows(f: HistoryFragment) = (f.binding.historyRv.recyclerView.adapter as HistoryAdapter).data.map { it.name }
}
