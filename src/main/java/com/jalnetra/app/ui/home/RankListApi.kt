/*
 * Fetches the invite ranking in the same steps as the news config fetch. Network errors become
 * ApiException responses, and the AES-encrypted data field is parsed into InviteRankEntity.
 * Timeout and parse-error codes get a readable message, while account-limit and login codes post
 * an app-wide event.
 */
package com.jalnetra.app.ui.home

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.InviteRankEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

suspend fun fetchRankList(map: Map<String, String>): ResponseResult<InviteRankEntity> {
    val body = try {
        RetrofitClient.service.getRankList(map)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    try {
        // If decryption or parsing throws, the built error response is returned, and the code
        // branches below never run.
        val withToken = AesUtils.decrypt(body.data)
        "成功--->：$withToken"
        body.result = Gson().fromJson(withToken, RankListTypeToken().type)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    when {
        // The branches are checked in order, and only the first match fires.
        body.code == ApiException.TIMEOUT -> {
            body.msg = UiUtils.getString(R.string.op_timeout)
        }
        body.code == ApiException.PARSE_ERROR -> {
            body.msg = UiUtils.getString(R.string.op_error)
        }
        ApiException.isLimitUserAccount(body.code) -> {
            EventUtil().postLimitUserAccount(true)
        }
        ApiException.isNeedLogin(body.code) -> {
            EventUtil().postNeedLogin(true)
        }
    }
    return body
}
