/*
 * Drives the splash screen under Robolectric against the test server. One test checks that a
 * launch on an emulator fingerprint ends on main with the visitor account and sends the start and
 * emulator reports. The other removes a field from the server's data until the splash shows its
 * error button, then restores it and checks that retry completes sign-in.
 */
package com.jalnetra.app.ui.splash

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.util.UserUtils
import com.torlanex.mylib.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server get() = AppDriver.server.state()

    @get:Rule
    val process = AppDriver.Process()

    @Test
    fun mainOpensWithTheVisitorAccountInPlace() {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:15/AP3A/1:user/release-keys")
        // Reports already on the server are counted first, so only those this launch sends are
        // searched below.
        val before = server.reports().size
        AppDriver.launch()
        val me = AppDriver.me()
        assertEquals("0", me.authorizer)
        assertEquals("en", UserUtils().lang)
        fun report(kind: String) = AppDriver.waitFor { server.reports().drop(before).firstOrNull { it["kind"] == kind } }
        // Main's first request already comes from the visitor; the splash reported the emulator.
        assertEquals(me.id, report("reportAppStart")["user_id"])
        assertTrue(report("reportUserEmulator")["body"].toString().startsWith("emulator=true"))
    }

    @Test
    fun serverErrorShowsRetryThatRecovers() {
        val data = server.data()
        // With the expiry field removed the splash ends on its error button; the finally block
        // puts the field back even if the wait fails, so the retry can succeed.
        val ttl = data.remove("access_token_expire_in")
        val splash = AppDriver.open()
        try {
            AppDriver.waitFor { splash.findViewById<View>(R.id.error_btn)!!.takeIf { it.isShown } }
        } finally {
            data.add("access_token_expire_in", ttl)
        }
        AppDriver.tap(splash, R.id.error_btn)
        AppDriver.follow(splash)
        // A stored non-empty access token and authorizer "0" show that the retry finished the
        // visitor sign-in.
        assertTrue(MMKVUtil.decodeString("access_token", "").isNotEmpty())
        assertEquals("0", AppDriver.me().authorizer)
    }
}
