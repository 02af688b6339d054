/*
 * Opens WebActivity from two places. The first is the user agreement from settings, whose links
 * load in the same WebView and whose back control walks that history before finishing. The second
 * is an interactive ad task from the more-tasks list, where the main looper's clock is moved on to
 * count the stay and back presses at set moments show whether coins are paid.
 */
package com.jalnetra.app.ui.web

import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.user
import com.jalnetra.app.R
import com.jalnetra.app.bean.InteractiveAdEntity
import com.jalnetra.app.ui.web.WebJobs.dialog
import com.jalnetra.app.ui.web.WebJobs.find
import com.jalnetra.app.ui.web.WebJobs.loaded
import com.jalnetra.app.ui.web.WebJobs.next
import com.jalnetra.app.ui.web.WebJobs.row
import com.jalnetra.app.ui.web.WebJobs.shows
import com.jalnetra.app.ui.web.WebJobs.tap
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun agreementFromSettingsKeepsLinksInsideAndWalksBack() {
        val main = AppDriver.launchNewDevice()
        main.tap(R.id.main_my)
        main.tap(R.id.iv_setting)
        // Row 3 of the settings list opens the agreement page.
        next().row(R.id.ry_setting, 3).performClick()
        val page = next()
        val web = page.findViewById<WebView>(R.id.web)!!
        assertTrue(page.shows("\"User Agreement\""))
        val url = AppDriver.server.baseUrl() + "agreement/user.html"
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        loaded(web, url)

        val link = AppDriver.server.baseUrl() + "page/agreement/privacy.html"
        // A true result means the app's client took the link, and the next check shows it loaded
        // the link in this same WebView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        loaded(web, link)
        // loaded() pushed two history entries, so the first back returns to the agreement. The
        // second, with nothing left, finishes the page.
        page.tap(R.id.iv_back)
        assertEquals(url, web.url)
        assertFalse(page.isFinishing)
        page.tap(R.id.iv_back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun interactiveAdPaysOnlyAfterItsStayTime() {
        val main = AppDriver.launchNewDevice()
        val gold = user().gold
        MyFragmentManager.instance().openMoreTaskFragment()
        val list = AppDriver.waitFor { main.window.decorView.find(R.id.rcvTask) as RecyclerView? }
        // Index of the task with ad_task_id 1. takeIf turns the -1 of a missing entry into null,
        // so waitFor keeps polling until the data arrives.
        val pos = AppDriver.waitFor {
            (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as? InteractiveAdEntity)?.ad_task_id == 1 }.takeIf { it >= 0 }
        }

        // Leaving before the 30 s stay: the keep-watching prompt, then closing pays nothing.
        main.row(R.id.rcvTask, pos).tap(R.id.iv_task_go)
        var ad = next()
        assertTrue(shadowOf(ad.findViewById<WebView>(R.id.web)!!).lastLoadedUrl.startsWith(AppDriver.server.baseUrl() + "page/ad/1.html?gaid="))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        ad.onBackPressed()
        ad.dialog("interactive").tap(R.id.tvStillClose)
        assertTrue(ad.isFinishing)
        assertEquals(gold, user().gold)

        // Staying the whole time (continuing after the prompt) pays the task's coins. Leaving the app at the
        // prompt and coming back does not make the stay time run twice as fast: 26 s in, it prompts again.
        main.row(R.id.rcvTask, pos).tap(R.id.iv_task_go)
        ad = next()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        ad.onBackPressed()
        val prompt = ad.dialog("interactive")
        // A full background-and-return round trip while the prompt is showing.
        AppDriver.controller(ad).pause().stop().restart().start().resume()
        prompt.tap(R.id.tvContinue)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        ad.onBackPressed()
        ad.dialog("interactive").tap(R.id.tvContinue)
        // 20 + 6 + 5 = 31 s passes the 30 s stay, so this back finishes the page without a prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        ad.onBackPressed()
        assertTrue(ad.isFinishing)
        // Gold is polled until it changes, then must be exactly 100 more.
        assertEquals(gold + 100, AppDriver.waitFor { user().gold.takeIf { it != gold } })
    }
}
