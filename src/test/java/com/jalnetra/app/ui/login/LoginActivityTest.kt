/*
 * Tests signing in with Google and Facebook, and logging out from the settings. Each test runs
 * inside the AppDriver.Process rule. The credentials the sign-in screens use come from system
 * properties set before the app launches. Each sign-in is checked through the authorizer field
 * AppDriver.me() returns: "1" after Google, "3" after Facebook, "0" after logout.
 */
package com.jalnetra.app.ui.login

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.util.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.ui.NavigationHelper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val process = AppDriver.Process()

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun googleSignInFromMyPageThenLogoutToAVisitor() {
        val name = "Reader " + UUID.randomUUID().toString().take(8)
        // The token has three dot-separated parts, with the URL-safe Base64 claims in the middle.
        // The name is random, so each run's display name is unique.
        val claims = """{"name":"$name","email":"reader@example.com"}""".toByteArray()
        System.setProperty("signin.google.id_token", "h." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP) + ".s")
        val main = AppDriver.launch()
        AppDriver.tap(main, R.id.main_my)
        AppDriver.waitFor { main.findViewById<View>(R.id.cl_login)?.takeIf { it.isShown } }.performClick()
        val login = AppDriver.next(main) as LoginActivity
        AppDriver.tap(login, R.id.cl_gg)
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The Google sign-in is started for a result with request code 9001.
        assertEquals(9001, signIn.requestCode)
        // Delivering RESULT_OK back to the login screen completes the sign-in.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        AppDriver.waitFor { true.takeIf { login.isFinishing } }
        assertEquals("1", AppDriver.me().authorizer)
        // After a real sign-in, isAuthorizer reads false; after logout it reads true again.
        assertFalse(UserUtils().isAuthorizer)
        // Every screen hears of it: the My page shows the account, Main the newcomer gift box.
        AppDriver.waitFor { true.takeIf { main.window.decorView.text(R.id.tv_user_name) == name } }
        // The newcomer gift box is a fragment tagged "boxReward" on Main.
        AppDriver.waitFor { main.supportFragmentManager.findFragmentByTag("boxReward") }

        // Logging out in the settings leaves a visitor account; the login sheet offers Google again.
        AppDriver.tap(main, R.id.iv_setting)
        val settings = AppDriver.next(main) as AppCompatActivity
        AppDriver.tap(settings, R.id.tv_logout)
        // Logging out waits for the "logout" dialog's view, then confirms with tv_sure.
        AppDriver.waitFor { settings.supportFragmentManager.findFragmentByTag("logout")?.view }.findViewById<View>(R.id.tv_sure)!!.performClick()
        AppDriver.waitFor { true.takeIf { settings.isFinishing } }
        assertEquals("0", AppDriver.me().authorizer)
        assertTrue(UserUtils().isAuthorizer)
        NavigationHelper.openLogin(main)
        val again = AppDriver.next(main)
        assertTrue(again.findViewById<View>(R.id.cl_login_window)!!.isShown)
        // The login sheet remembers Google as the last way used.
        assertEquals("Google", again.window.decorView.text(R.id.tv_last_login))
    }

    @Test
    fun facebookSignIn() {
        System.setProperty("signin.facebook.token", "fb-" + UUID.randomUUID())
        val main = AppDriver.launch()
        NavigationHelper.openLogin(main)
        val login = AppDriver.next(main)
        AppDriver.tap(login, R.id.cl_fb)
        AppDriver.waitFor { true.takeIf { login.isFinishing } }
        assertEquals("3", AppDriver.me().authorizer)
    }
}
