/*
 * Fetches the cash-out list for a type and channel, decrypts the response payload and parses it
 * into CashOutEntity. It then turns timeout and parse codes into user messages and account-limit
 * or login codes into app events before returning the ResponseResult.
 */
package com.jalnetra.app.ui.my

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.CashOutEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

/**
 * 获取可提现列表
 */
suspend fun cashOutListApiCall(type: String?, channelId: String?): ResponseResult<CashOutEntity> {
    val result = try {
        // A null type or channelId is sent as an empty string.
        val content = RetrofitClient.service.getCashOutList(type ?: "", channelId ?: "")
        val data = AesUtils.decrypt(content.data)
        content.result = Gson().fromJson(data, CashOutListToken().type)
        content
    } catch (e: Exception) {
        // Any network, decryption or parse exception returns the ApiException-built response
        // straight away and skips the code mapping below.
        return ApiException.build(e).toResponse()
    }
    val code = result.code
    if (code == ApiException.TIMEOUT) {
        result.msg = UiUtils.getString(R.string.op_timeout)
    } else if (code == ApiException.PARSE_ERROR) {
        result.msg = UiUtils.getString(R.string.op_error)
    } else if (ApiException.isLimitUserAccount(code)) {
        EventUtil().postLimitUserAccount(true)
    } else if (ApiException.isNeedLogin(result.code)) {
        EventUtil().postNeedLogin(true)
    }
    return result
}
