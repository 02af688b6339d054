/*
 * Sends the given query map to the cash-out record endpoint, decrypts the payload and parses it
 * into CashOutHistoryEntity through a type token. It then maps timeout and parse codes to messages
 * and limit or login codes to events.
 */
package com.jalnetra.app.ui.my

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.CashOutHistoryEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

/**
 * 获取提现记录
 */
suspend fun cashOutRecordListApiCall(map: Map<String, String>): ResponseResult<CashOutHistoryEntity> {
    val result = try {
        val content = RetrofitClient.service.getCashOutRecordList(map)
        val data = AesUtils.decrypt(content.data)
        content.result = Gson().fromJson(data, CashOutRecordListTypeToken().type)
        content
    } catch (e: Exception) {
        // Any exception returns the ApiException-built response directly, so the message and event
        // mapping below is skipped.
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
        // The branches are exclusive, so a code triggers only the first test it passes.
        EventUtil().postNeedLogin(true)
    }
    return result
}
