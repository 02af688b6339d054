package com.torlanex.mylib.net

import com.google.gson.JsonParseException
import java.io.IOException
import java.io.InterruptedIOException
import java.security.GeneralSecurityException
import retrofit2.HttpException

/**
 * A failed call as a code and message; the codes below are shared with the stand-in API server.
 */
class ApiException(val code: Int, override val message: String?, cause: Throwable? = null) :
    Exception(message, cause) {

    fun <T> toResponse(): ResponseResult<T> = ResponseResult(code, message)

    companion object {
        const val NETWORK_ERROR = 4000
        const val TIMEOUT = 4001
        const val HTTP_ERROR = 4002
        const val PARSE_ERROR = 4003
        const val UNKNOWN_ERROR = 4004

        /** Access token unknown or expired. */
        const val TOKEN_EXPIRED = 20001
        /** Request signature missing or wrong. */
        const val BAD_SIGNATURE = 20002
        /** User token missing or unknown. */
        const val NEED_LOGIN = 20008
        /** The account is limited. */
        const val LIMIT_USER_ACCOUNT = 20009
        /** The reward was already taken (callers treat it as success without data). */
        const val REWARD_TAKEN = 20023
        /** The rules refuse the request (not reached yet, nothing left, not enough balance). */
        const val NOT_ALLOWED = 20024

        @JvmStatic
        fun build(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is InterruptedIOException -> ApiException(TIMEOUT, e.message, e)
            is HttpException -> ApiException(HTTP_ERROR, e.message(), e)
            is JsonParseException, is GeneralSecurityException, is IllegalArgumentException ->
                ApiException(PARSE_ERROR, e.message, e)
            is IOException -> ApiException(NETWORK_ERROR, e.message, e)
            else -> ApiException(UNKNOWN_ERROR, e.message, e)
        }

        @JvmStatic
        fun isNeedLogin(code: Int): Boolean = code == NEED_LOGIN

        @JvmStatic
        fun isLimitUserAccount(code: Int): Boolean = code == LIMIT_USER_ACCOUNT
    }
}
