/*
 * Searches "Session" on a fresh main screen and checks the results. They must equal the Music,
 * Games and Movies kiosk names containing "session" in any case, in that order. The test then taps
 * the first row and waits for VideoDetailFragment in the player holder to show that title.
 */
package org.schabi.newpipe.ui.search

import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.VideoListAdapter
import com.jalnetra.app.ui.video.VideoDriver
import com.jalnetra.app.ui.videodetail.VideoDetailFragment
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    @Test
    fun searchListsTheMatchingVideosAndOpensOne() {
        val main = AppDriver.launch()
        MyFragmentManager.instance().openSearchFragment(0, "Session")
        val search = AppDriver.waitFor { VideoDriver.shown<SearchFragment>(main)?.takeIf { VideoDriver.listed(it).isNotEmpty() } }
        // The expected list keeps kiosk order, Music then Games then Movies, and within each kiosk
        // its own order, filtered case-insensitively.
        val expected = listOf("Music", "Games", "Movies").flatMap { VideoDriver.allNames("kiosk/$it") }.filter { "session" in it.lowercase() }
        assertEquals(expected, VideoDriver.listed(search))
        // Picks the first RecyclerView in the fragment whose adapter is VideoListAdapter.
        val list = VideoDriver.all(search.requireView(), androidx.recyclerview.widget.RecyclerView::class.java).first { it.adapter is VideoListAdapter }
        VideoDriver.rowTexts(list, R.id.videolist_title)
        // Clicking the first row is expected to open that video, which is expected[0].
        list.getChildAt(0).performClick()
        // Waits for both the fragment in fragment_player_holder and its title text to equal the
        // first result.
        val detail = AppDriver.waitFor {
            (main.supportFragmentManager.findFragmentById(R.id.fragment_player_holder) as? VideoDetailFragment)
                ?.takeIf { it.binding.detailVideoTitleView.text.toString() == expected[0] }
        }
        assertEquals(expected[0], detail.binding.detailVideoTitleView.text.toString())
    }
}
