/*
 * Checks how FCMUtils.intoFcmPage routes a push by its event_type and destype values. Each push is
 * an intent whose FCM_NOTIFY_DATA extra holds a URL. route feeds that push to the main activity
 * and returns the next activity Robolectric recorded as started, or null if none was started.
 * Internal links open WebActivity and external links a view intent. Native pages open a screen or
 * switch a main tab, and wake_up does nothing visible. A push stored with saveFcmData is picked up
 * later by intoFcmPage(null, ...).
 */
package com.jalnetra.app.util

import android.content.Intent
import android.net.Uri
import com.jalnetra.app.AppDriver
import com.jalnetra.app.ui.my.WithdrawActivity
import com.jalnetra.app.ui.web.BrowserActivity
import com.jalnetra.app.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UrlRouteUtilTest {
    @get:Rule
    val process = AppDriver.Process()

    private fun push(query: String) = Intent().putExtra(FCMUtils.FCM_NOTIFY_DATA, "https://app.example/push?$query")

    @Test
    fun pushLinksOpenByEventTypeAndDestination() {
        val main = AppDriver.launch()
        fun route(query: String): Intent? {
            FCMUtils.intoFcmPage(push(query), main)
            // nextStartedActivity removes the intent it returns, so each route call sees only what
            // its own push started.
            return shadowOf(main).nextStartedActivity
        }
        val page = Uri.encode("https://news.example/a?x=1")
        route("event_type=internal_browser&h5_title=Offer&h5_url=$page")!!.let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertEquals("https://news.example/a?x=1", it.getStringExtra(WebActivity.url))
            assertEquals("Offer", it.getStringExtra(WebActivity.title))
        }
        // With no h5_title, the title extra is an empty string rather than missing.
        assertEquals("", route("event_type=internal_browser&h5_url=$page")!!.getStringExtra(WebActivity.title))
        route("event_type=external_browser&h5_url=$page")!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://news.example/a?x=1", it.dataString)
        }
        route("event_type=native_page&destype=news_detail&news_id=7&h5_url=$page")!!.let {
            assertEquals(BrowserActivity::class.java.name, it.component!!.className)
            assertEquals("7", it.getStringExtra(BrowserActivity.news_id))
        }
        assertEquals(WithdrawActivity::class.java.name, route("event_type=native_page&destype=cash_out")!!.component!!.className)
        // task_list starts no activity; the next check shows it switched main to tab 2.
        assertNull(route("event_type=native_page&destype=task_list"))
        assertEquals(2, main.select)
        // wake_up starts nothing and leaves the tab at 2.
        assertNull(route("event_type=wake_up"))
        assertEquals(2, main.select)

        // A push kept at the splash opens its page once.
        FCMUtils.saveFcmData(push("event_type=native_page&destype=video_list"))
        // With a null intent the stored push is used, and video_list selects tab 1.
        FCMUtils.intoFcmPage(null, main)
        assertEquals(1, main.select)
        // After moving to tab 0 by hand, a second null call leaves the tab at 0, so the stored
        // push took effect only once.
        main.selectTab(0)
        FCMUtils.intoFcmPage(null, main)
        assertEquals(0, main.select)
    }
}
