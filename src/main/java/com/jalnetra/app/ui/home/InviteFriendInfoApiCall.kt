/*
 * Fetches invite-friend information for the home screen. It follows the same steps as the bubble
 * call: network exceptions become ApiException responses, and the AES-decrypted payload is parsed
 * into an InviteInfoEntity. Codes are then mapped to localized messages or account events.
 */
package com.jalnetra.app.ui.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.InviteInfoEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

suspend fun HomeVM.inviteFriendInfoApiCall(): ResponseResult<InviteInfoEntity> {
    var t: ResponseResult<InviteInfoEntity> = try {
        // A failure here returns early, before any decryption is attempted.
        RetrofitClient.service.getInviteFriendInfo()
    } catch (e: Exception) {
        "失败--->：" + e.localizedMessage
        return ApiException.build(e).toResponse()
    }
    t = try {
        // A failure while decrypting or parsing returns an ApiException response, not this one.
        val st = AesUtils.decrypt(t.data)
        "成功--->：$st"
        t.result = Gson().fromJson(st, object : TypeToken<InviteInfoEntity>() {}.type)
        t
    } catch (e: Exception) {
        "失败--->：" + e.localizedMessage
        return ApiException.build(e).toResponse()
    }
    when (t.code) {
        ApiException.TIMEOUT -> {
            t.msg = UiUtils.getString(R.string.op_timeout)
        }

        ApiException.PARSE_ERROR -> {
            t.msg = UiUtils.getString(R.string.op_error)
        }

        else -> {
            // Limit-account takes precedence over need-login; other codes pass through untouched.
            if (ApiException.isLimitUserAccount(t.code)) {
                EventUtil().postLimitUserAccount(true)
            } else if (ApiException.isNeedLogin(t.code)) {
                EventUtil().postNeedLogin(true)
            }
        }
    }
    return t
}
