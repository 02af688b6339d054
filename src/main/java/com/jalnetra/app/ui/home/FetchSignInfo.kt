/*
 * Fetches sign-in info for HomeVM. The encrypted data field is AES-decrypted and parsed into
 * SignEntity via SignInfoTypeToken, then the response code is mapped to a user message or an
 * account event. Request and decrypt/parse failures are converted into a response through
 * ApiException instead of propagating.
 */
package com.jalnetra.app.ui.home

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.SignEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

suspend fun HomeVM.fetchSignInfo(): ResponseResult<SignEntity> {
    var result: ResponseResult<SignEntity>
    try {
        result = RetrofitClient.service.getSignInfo()


        try {
            val json = AesUtils.decrypt(result.data)
            "成功--->：$json"
            result.result = Gson().fromJson(json, SignInfoTypeToken().type)
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return ApiException.build(e).toResponse()
        }


    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    // Reached only when both the request and the decrypt succeeded. Timeout and parse codes get
    // localized messages; other codes post a limited-account event if they match, else a
    // need-login event if that matches.
    when (result.code) {
        ApiException.TIMEOUT -> {
            result.msg = UiUtils.getString(R.string.op_timeout)
        }

        ApiException.PARSE_ERROR -> {
            result.msg = UiUtils.getString(R.string.op_error)
        }

        else -> {
            if (ApiException.isLimitUserAccount(result.code)) {
                EventUtil().postLimitUserAccount(true)
            } else if (ApiException.isNeedLogin(result.code)) {
                EventUtil().postNeedLogin(true)
            }
        }
    }
    return result

}
