/*
 * Tests the news reader BrowserActivity opened from the "For you" list. It covers the reader's
 * title and recommendations, the coin timer that a drag starts and that pays after fifteen seconds
 * of looper time, and the timer's absence when the daily cap is zero. It also checks the invite
 * report an invited user sends after three news and a minute of reading. Readers are built with
 * Robolectric controllers from the intents the app starts, so one reader can be destroyed before
 * the next opens. Server data changed by a test is put back in a finally block, so later tests see
 * the usual values.
 */
package com.jalnetra.app.ui.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.ui.adapter.NewsAdapter
import com.jalnetra.app.ui.home.HomeJobs.shown
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.news.NewsFragment
import com.jalnetra.app.ui.web.BrowserActivity
import com.jalnetra.app.util.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.schabi.newpipe.ui.NavigationHelper
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class NewsReaderTest {
    /** Taps the first news row of the "For you" list and opens the reader it starts. */
    private fun openFirstNews(main: MainActivity): ActivityController<BrowserActivity> {
        val list = main.shown<NewsFragment>().binding.ryNews.recyclerView
        // The first child of the list is the first news row; the wait covers the list still
        // loading.
        AppDriver.waitFor { list.getChildAt(0) }.performClick()
        return open(shadowOf(main).nextStartedActivity)
    }

    /**
     * setup drives the activity through create, start and resume until it is visible, as a real
     * launch would.
     */
    private fun open(intent: android.content.Intent) = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup()

    private fun recommended(reader: BrowserActivity): List<NewsEntity.Item> = AppDriver.waitFor {
        (reader.binding.ryRecommend.recyclerView.adapter as NewsAdapter).data.takeIf { it.isNotEmpty() }
    }

    /** Taps the recommended row showing [title]; the reader closes and opens that news. */
    private fun openRecommended(reader: ActivityController<BrowserActivity>, title: String): ActivityController<BrowserActivity> {
        val list = reader.get().binding.ryRecommend.recyclerView
        val adapter = list.adapter as NewsAdapter
        // Adapter positions count header views, so the header count is added to the index within
        // the data. The title must be among the recommendations.
        val pos = adapter.headerLayoutCount + recommended(reader.get()).indexOfFirst { it.title == title }
        // Scrolling first makes sure a holder is bound at that position before it is clicked.
        list.scrollToPosition(pos)
        AppDriver.waitFor { list.findViewHolderForAdapterPosition(pos)?.itemView }.performClick()
        val next = shadowOf(reader.get()).nextStartedActivity
        // The old reader is torn down before the new one is built, so only one reader runs at a
        // time.
        reader.pause().stop().destroy()
        return open(next)
    }

    private fun drag(list: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        // One upward drag from y=400 to y=250, all three events sharing one timestamp. The reader
        // needs this touch before its coin timer starts.
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_UP to 250f).forEach { (action, y) ->
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    @Test
    fun readingANewsFillsTheCoinTimerAndPays() {
        val main = AppDriver.launchNewDevice()
        val reader = openFirstNews(main).get()
        assertEquals(BrowserActivity.type_news, reader.intent.getStringExtra(BrowserActivity.type))
        val title = AppDriver.waitFor { reader.findViewById<TextView>(R.id.tv_top_news_title)?.text?.takeIf { it.isNotEmpty() } }
        assertEquals("City opens new riverside park", title.toString())
        // Five recommended news, same category first, and an ad row after the fourth.
        val rows = recommended(reader)
        // The entries are four news, then the ad row with id "-1", then the fifth news. The 10x
        // ids come first because they share the opened news's category.
        assertEquals(listOf("102", "103", "201", "202", "-1", "301"), rows.map { it.news_id })
        val gold = AppDriver.user().gold

        AppDriver.waitFor { true.takeIf { reader.binding.ivNewsReward.isShown } }
        drag(reader.binding.ryRecommend.recyclerView)
        assertEquals(View.VISIBLE, reader.binding.newsProgress.visibility)
        // Fifteen seconds of looper time let the timer finish and pay its reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertEquals("+10", reader.binding.tvNewsCoin.text.toString())
        AppDriver.waitFor { AppDriver.user().gold.takeIf { it == gold + 10 } }
    }

    @Test
    fun aDayAtTheReadingCapShowsNoCoinTimer() {
        val data = AppDriver.server.state().data()
        val cap = data.get("news_daily_cap")
        // With a cap of 0, the day already counts as capped.
        data.addProperty("news_daily_cap", 0)
        try {
            val main = AppDriver.launchNewDevice()
            val reader = openFirstNews(main).get()
            recommended(reader)
            // Waiting for the reader's news config means the hidden reward icon reflects the cap,
            // not a config that has not arrived yet.
            AppDriver.waitFor { true.takeIf { reader.viewModel.mNewsConfigEntity.value?.isSuccess == true } }
            val gold = AppDriver.user().gold
            assertEquals(View.GONE, reader.binding.ivNewsReward.visibility)
            drag(reader.binding.ryRecommend.recyclerView)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            // The progress view stays INVISIBLE rather than GONE, and no coins are paid.
            assertEquals(View.INVISIBLE, reader.binding.newsProgress.visibility)
            assertEquals(gold, AppDriver.user().gold)
        } finally {
            data.add("news_daily_cap", cap)
        }
    }

    @Test
    fun anInvitedReaderReportsThreeNewsAndAMinute() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        // A user signed in with Facebook, who joined through a friend's link.
        System.setProperty("signin.facebook.token", "fb-" + UUID.randomUUID())
        NavigationHelper.openLogin(main)
        val login = AppDriver.start(shadowOf(main).nextStartedActivity)
        login.findViewById<View>(R.id.cl_fb)!!.performClick()
        AppDriver.waitFor { true.takeIf { login.isFinishing } }
        AppDriver.server.state().inviter(AppDriver.user().id)
        home.viewModel.getUserInfo()
        // Reading only starts once the app holds a non-empty super invite code, which marks the
        // user as invited.
        AppDriver.waitFor { UserUtils().getSuperInviteCode()?.takeIf { it.isNotEmpty() } }

        var reader = openFirstNews(main)
        recommended(reader.get())
        // A minute on the first news (a device's timer ticks come a little late, as here).
        repeat(61) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1003))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A minute on one news is not enough: no invite report yet.
        assertTrue(AppDriver.server.state().reports().none { it["kind"] == "reportInvite" && it["user_id"] == AppDriver.user().id })
        recommended(reader.get())
        reader = openRecommended(reader, "Farmers expect a record harvest")
        recommended(reader.get())
        reader = openRecommended(reader, "Night buses return next month")
        val report = AppDriver.waitFor {
            AppDriver.server.state().reports().firstOrNull { it["kind"] == "reportInvite" && it["user_id"] == AppDriver.user().id }
        }
        // The report lists all three news read (101, 102, 103) and the 60 seconds, marked as
        // reported.
        assertEquals("""{"newsList":["101","102","103"],"time":60,"isReport":true}""", report["body"])
        val vm = reader.get().viewModel
        // reload waits for a fresh config value, so the completed-invite flag is read after this
        // request rather than from the old value.
        assertEquals("1", HomeJobs.reload(vm.mNewsConfigEntity) { vm.getNewsDetailConfig("201") }.data!!.is_invite_complete)
    }
}
