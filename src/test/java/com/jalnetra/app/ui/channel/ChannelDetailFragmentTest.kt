/*
 * Drives the channel page in two ways: from an author avatar in the video feed, and from a channel
 * link at cold start. Each test ends the process first and waits until the page has video rows. It
 * then compares the title, subscriber count and rows with what the server returns for that
 * channel. Subscribing is checked against the server's subscription list when signed in, and
 * against the login screen when signed out. The play buttons are checked through the shared player
 * holder's type and queue and through the state of the player's bottom sheet.
 */
package com.jalnetra.app.ui.channel

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.ChannelVideoAdapter
import com.jalnetra.app.ui.adapter.RecommendAdapter
import com.jalnetra.app.ui.login.LoginActivity
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.recommend.RecommendFragment
import com.jalnetra.app.ui.video.VideoDriver
import com.jalnetra.app.ui.videodetail.VideoDetailFragment
import com.jalnetra.app.util.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.extractor.StreamingService
import org.schabi.newpipe.player.MainPlayer
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.Localization
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class ChannelDetailFragmentTest {
    @Before
    fun start() = VideoDriver.endProcess()

    /**
     * Returns only once the page is shown and its list holds at least one row, so callers never
     * read an empty first load.
     */
    private fun channel(main: MainActivity) = AppDriver.waitFor {
        VideoDriver.shown<ChannelDetailFragment>(main)?.takeIf { rows(it).isNotEmpty() }
    }

    private fun rows(f: ChannelDetailFragment) =
        (f.binding.channelVideoRv.recyclerView.adapter as ChannelVideoAdapter).data.map { it.name }

    /**
     * Queries the server on every call, so each check sees the result of the latest button click.
     */
    private fun subscribed(url: String) = VideoDriver.server("kiosk/ChannelList").getArray("items")
        .any { (it as com.grack.nanojson.JsonObject).getString("url") == url }

    @Test
    fun anAvatarInTheFeedOpensTheChannelToSubscribeAndPlay() {
        val main = VideoDriver.videoTab()
        val feed = AppDriver.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>()
                .firstOrNull { it.isResumed && (it.binding.recommendRv.recyclerView.adapter as RecommendAdapter).data.isNotEmpty() }
        }
        val list = feed.binding.recommendRv.recyclerView
        // The returned titles are discarded; only the call itself matters before the first row's
        // avatar is read.
        VideoDriver.rowTexts(list, R.id.recommend_title)
        list.getChildAt(0).findViewById<View>(R.id.recommend_author_logo)!!.performClick()
        val page = channel(main)
        // The first trending item's uploader URL keys the server's channel info that the page is
        // compared with.
        val url = VideoDriver.server("kiosk/Trending").getArray("items").getObject(0).getString("uploaderUrl")
        val info = VideoDriver.server("channel?url=" + URLEncoder.encode(url, "UTF-8"))
        assertEquals(info.getObject("info").getString("name"), page.binding.channelTitleView.text.toString())
        assertEquals(Localization.shortSubscriberCount(main, info.getObject("info").getLong("subscribers")),
            page.binding.channelSubscriberView.text.toString())
        assertEquals(VideoDriver.names(info), rows(page))
        // The main tab bar is hidden while the channel page is open.
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_tab)!!.visibility)

        // signed in with Google, subscribe and unsubscribe change the server's list and the button
        NavigationHelper.openLogin(main)
        // A fresh account name on each run means this user has no subscriptions at the start.
        AppDriver.loginWithGoogle(main, "google-channel-" + System.nanoTime())
        val button = page.binding.channelSubscribeButton
        button.performClick()
        AppDriver.waitFor { true.takeIf { button.text == main.getString(R.string.subscribed_button_title) } }
        assertTrue(subscribed(url))
        button.performClick()
        AppDriver.waitFor { true.takeIf { button.text == main.getString(R.string.subscribe_button_title) } }
        assertFalse(subscribed(url))

        // in background: sound only, and the main screen shows the mini player for it
        page.binding.channelPlayBackstage.performClick()
        // The background button sets the holder to audio-only right after the click.
        assertEquals(MainPlayer.PlayerType.AUDIO, PlayerHolder.getInstance().type)
        val mini = AppDriver.waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_player_holder) as? VideoDetailFragment }
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.fragment_player_holder)!!)
        // The collapsed sheet is the mini player, and its title must be the channel's first row,
        // so playback starts at the top.
        AppDriver.waitFor { true.takeIf { sheet.state == BottomSheetBehavior.STATE_COLLAPSED && mini.binding.overlayTitleTextView.text == rows(page)[0] } }

        // play all: the sheet opens and plays the channel's videos in order
        page.binding.channelPlayAll.performClick()
        AppDriver.waitFor { true.takeIf { sheet.state == BottomSheetBehavior.STATE_EXPANDED } }
        val player = PlayerHolder.getInstance().player!!
        assertEquals(MainPlayer.PlayerType.VIDEO, player.playerType)
        assertTrue(player.isPlaying)
        // The queue holds exactly the page's rows, in the same order.
        assertEquals(rows(page), player.playQueue.streams.map { it.name })
    }

    @Test
    fun aChannelLinkAtLaunchPagesTheChannelAndSubscribingAsksForLoginFirst() {
        // Reading the property makes sure the server exists before VideoDriver queries it.
        AppDriver.server
        val url = VideoDriver.server("kiosk/Music").getArray("items")
            .map { (it as com.grack.nanojson.JsonObject).getString("uploaderUrl") }.first { it.endsWith("c01") }
        val main = VideoDriver.coldStart(StreamingService.LinkType.CHANNEL, url, "")
        val page = channel(main)
        val all = VideoDriver.allNames("channel?url=" + URLEncoder.encode(url, "UTF-8"))
        assertTrue(all.size > 20)
        // Only the first 20 videos are loaded at first; the rest come from later pages.
        assertEquals(all.take(20), rows(page))
        // play all goes on past the loaded page: the queue loads the next one at its last video
        page.binding.channelPlayAll.performClick()
        val player = AppDriver.waitFor { PlayerHolder.getInstance().player }
        // Nineteen steps forward from the first video land on the 20th, the last one loaded. That
        // should make the queue fetch more until it holds every video in the channel.
        repeat(19) { player.playOffset(1) }
        AppDriver.waitFor { true.takeIf { player.playQueue.size() == all.size } }
        assertEquals(all, player.playQueue.streams.map { it.name })
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.fragment_player_holder)!!)
        AppDriver.waitFor { true.takeIf { sheet.state == BottomSheetBehavior.STATE_EXPANDED } }
        // Back collapses the expanded sheet instead of leaving the channel page.
        main.onBackPressed()
        AppDriver.waitFor { true.takeIf { sheet.state == BottomSheetBehavior.STATE_COLLAPSED } }
        assertTrue(page.isVisible)
        // The page's list pages separately from the player's queue, so it needs its own load-more.
        VideoDriver.loadMore(page.binding.channelVideoRv)
        AppDriver.waitFor { true.takeIf { rows(page).size > 20 } }
        assertEquals(all, rows(page))

        // with no account, the button opens the login screen and nothing is subscribed
        UserUtils().saveUserToken("")
        page.binding.channelSubscribeButton.performClick()
        // The click only starts the login screen, and the button keeps its subscribe title.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(main.getString(R.string.subscribe_button_title), page.binding.channelSubscribeButton.text.toString())
    }
}
