/*
 * Tests MainActivity as a whole. It covers tab switching, pages stacked over tabs and back
 * handling, and surviving recreation. It checks the app-start and device reports sent to the test
 * server and the reopen ad logged as an analytics event. It also covers server config and the
 * upgrade prompt, and the forced re-login and limited-account screens, each shown only once.
 * Reports are compared against a count taken before the action, so earlier tests' reports do not
 * count. Server data and account limits that a test changes are restored in finally blocks.
 */
package com.jalnetra.app.ui.main

import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.UpdateDialog
import com.jalnetra.app.ui.home.HomeFragment
import com.jalnetra.app.ui.home.InviteFragment
import com.jalnetra.app.ui.home.SignFragment
import com.jalnetra.app.ui.login.LoginActivity
import com.jalnetra.app.ui.my.MyFragment
import com.jalnetra.app.ui.setting.LimitAppActivity
import com.jalnetra.app.ui.video.VideoFragment
import com.jalnetra.app.ui.welfare.WelfareFragment
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.ShareUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, so each use reads the server's current state.
     */
    private val server get() = AppDriver.server.state()

    @get:Rule
    val process = AppDriver.Process()

    private fun MainActivity.shown(id: Int) = findViewById<View>(id)!!.isShown

    @Test
    fun tabsOpenTheirPagesAndBackLeavesTheApp() {
        // Reports sent before this launch are skipped through this count.
        val before = server.reports().size
        val main = AppDriver.launch()
        // The loop ends on Home, so the color check that follows is for the Home tab.
        for ((tab, page) in listOf(R.id.main_video to VideoFragment::class.java, R.id.main_hot to WelfareFragment::class.java,
                R.id.main_my to MyFragment::class.java, R.id.main_home to HomeFragment::class.java)) {
            AppDriver.tap(main, tab)
            AppDriver.waitForPage(main, page)
        }
        // The selected tab's label is drawn in 0077ff.
        assertEquals(main.getColor(R.color.color_0077ff), main.findViewById<TextView>(R.id.main_home_tv)!!.currentTextColor)

        // A page opened from a tab hides the tab bar; back returns to the tab, back again leaves.
        MyFragmentManager.instance().openSignFragment()
        AppDriver.waitForPage(main, SignFragment::class.java)
        assertFalse(main.shown(R.id.main_tab))
        // Back from a page opened from that page shows it again, and only it.
        MyFragmentManager.instance().openInviteFragment()
        AppDriver.waitForPage(main, InviteFragment::class.java)
        main.onBackPressed()
        AppDriver.waitForPage(main, SignFragment::class.java)
        // Only Sign shows: Home stays hidden beneath the page.
        assertTrue(main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)!!.isHidden)
        main.onBackPressed()
        AppDriver.waitForPage(main, HomeFragment::class.java)
        assertTrue(main.shown(R.id.main_tab))
        main.onBackPressed()
        // Back on a tab moves the task to the back instead of finishing the activity.
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)

        // The start and the device are reported once.
        val me = AppDriver.me().id
        // Exactly one device report, even after all the tab switches.
        AppDriver.waitFor { true.takeIf { server.reports().drop(before).count { it["kind"] == "reportDeviceInfo" } == 1 } }
        // A cold start reports body "0"; returning from the background reports "1" (checked
        // below).
        assertEquals(listOf("0"), server.reports().drop(before).filter { it["kind"] == "reportAppStart" && it["user_id"] == me }.map { it["body"] })
    }

    @Test
    fun aConfigurationChangeKeepsTheTabAndThePageOverIt() {
        val main = AppDriver.launch()
        AppDriver.tap(main, R.id.main_hot)
        AppDriver.waitForPage(main, WelfareFragment::class.java)
        // recreate returns a new activity, which must reopen on the welfare tab with its label
        // highlighted.
        val again = AppDriver.controller(main).recreate().get() as MainActivity
        AppDriver.waitForPage(again, WelfareFragment::class.java)
        assertEquals(again.getColor(R.color.color_0077ff), again.findViewById<TextView>(R.id.main_hot_tv)!!.currentTextColor)

        MyFragmentManager.instance().openSignFragment()
        AppDriver.waitForPage(again, SignFragment::class.java)
        // The same controller is recreated a second time. The page opened over the tab survives,
        // and back still returns to the tab.
        val third = AppDriver.controller(main).recreate().get() as MainActivity
        AppDriver.waitForPage(third, SignFragment::class.java)
        assertFalse(third.shown(R.id.main_tab))
        third.onBackPressed()
        AppDriver.waitForPage(third, WelfareFragment::class.java)
        assertTrue(third.shown(R.id.main_tab))
    }

    @Test
    fun comingBackToTheAppReportsAStartAndShowsTheReopenAd() {
        val main = AppDriver.launch()
        // Idling first lets the launch's own reports finish before the count is taken.
        AppDriver.idle(500)
        val before = server.reports().size
        // Each event is a pair whose second part is its parameter Bundle.
        val analytics = FirebaseAnalytics.getInstance(main).events
        val seen = analytics.size
        // Going to the background and back counts as a new start.
        AppDriver.controller(main).pause().stop().start().resume()
        val again = AppDriver.waitFor { server.reports().drop(before).firstOrNull { it["kind"] == "reportAppStart" } }
        assertEquals("1", again["body"])
        assertEquals(AppDriver.me().id, again["user_id"])
        val ad = AppDriver.waitFor {
            analytics.drop(seen).map { it.second }.firstOrNull { it.getString("ad_type") == "interstitial" }
        }
        // The interstitial was shown at the opening position and reported success.
        assertEquals(listOf("opening_adv", "success"), listOf("ad_pos", "result").map { ad.getString(it) })
    }

    @Test
    fun serverConfigAndUpgradePrompt() {
        val data = server.data()
        val upgrade = data.getAsJsonObject("upgrade")
        val saved = upgrade.deepCopy()
        // Turning off the primeval ad function makes getFunctionAble return false for that key,
        // while other keys stay enabled.
        data.add("disabled_functions", JsonArray().apply { add(AdCtrlUtil.KEY_PRIMEVAL_AD) })
        upgrade.addProperty("new_version", "1.1.0")
        // A newer version with a close button: an optional update.
        upgrade.addProperty("update_level", 1)
        upgrade.addProperty("update_desc", "Faster news")
        try {
            val main = AppDriver.launch()
            fun dialog() = main.supportFragmentManager.findFragmentByTag("update") as UpdateDialog?
            val offer = AppDriver.waitFor { dialog()?.view }
            assertEquals("Faster news", offer.findViewById<TextView>(R.id.tv_update_content)!!.text.toString())
            assertTrue(offer.findViewById<View>(R.id.iv_update_close)!!.isShown)
            assertFalse(AdCtrlUtil.getFunctionAble(AdCtrlUtil.KEY_PRIMEVAL_AD))
            assertTrue(AdCtrlUtil.getFunctionAble(AdCtrlUtil.KEY_CASH_OUT_PAGE))
            assertEquals(data.getAsJsonArray("share_list").map { it.asJsonObject["content"].asString }, ShareUtils.getShareContent())

            // An optional update is offered once a day; below the minimum version, every time.
            offer.findViewById<View>(R.id.iv_update_close)!!.performClick()
            AppDriver.waitFor { true.takeIf { dialog() == null } }
            main.viewModel.getUpgradeInfo()
            // Asking again on the same day after closing shows no dialog.
            AppDriver.idle(1000)
            assertNull(dialog())
            upgrade.addProperty("min_version", "1.0.5")
            main.viewModel.getUpgradeInfo()
            // With a minimum version set, the dialog returns with its close button hidden, so it
            // cannot be dismissed.
            assertFalse(AppDriver.waitFor { dialog()?.view }.findViewById<View>(R.id.iv_update_close)!!.isShown)
        } finally {
            data.add("disabled_functions", JsonArray())
            data.add("upgrade", saved)
        }
    }

    @Test
    fun serverForcedReLoginOpensTheLoginOnce() {
        val main = AppDriver.launch()
        // A token the server does not accept, which forces a re-login.
        UserUtils().saveUserToken("dropped-by-the-server")
        AppDriver.tap(main, R.id.main_my)
        val login = AppDriver.waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("0", AppDriver.me().authorizer)
        AppDriver.tap(main, R.id.main_hot)
        AppDriver.idle(2000)
        // Switching tabs again does not open the login a second time.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun limitedAccountGetsTheLimitScreenOnce() {
        val main = AppDriver.launch()
        val me = AppDriver.me().id
        server.limit(me, true)
        try {
            AppDriver.tap(main, R.id.main_my)
            val limit = AppDriver.waitFor { shadowOf(main).nextStartedActivity }
            assertEquals(LimitAppActivity::class.java.name, limit.component!!.className)
            AppDriver.tap(main, R.id.main_hot)
            AppDriver.idle(1500)
            assertNull(shadowOf(main).nextStartedActivity)
            val screen = AppDriver.start(limit)
            assertTrue(screen.findViewById<View>(R.id.error_btn)!!.isShown)
            // Opening the limit screen finishes Main.
            assertTrue(main.isFinishing)
        } finally {
            server.limit(me, false)
        }
    }
}
