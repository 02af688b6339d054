/*
 * Tests the in-app browser on a new device. It covers the search box opening Google with the
 * ad-hiding script, the history rows and the window record, then the more sheet's favorites,
 * downloads, history, share and windows. It also covers the news interstitial, which pays 50 coins
 * once when its task is started and nothing when it is closed. The WebJobs helpers tap views, wait
 * for dialogs, take the next started activity and finish page loads. rows reads the browser table
 * through DbUtils and keeps the URLs of one type in stored order.
 */
package com.jalnetra.app.ui.web

import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.user
import com.jalnetra.app.R
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.ui.home.HomeMoreActivity
import com.jalnetra.app.util.DbUtils
import com.jalnetra.app.util.WindowUtils
import com.jalnetra.app.ui.web.WebJobs.dialog
import com.jalnetra.app.ui.web.WebJobs.loaded
import com.jalnetra.app.ui.web.WebJobs.next
import com.jalnetra.app.ui.web.WebJobs.row
import com.jalnetra.app.ui.web.WebJobs.shows
import com.jalnetra.app.ui.web.WebJobs.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    /**
     * The browser's start page, which also becomes its first History row.
     */
    private val google = "https://www.google.com/"

    private fun rows(type: String) = DbUtils.get().queryAll(BrowserEntity::class.java).filter { it.type == type }.map { it.url }

    @Test
    fun searchBoxOpensThePageWithHistoryWindowAndAdScript() {
        AppDriver.launchNewDevice().tap(R.id.ll_search)
        val browser = next() as BrowserActivity
        val web = browser.findViewById<WebView>(R.id.web)!!
        assertEquals(google, shadowOf(web).lastLoadedUrl)
        loaded(web, google)
        // Once a page has loaded, the browser injects its script as a javascript: URL, which is
        // therefore the last URL loaded.
        val script = shadowOf(web).lastLoadedUrl
        assertTrue(script.startsWith("javascript:function hideAd(){") && script.endsWith("}hideAd()") && script.contains("'.ads'"))
        assertEquals(listOf(google), rows("History"))
        assertEquals(google, WindowUtils().query(WindowUtils().windowId)!!.url)

        // A link on the page, then back and forward; Portuguese pages get their own ad list.
        PreferenceManager.getDefaultSharedPreferences(browser).edit().putString(browser.getString(R.string.app_language_key), "pt").commit()
        val page = AppDriver.server.baseUrl() + "page/news/101.html"
        loaded(web, page)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("#dvPosicionarAudima"))
        assertEquals(0f, browser.findViewById<View>(R.id.iv_browser_back)!!.rotation)
        browser.tap(R.id.iv_browser_back)
        assertEquals(google, web.url)
        browser.tap(R.id.iv_browser_next)
        assertEquals(page, web.url)
        browser.tap(R.id.iv_refresh)
        // Refresh reloads the current page instead of loading a URL again, so the reload count is
        // one.
        assertEquals(1, shadowOf(web).reloadInvocations)
        // History keeps both loads in order; back, forward and refresh add no rows.
        assertEquals(listOf(google, page), rows("History"))
    }

    @Test
    fun moreSheetCollectsAndOpensFavoritesHistoryShareAndWindows() {
        AppDriver.launchNewDevice().tap(R.id.ll_search)
        val browser = next() as BrowserActivity
        val page = AppDriver.server.baseUrl() + "page/news/102.html"
        loaded(browser.findViewById(R.id.web)!!, page)

        browser.tap(R.id.iv_browser_more)
        browser.dialog("web").tap(R.id.ll_collect)
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(page), rows("Favorites"))
        browser.tap(R.id.iv_browser_more)
        browser.dialog("web").tap(R.id.ll_download)
        assertEquals("Added to downloads", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(page), rows("Download"))
        // Favorites and History each open HomeMoreActivity with their own type, and each list must
        // show the page collected above.
        for ((entry, type) in listOf(R.id.ll_favorites to HomeMoreActivity.FAVORITES, R.id.ll_history to HomeMoreActivity.HISTORY)) {
            browser.tap(R.id.iv_browser_more)
            browser.dialog("web").tap(entry)
            val more = next()
            assertEquals(type, more.intent.getStringExtra(HomeMoreActivity.TYPE))
            assertTrue(AppDriver.waitFor { more.shows(page).takeIf { it } })
        }
        browser.tap(R.id.iv_browser_more)
        browser.dialog("web").tap(R.id.ll_share)
        // Share is checked only by its invite dialog appearing.
        browser.dialog("invite")
        browser.tap(R.id.iv_browser_window)
        assertTrue(next() is BrowserWindowActivity)
    }

    /** Waits for the news summary the server sends. */
    private fun summary(browser: BrowserActivity) =
        AppDriver.waitFor { browser.findViewById<TextView>(R.id.tv_top_news_title)?.text?.takeIf { it.isNotEmpty() } }

    @Test
    fun readOriginalBehindInterstitialPaysOnce() {
        val main = AppDriver.launchNewDevice()
        val gold = user().gold
        main.row(R.id.ry_news, 0).performClick()
        val browser = next() as BrowserActivity
        val web = browser.findViewById<WebView>(R.id.web)!!
        summary(browser)
        // The summary comes first, and the WebView stays hidden until the original is opened.
        assertEquals(View.GONE, web.visibility)

        browser.tap(R.id.tv_top_read_news)
        // Starting the task leads on to the browser_ad dialog and credits exactly 50 coins.
        browser.dialog("news_ad").tap(R.id.v_start_task)
        browser.dialog("browser_ad")
        assertEquals(gold + 50, user().gold)
        assertEquals(View.VISIBLE, web.visibility)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(AppDriver.server.baseUrl() + "page/news/"))

        // Back returns to the summary; reading the original again needs no ad and pays nothing.
        browser.onBackPressed()
        assertEquals(View.GONE, web.visibility)
        browser.tap(R.id.tv_top_read_news)
        // One pass of waitFor lets the tap's work settle before the checks that no interstitial
        // appeared and that the page shows at once.
        AppDriver.waitFor { true }
        assertNull(browser.supportFragmentManager.findFragmentByTag("news_ad"))
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(gold + 50, user().gold)
    }

    @Test
    fun closingTheInterstitialOpensThePageWithoutReward() {
        val main = AppDriver.launchNewDevice()
        val gold = user().gold
        main.row(R.id.ry_news, 0).performClick()
        val browser = next() as BrowserActivity
        summary(browser)
        browser.tap(R.id.tv_top_read_news)
        // Closing the interstitial with its close button skips the reward: the page opens, no
        // browser_ad dialog follows and the balance is unchanged.
        browser.dialog("news_ad").tap(R.id.iv_close)
        AppDriver.waitFor { true }
        assertEquals(View.VISIBLE, browser.findViewById<View>(R.id.web)!!.visibility)
        assertFalse(browser.supportFragmentManager.fragments.any { it.tag == "browser_ad" })
        assertEquals(gold, user().gold)
    }
}
