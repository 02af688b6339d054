/*
 * Robolectric tests of the Settings screen opened from the My tab. Its rows lead to web pages, an
 * about page, a version check, invite codes, cache clearing, language and country choices, and
 * logout. Rows are found by the start of their title in a list laid out at full height, so every
 * row can be clicked. Some tests run as the visitor account and some as a signed-in one, and some
 * rows behave differently between the two.
 */
package com.jalnetra.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.next
import com.jalnetra.app.AppDriver.tap
import com.jalnetra.app.R
import com.jalnetra.app.ui.language.CountryActivity
import com.jalnetra.app.ui.language.LanguageActivity
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.splash.SplashActivity
import com.jalnetra.app.ui.my.MyTab
import com.jalnetra.app.ui.my.MyTab.rows
import com.jalnetra.app.ui.my.MyTab.text
import com.jalnetra.app.ui.web.WebActivity
import com.jalnetra.app.util.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.schabi.newpipe.ui.history.HistoryRecordManager
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule val process = AppDriver.Process()

    private val server get() = AppDriver.server.state()

    private fun settings(main: MainActivity): SettingActivity {
        tap(main, R.id.iv_setting)
        return next(main) as SettingActivity
    }

    /**
     * first throws when no row's title starts with the given text, so a missing row fails the test
     * at once.
     */
    private fun row(settings: Activity, title: String): View =
        rows(settings.findViewById(R.id.ry_setting)!!).first { it.findViewById<TextView>(R.id.tv_setting_title)!!.text.startsWith(title) }

    private fun titles(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun pagesBehindTheRows() {
        val main = MyTab.open()
        val settings = settings(main)
        // Nine rows once loaded; for a visitor the bottom button reads Log in.
        AppDriver.waitFor { rows(settings.findViewById(R.id.ry_setting)!!).takeIf { it.size == 9 } }
        assertEquals("Log in", text(settings, R.id.tv_logout))

        for ((title, page) in listOf("User agreement" to "agreement/user.html", "Privacy policy" to "agreement/privacy.html")) {
            // Each row is matched by its title's first word. The opened page is then fetched from
            // the test server, and its h1 must carry the full title.
            row(settings, title.substringBefore(' ')).performClick()
            val web = next(settings) as WebActivity
            val url = web.intent.getStringExtra(WebActivity.url)!!
            assertEquals(AppDriver.server.baseUrl() + page, url)
            assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
        }
        row(settings, "About us").performClick()
        assertEquals("v1.0.2", text(next(settings), R.id.tv_version))
        row(settings, "Version").performClick()
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals(settings.getString(R.string.op_version_latest), ShadowToast.getTextOfLatestToast())
        row(settings, "Enter invite code").performClick()
        // A visitor who taps the invite code row is sent to login, not to the invite code screen.
        assertEquals(com.jalnetra.app.ui.login.LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearCacheAndHistory() {
        val main = MyTab.open()
        // A search entry and a 4096-byte cache file make sure there is something to clear.
        HistoryRecordManager(main).onSearched("cats")
        File(main.cacheDir, "old.tmp").writeText("x".repeat(4096))
        val settings = settings(main)
        val cache = row(settings, "Clear cache")
        assertFalse(cache.findViewById<TextView>(R.id.tv_setting_info)!!.text.startsWith("0"))
        cache.performClick()
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals(settings.getString(R.string.op_clear_success), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), HistoryRecordManager(main).searchHistory)
        assertFalse(File(main.cacheDir, "old.tmp").exists())
        assertEquals("0KB", row(settings, "Clear cache").findViewById<TextView>(R.id.tv_setting_info)!!.text.toString())
    }

    @Test
    fun languageAndCountryAreStoredThenTheAppRestarts() {
        val main = MyTab.open()
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        val settings = settings(main)
        // Each entry is a list of mixed types, so name and screen are cast back when used.
        for ((name, screen, choice) in listOf(
            listOf("Language", LanguageActivity::class.java, "Portuguese"),
            listOf("Country", CountryActivity::class.java, "Brazil"))) {
            row(settings, name as String).performClick()
            val page = next(settings)
            assertTrue((screen as Class<*>).isInstance(page))
            assertEquals(name, text(page, R.id.tv_title))
            val list = page.findViewById<RecyclerView>(R.id.ry_language)!!
            val exits = MyTab.exitsDuring {
                // Picking an item stores the choice and restarts the app. exitsDuring records the
                // exit status instead of letting the JVM end.
                rows(list).first { it.findViewById<TextView>(R.id.tv_language)!!.text == choice }.performClick()
                // The launcher screen again, as the root of a new task.
                val restart = AppDriver.waitFor(5_000) { shadowOf(page).nextStartedActivity?.takeIf { it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 } }
                assertEquals(SplashActivity::class.java.name, restart.component!!.className)
            }
            // Exactly one exit, with status 0.
            assertEquals("the app exits to restart", listOf(0), exits)
        }
        assertEquals("pt", prefs.getString(settings.getString(R.string.app_language_key), null))
        assertEquals("BR", prefs.getString(settings.getString(R.string.content_country_key), null))
    }

    @Test
    fun fillInviteCodeRewardsBothSides() {
        val main = MyTab.open("invite-code-" + System.nanoTime())
        val me = MyTab.uid()
        // A second account with no inviter; its invite code is the one entered below.
        val inviter = server.signedIn("Caio", null)
        val settings = settings(main)
        row(settings, "Enter invite code").performClick()
        val page = next(settings) as InviteCodeActivity
        val input = page.findViewById<EditText>(R.id.edit_input)!!
        assertFalse(page.findViewById<View>(R.id.tv_submit)!!.isEnabled)
        assertEquals("Submit", text(page, R.id.tv_submit))

        // An unknown code is refused with a toast.
        input.setText("NOPE")
        tap(page, R.id.tv_submit)
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("invalid invite code", ShadowToast.getTextOfLatestToast())

        input.setText(inviter.inviteCode)
        tap(page, R.id.tv_submit)
        // The news fragment appearing marks that the code was accepted.
        AppDriver.waitFor { page.supportFragmentManager.findFragmentByTag("news") }
        assertEquals(page.getString(R.string.op_filled), text(page, R.id.tv_submit))
        // Both accounts are rewarded: this one ends with 1500 coins and the inviter with 1000.
        assertEquals(1_500L, server.user(me).gold)
        assertEquals(1_000L, inviter.gold)
        // Back from the invite screen also closes Settings.
        page.onBackPressed()
        assertTrue("back also closes Settings", settings.isFinishing)
    }

    @Test
    fun logoutGoesBackToAVisitor() {
        val main = MyTab.open("logout-" + System.nanoTime())
        val member = MyTab.uid()
        val settings = settings(main)
        assertEquals("Log out", text(settings, R.id.tv_logout))
        tap(settings, R.id.tv_logout)
        val dialog = AppDriver.waitFor { settings.supportFragmentManager.findFragmentByTag("logout") }
        assertEquals("Are you sure you want to log out?", AppDriver.text(dialog.requireView(), R.id.tv_tips_info))
        dialog.requireView().findViewById<View>(R.id.tv_sure)!!.performClick()
        // Confirming finishes Settings, and the account is then replaced by a new visitor with
        // another uid.
        AppDriver.waitFor { settings.isFinishing.takeIf { it } }
        val visitor = MyTab.uid()
        assertTrue(visitor != member)
        assertEquals("0", server.user(visitor).authorizer)
        assertTrue(UserUtils().isAuthorizer)
        // The My tab updates to the visitor's default name.
        AppDriver.waitFor { text(main, R.id.tv_user_name).takeIf { it == "User $visitor" } }
    }
}
