/*
 * Checks that ApiException.build turns thrown failures into the codes that screens check.
 * Timeouts, connection failures, HTTP errors, and parse or decrypt failures each get their own
 * code, and anything else becomes UNKNOWN_ERROR. An ApiException passes through build as the same
 * object and keeps its code through toResponse. isNeedLogin and isLimitUserAccount are each
 * checked against their own code and one other.
 */
package com.torlanex.mylib.net

import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.crypto.BadPaddingException

class ApiExceptionTest {
    @Test
    fun failuresMapToTheCodesTheScreensCheck() {
        fun code(e: Throwable) = ApiException.build(e).code
        assertEquals(ApiException.TIMEOUT, code(SocketTimeoutException()))
        assertEquals(ApiException.NETWORK_ERROR, code(ConnectException()))
        // A 500 response wrapped in Retrofit's HttpException maps to HTTP_ERROR.
        assertEquals(ApiException.HTTP_ERROR, code(HttpException(Response.error<Any>(500, "".toResponseBody()))))
        assertEquals(ApiException.PARSE_ERROR, code(JsonSyntaxException("not json")))
        // A BadPaddingException counts as a parse error, the same as malformed JSON.
        assertEquals(ApiException.PARSE_ERROR, code(BadPaddingException()))
        assertEquals(ApiException.UNKNOWN_ERROR, code(IllegalStateException()))
        val refused = ApiException(ApiException.NEED_LOGIN, "please sign in")
        // build returns the same instance it was given, not a wrapper.
        assertSame(refused, ApiException.build(refused))
        assertEquals(ApiException.NEED_LOGIN, refused.toResponse<String>().code)

        assertTrue(ApiException.isNeedLogin(ApiException.NEED_LOGIN))
        // TOKEN_EXPIRED is not treated as NEED_LOGIN.
        assertFalse(ApiException.isNeedLogin(ApiException.TOKEN_EXPIRED))
        assertTrue(ApiException.isLimitUserAccount(ApiException.LIMIT_USER_ACCOUNT))
        assertFalse(ApiException.isLimitUserAccount(ApiException.NEED_LOGIN))
    }
}
