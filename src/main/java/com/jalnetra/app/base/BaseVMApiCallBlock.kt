/*
 * Runs a caller-supplied suspend call in the scope and treats its return as ResponseResult<Any>.
 * It decrypts data and parses it as untyped JSON into result, then applies the same code handling
 * as the ad-config fetch.
 */
package com.jalnetra.app.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import kotlinx.coroutines.CoroutineScope
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.event.EventUtil

suspend fun CoroutineScope.apiCallBlock(
    call: suspend CoroutineScope.() -> Any?
): ResponseResult<Any> {
    val response = try {
        // A null return, or one that is not a ResponseResult, makes this cast throw, which is
        // caught and returned as an error response.
        call() as ResponseResult<Any>
    } catch (e: Exception) {
        return ApiException.build(e).toResponse()
    }
    val result = try {
        response.run {
            val json = AesUtils.decrypt(data)
            val gson = Gson()
            // With TypeToken<Any?>, Gson yields maps, lists, strings, doubles or booleans rather
            // than typed beans.
            response.result = gson.fromJson(json, object : TypeToken<Any?>() {}.type)
            response
        }
    } catch (e: Exception) {
        return ApiException.build(e).toResponse()
    }
    //错误码处理
    when (result.code) {
        ApiException.TIMEOUT -> {
            //超时
            result.msg = UiUtils.getString(R.string.op_timeout)
        }
        ApiException.PARSE_ERROR -> {
            //操作异常
            result.msg = UiUtils.getString(R.string.op_error)
        }
        else -> {
            if (ApiException.isLimitUserAccount(result.code)) {
                EventUtil().postLimitUserAccount(true)    //账号受限
            } else if (ApiException.isNeedLogin(result.code)) {
                EventUtil().postNeedLogin(true)    //需要登录
            }
        }
    }

    return result
}
