/*
 * Drives the window list under Robolectric: the home screen's window button opens it, and its add,
 * row and delete controls start or finish the browser while WindowUtils' stored windows are read
 * back to check each window's address and which one is current. Each tap that starts a screen is
 * followed by next(), which starts that screen, before it is used.
 */
package com.jalnetra.app.ui.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.util.WindowUtils
import com.jalnetra.app.ui.web.WebJobs.loaded
import com.jalnetra.app.ui.web.WebJobs.next
import com.jalnetra.app.ui.web.WebJobs.row
import com.jalnetra.app.ui.web.WebJobs.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserWindowActivityTest {
    /**
     * Addresses of the stored windows, in the order queryAll returns them.
     */
    private fun urls() = WindowUtils().queryAll()!!.map { it.url }

    @Test
    fun addSwitchCloseAndCloseAllWindows() {
        val main = AppDriver.launchNewDevice()
        main.tap(R.id.tv_home_windows)
        var windows = next()
        assertEquals(listOf("home"), urls())

        // Add: a new current window, opened on the start page.
        windows.tap(R.id.iv_window_add)
        assertTrue(windows.isFinishing)
        var browser = next() as BrowserActivity
        assertEquals("https://www.google.com/", shadowOf(browser.findViewById<WebView>(R.id.web)!!).lastLoadedUrl)
        val page = AppDriver.server.baseUrl() + "page/share.html"
        // The shadow WebView loads nothing, so loaded() reports the page as finished before the
        // stored address is checked.
        loaded(browser.findViewById(R.id.web)!!, page)
        assertEquals(listOf("home", page), urls())
        assertEquals(page, WindowUtils().query(WindowUtils().windowId)!!.url)
        // Two windows: home plus the one just added.
        assertEquals("2", browser.findViewById<TextView>(R.id.tv_browser_window_num)!!.text.toString())

        // Switch to home: the browser closes.
        browser.tap(R.id.iv_browser_window)
        windows = next()
        // Row 0 is the home window: choosing it makes home current and finishes both screens.
        windows.row(R.id.ry_window, 0).tap(R.id.iv_bg)
        assertTrue(browser.isFinishing && windows.isFinishing)
        assertEquals("home", WindowUtils().query(WindowUtils().windowId)!!.url)

        // Switch back to the page's window: the browser opens its address.
        main.tap(R.id.tv_home_windows)
        windows = next()
        windows.row(R.id.ry_window, 1).tap(R.id.iv_bg)
        browser = next() as BrowserActivity
        assertEquals(page, shadowOf(browser.findViewById<WebView>(R.id.web)!!).lastLoadedUrl)
        assertEquals(page, WindowUtils().query(WindowUtils().windowId)!!.url)

        // Close the current window: the first one left becomes current and the browser closes.
        browser.tap(R.id.iv_browser_window)
        windows = next()
        // Deleting the current page window leaves home as the only window and the current one. It
        // finishes the browser but keeps the list open.
        windows.row(R.id.ry_window, 1).tap(R.id.iv_window_del)
        assertEquals(listOf("home"), urls())
        assertEquals("home", WindowUtils().query(WindowUtils().windowId)!!.url)
        assertTrue(browser.isFinishing)
        assertFalse(windows.isFinishing)

        // Close all.
        (windows.findViewById<View>(R.id.ry_window)!!.parent as ViewGroup).children.first { it.id == R.id.iv_window_del }.performClick()
        assertEquals(emptyList<String>(), urls())
        assertTrue(windows.isFinishing)
    }

    @Test
    fun addIsRefusedAtFifteenWindows() {
        val main = AppDriver.launchNewDevice()
        // Fourteen adds plus the home window make fifteen. Each browser intent is popped without
        // being started, so the next loop's next() gets the window list.
        repeat(14) {
            main.tap(R.id.tv_home_windows)
            next().tap(R.id.iv_window_add)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(15, urls().size)
        main.tap(R.id.tv_home_windows)
        assertFalse(next().findViewById<View>(R.id.iv_window_add)!!.isEnabled)
    }
}
