/*
 * Loads one page of invite activity items for HomeVM and posts the outcome to its LiveData. Before
 * the request, the stored access token is renewed once its saved lifetime, less five minutes, has
 * passed since it was last requested. A renewal stores the new token, its expiry and the request
 * time. The list response is then decrypted and parsed like the other home requests. Its outcome
 * becomes a LoadData on mInviteEventList, plus header data on mInviteEventData for page one.
 */
package com.jalnetra.app.ui.home

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.InviteEventEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

suspend fun HomeVM.fetchActivityInviteList(type: String, pageNo: Int) {
    // Runs the whole load, token check included, on the IO dispatcher; loadActivityInviteList can
    // also be called directly.
    withContext(Dispatchers.IO){ loadActivityInviteList(type, pageNo)}
}
suspend fun HomeVM.loadActivityInviteList(type: String, pageNo: Int) {
    val sendMap = mapOf(
        "type" to type,
        "page_no" to pageNo.toString(),
        "page_size" to "20"
    )
    // Refresh the access token five minutes before it expires
    val accessTokenExpireTime = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
    // This is the lifetime in milliseconds less a five-minute margin. If formatToLong gives 7200,
    // time is 7,200,000 − 300,000 = 6,900,000.
    val time = CommonUtils.formatToLong(accessTokenExpireTime) * 1000 - 5 * 60 * 1000
    val accessTokeTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    // The time elapsed since the last token request is compared with that margin, so a token
    // requested 6,900,001 ms ago is renewed.
    if (System.currentTimeMillis() - accessTokeTime > time) {
        val deviceUUid = DeviceIdUtil.getDeviceUUid()
        val checkSendMap = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(deviceUUid),
            "secret" to RsaUtils.encryptString("$deviceUUid:YOUR_ACCESS_TOKEN_SECRET")
        )
        try {
            val tokenData = RetrofitClient.service.createAccessToken(checkSendMap)
            // Only a zero code with non-null data updates the stored token. Otherwise the old
            // values stay and the list request goes ahead.
            if (tokenData.code == 0) {
                tokenData.data?.let {
                    val accessJson = AesUtils.decrypt(it)
                    tokenData.result = Gson().fromJson(accessJson, AccessTokenEntity::class.java)
                    MMKVUtil.encode("access_token", tokenData.result!!.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", tokenData.result!!.expire_in)
                    val currentTime = System.currentTimeMillis()
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", currentTime)

                }
            }
        } catch (e: Exception) {
            // A failed renewal is only logged and does not stop the list request.
            Log.e("HomeVMInvite", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }
    val inviteList = withContext(Dispatchers.IO){
        var inviteData: ResponseResult<InviteEventEntity>
        try {
            inviteData = RetrofitClient.service.getActivityInviteList(sendMap)
        }catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            // Inside withContext, return@withContext makes the failure result the value of
            // inviteList instead of leaving the function.
            return@withContext  ApiException.build(e).toResponse()
        }
        try {
            val respJson = AesUtils.decrypt(inviteData.data)
            "成功--->：${respJson}"
            inviteData.result = Gson().fromJson(
                respJson,
                object : TypeToken<InviteEventEntity>() {}.type
            )

        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return@withContext  ApiException.build(e).toResponse()
        }
        when (inviteData.code) {
            ApiException.TIMEOUT -> inviteData.msg = UiUtils.getString(R.string.op_timeout)
            ApiException.PARSE_ERROR -> inviteData.msg = UiUtils.getString(R.string.op_error)
            else -> if (ApiException.isLimitUserAccount(inviteData.code)) {
                EventUtil().postLimitUserAccount(true)
            } else if (ApiException.isNeedLogin(inviteData.code)) {
                EventUtil().postNeedLogin(true)
            }
        }
        inviteData
    }
    // A non-zero code or a missing result posts a failed LoadData to the list.
    if (inviteList.code == 0 && inviteList.result != null) {
        // The third argument says whether more pages exist. Page 2 with a total of 45 gives 40 <
        // 45, which is true; with a total of 40 it gives false.
        mInviteEventList.postValue(
            LoadData(
                pageNo == 1, true,
                pageNo * 20 < inviteList.result!!.paging.total,
                inviteList.result!!.items
            )
        )
        // The header data is posted only with the first page.
        if (pageNo == 1) {
            mInviteEventData.postValue(
                LoadData(false, true, false, inviteList.result!!.data)
            )
        }

    } else {
        // A failure posts the same page-one flag as a success, with the second argument false.
        mInviteEventList.postValue(LoadData(pageNo == 1, false))
    }
}
