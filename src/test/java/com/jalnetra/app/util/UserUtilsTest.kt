/*
 * Checks that UserUtils counts as logged in once a token and info are saved, and how isAuthorizer
 * and authorizer behave across logouts. The info's authorizer field is set to "0" or "1" to drive
 * each case.
 */
package com.jalnetra.app.util

import com.jalnetra.app.AppDriver
import com.jalnetra.app.bean.InfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserUtilsTest {
    @get:Rule
    val process = AppDriver.Process()

    /**
     * Builds an info entity carrying only the authorizer value under test.
     */
    private fun info(authorizer: String) = InfoEntity().apply { this.authorizer = authorizer }

    @Test
    fun loginStateFollowsTheTokenAndTheProvider() {
        val users = UserUtils()
        assertFalse(users.isLogin)
        users.saveUserToken("visitor")
        users.saveUserInfo(info("0"))
        assertTrue(users.isLogin)
        assertTrue(users.isAuthorizer)

        users.saveUserToken("google")
        // logout(false) runs between saving the token and the info; the info then saved with "1"
        // gives isAuthorizer false.
        users.logout(false)
        users.saveUserInfo(info("1"))
        assertFalse(users.isAuthorizer)

        // Logged out, the last provider is kept for the login sheet's quick sign-in.
        users.logout(true)
        assertFalse(users.isLogin)
        users.saveUserToken("visitor")
        users.saveUserInfo(info("0"))
        assertTrue(users.isAuthorizer)
        // authorizer still returns "1", from the info saved before logout(true), although the
        // latest info carries "0".
        assertEquals("1", users.authorizer)
    }
}
