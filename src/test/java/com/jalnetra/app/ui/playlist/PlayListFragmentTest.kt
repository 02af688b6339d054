/*
 * Robolectric test of opening a playlist link at cold start. VideoDriver starts the app with the
 * link. The playlist page must show the server's title, uploader and stream count and page through
 * all the videos. Its two play buttons then fill the player's queue. Before each test the video
 * process is ended, so the cold start begins with nothing running.
 */
package com.jalnetra.app.ui.playlist

import com.jalnetra.app.AppDriver
import com.jalnetra.app.ui.adapter.PlayListAdapter
import com.jalnetra.app.ui.video.VideoDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.StreamingService
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.util.Localization
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class PlayListFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    @Test
    fun aPlaylistLinkAtLaunchShowsThePlaylistPagedAndPlaysIt() {
        val url = "https://video.app-host.example/playlist/p01"
        val main = VideoDriver.coldStart(StreamingService.LinkType.PLAYLIST, url, "Late Night Focus Mix")
        val page = AppDriver.waitFor { VideoDriver.shown<PlayListFragment>(main)?.takeIf { rows(it).isNotEmpty() } }
        // The expected header and names are read from the server under this path, which is built
        // from the URL-encoded link.
        val path = "playlist?url=" + URLEncoder.encode(url, "UTF-8")
        val info = VideoDriver.server(path).getObject("info")
        val all = VideoDriver.allNames(path)
        assertEquals("Late Night Focus Mix", page.binding.playListTitle.text.toString())
        assertEquals(info.getString("uploaderName"), page.binding.uploaderName.text.toString())
        assertEquals(Localization.localizeStreamCount(main, info.getLong("streamCount")), page.binding.playlistStreamCount.text.toString())
        // The first page holds 20 names; loadMore fetches the rest.
        assertEquals(all.take(20), rows(page))
        VideoDriver.loadMore(page.binding.playListRv)
        AppDriver.waitFor { true.takeIf { rows(page).size == all.size } }
        assertEquals(all, rows(page))

        // "random" plays every video in another order; "play all" in the list's order
        page.binding.playListPlayRandom.performClick()
        val shuffled = AppDriver.waitFor { PlayerHolder.getInstance().player }.playQueue.streams.map { it.name }
        // Random play queues the same videos as the list, but in a different order.
        assertEquals(all.sorted(), shuffled.sorted())
        assertNotEquals(all, shuffled)
        page.binding.playListPlayAll.performClick()
        val player = PlayerHolder.getInstance().player!!
        assertEquals(all, player.playQueue.streams.map { it.name })
        // Play all keeps the list's order and starts at its first video.
        assertEquals(all[0], player.playQueue.item!!.name)
    }

    private fun rows(f: PlayListFragment) = (f.binding.playListRv.recyclerView.adapter as PlayListAdapter).data.map { it.name }
}
