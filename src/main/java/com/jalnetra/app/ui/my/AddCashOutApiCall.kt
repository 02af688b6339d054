/*
 * Sends the cash-out request, turns the encrypted payload into an AddCashOutEntity on the returned
 * content, then reacts to a few response codes before returning it.
 */
package com.jalnetra.app.ui.my

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.AddCashOutEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

// Decrypts the response body, parses it and handles the shared error codes
suspend fun fetchCashOut(map: Map<String, String>): ResponseResult<AddCashOutEntity> {
    val result = try {
        val content = RetrofitClient.service.addCashOut(map)
        val data = AesUtils.decrypt(content.data)
        content.result = Gson().fromJson(data, object : TypeToken<AddCashOutEntity>() {}.type)
        content
    } catch (e: Exception) {
        // Any failure in the call, decryption or parsing returns at once with a result built from
        // the exception, so the code checks below never run for it.
        return ApiException.build(e).toResponse()
    }
    val code = result.code
    // Only the first matching branch runs: timeout and parse codes replace the message, while the
    // other two post an event and keep the message.
    if (code == ApiException.TIMEOUT) {
        result.msg = UiUtils.getString(R.string.op_timeout)
    } else if (code == ApiException.PARSE_ERROR) {
        result.msg = UiUtils.getString(R.string.op_error)
    } else if (ApiException.isLimitUserAccount(code)) {
        EventUtil().postLimitUserAccount(true)
    } else if (ApiException.isNeedLogin(code)) {
        EventUtil().postNeedLogin(true)
    }
    return result
}
