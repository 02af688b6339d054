/*
 * Checks that the view model's request wrapper keeps the stored access token until less than five
 * minutes of its lifetime remain, and fetches a new one after that.
 */
package com.jalnetra.app.base

import com.jalnetra.app.AppDriver
import com.jalnetra.app.net.RetrofitClient
import com.torlanex.mylib.utils.MMKVUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseVMTest {
    @get:Rule
    val process = AppDriver.Process()

    @Test
    fun accessTokenIsRenewedFiveMinutesBeforeItExpires(): Unit = runBlocking {
        val vm = BaseVM(AppDriver.device())
        suspend fun request() = vm.apiCall { RetrofitClient.service.getArea() }.code
        fun token() = MMKVUtil.decodeString("access_token", "")
        fun issuedAgo(seconds: Long) = MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis() - seconds * 1000)

        assertEquals(0, request())
        val first = token()
        val life = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "").toLong()
        // The stored lifetime is in seconds: backdating issue by life−310 leaves 310 s, above the
        // 300 s margin, so the token is kept; life−290 leaves 290 s, inside the margin, so a new
        // token is fetched.
        issuedAgo(life - 310)
        assertEquals(0, request())
        assertEquals(first, token())
        issuedAgo(life - 290)
        assertEquals(0, request())
        assertNotEquals(first, token())
    }
}
