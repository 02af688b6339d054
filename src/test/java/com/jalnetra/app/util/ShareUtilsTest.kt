/*
 * Drives a shared invite link from the splash screen through to the share link the new user gets.
 * A view intent carrying the share page URL launches SplashActivity as a new device. The inviter's
 * code must then be stored under "inviteCode", and the server must bind the new user to that
 * inviter. Once config_info has been stored, ShareUtils.getShareLink must rebuild the same page
 * URL with the new user's own code.
 */
package com.jalnetra.app.util

import android.content.Intent
import android.net.Uri
import com.jalnetra.app.AppDriver
import com.jalnetra.app.ui.splash.SplashActivity
import com.torlanex.mylib.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ShareUtilsTest {
    @get:Rule
    val process = AppDriver.Process()

    @Test
    fun aSharedLinkBindsTheNewUserToItsInviterAndSharingCarriesTheUsersCode() {
        val inviter = AppDriver.server.state().addUser()
        val page = AppDriver.server.baseUrl() + "page/share.html"
        // The page URL is encoded whole into the link parameter, so its own query (lang, client,
        // inviteCode) travels as one value.
        val shared = Uri.parse("https://share.example/?link=" + Uri.encode("$page?lang=en&client=ANDROID&inviteCode=${inviter.inviteCode}"))
        val open = Intent(Intent.ACTION_VIEW, shared).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // A random 16-character id makes this launch a device the server has not seen, so it signs
        // up a new user.
        AppDriver.launch(open, androidId = UUID.randomUUID().toString().take(16))
        assertEquals(inviter.inviteCode, MMKVUtil.decodeString("inviteCode", ""))
        // waitFor repeats until its lambda gives non-null, and takeIf keeps it null until
        // superiorId equals the inviter's id.
        AppDriver.waitFor { true.takeIf { AppDriver.me().superiorId == inviter.id } }

        val mine = AppDriver.me().inviteCode
        // getShareLink is only checked after config_info holds a non-empty value.
        AppDriver.waitFor { MMKVUtil.decodeString("config_info", "").takeIf { it.isNotEmpty() } }
        assertEquals("$page?lang=en&client=ANDROID&inviteCode=$mine", ShareUtils.getShareLink(mine))
    }
}
