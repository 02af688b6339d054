/*
 * Sends the reward request and turns its outcome into a ResponseResult of RewardEntity. Exceptions
 * from the request, decryption or parsing are converted into an error result by ApiException.
 * Otherwise the AES-decrypted data is parsed with Gson into result. Timeout and parse codes get a
 * localized message, while restricted-account or login codes post an app-wide event.
 */
package com.jalnetra.app.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.RewardEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

internal suspend fun BaseVM.saveRewardApiCall(parts: Map<String, String>): ResponseResult<RewardEntity> {
    val response: ResponseResult<RewardEntity>
    try {
        response = RetrofitClient.service.saveReward(parts)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    try {
        // response.data arrives encrypted. Decryption and parsing share one catch, so a failure in
        // either returns a fresh error result in place of the server response.
        val decrypt = AesUtils.decrypt(response.data)
        "成功--->：$decrypt"
        response.result =
            Gson().fromJson(decrypt, object : TypeToken<RewardEntity>() {}.type)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    // These codes are only checked after a successful decrypt. A nonzero server code still returns
    // the response to the caller rather than failing.
    if (response.code == ApiException.TIMEOUT) {
        response.msg = UiUtils.getString(R.string.op_timeout)
    } else if (response.code == ApiException.PARSE_ERROR) {
        response.msg = UiUtils.getString(R.string.op_error)
    }  else {
        // The account-limit check comes first. A code that matched both checks would post only the
        // limit event.
        if (ApiException.isLimitUserAccount(response.code)) {
            //该账号被限制
            EventUtil().postLimitUserAccount(true)
        } else if (ApiException.isNeedLogin(response.code)) {
            EventUtil().postNeedLogin(true)
        }
    }
    return response
}
