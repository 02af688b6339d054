/*
 * Sends an FCM token to the server and always returns a ResponseResult. Network errors, decryption
 * errors and parse errors become ApiException responses. A decoded answer gets a localized message
 * for timeout or parse codes, or else posts a limit event or a login event.
 */
package com.jalnetra.app.ui.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.EmptyEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

suspend fun saveFcmTokenApiCall(fcmToken: String): ResponseResult<EmptyEntity> {
    val result: ResponseResult<EmptyEntity>
    try {
        result = RetrofitClient.service
            .saveFcmToken(fcmToken)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    try {
        val json: String = AesUtils.decrypt(result.data)
        "成功--->：$json"
        // The anonymous TypeToken subclass keeps EmptyEntity as Gson's target type.
        result.result = Gson().fromJson(json, object : TypeToken<EmptyEntity>() {}.type)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    //登录校验
    when (result.code) {
        ApiException.TIMEOUT -> {
            result.msg = UiUtils.getString(R.string.op_timeout)
        }
        ApiException.PARSE_ERROR -> {
            result.msg = UiUtils.getString(R.string.op_error)
        }
        else -> {
            // The limit check runs before the login check, so each response posts at most one
            // event.
            if (ApiException.isLimitUserAccount(result.code)) {
                EventUtil().postLimitUserAccount(true)
            } else if (ApiException.isNeedLogin(result.code)) {
                EventUtil().postNeedLogin(true)
            }
        }
    }
    return result
}
