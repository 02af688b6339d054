/*
 * Builds an RSA-encrypted reward request and renews the stored access token when it is near
 * expiry. It then calls saveRewardApiCall and publishes the outcome through mRewardState. Token
 * state lives in MMKV under three keys that are both read and written here. A failed renewal is
 * only logged, so the reward request is still sent afterwards.
 */
package com.jalnetra.app.base

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.RewardEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.RefreshEvent
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

internal suspend fun BaseVM.saveRewardWork(type: String, coin: String?, newsId: String?, operateType: String?, taskId: String?, code:String?, bubbleId:String?,isReceive: String, isShowPop: Boolean) {
    // Optional fields that are null or empty are sent as empty strings rather than encrypted. type
    // is always encrypted, and is_receive is sent as given.
    val map = mapOf(
        "type" to RsaUtils.encryptString(type),
        "gold_coin_num" to if (TextUtils.isEmpty(coin)) "" else RsaUtils.encryptString(coin!!),
        "news_id" to if (TextUtils.isEmpty(newsId)) "" else RsaUtils.encryptString(newsId!!),
        "operate_type" to if (TextUtils.isEmpty(operateType)) "" else RsaUtils.encryptString(
            operateType!!
        ),
        "task_id" to if (TextUtils.isEmpty(taskId)) "" else RsaUtils.encryptString(taskId!!),
        "code" to if (TextUtils.isEmpty(code)) "" else RsaUtils.encryptString(code!!),
        "bubble_id" to if (TextUtils.isEmpty(bubbleId)) "" else RsaUtils.encryptString(bubbleId!!),
        "is_receive" to isReceive

    )
    // The stored lifetime is a string, parsed to a number and scaled by 1000 to milliseconds. For
    // example, "7200" becomes 7,200,000.
    val expireInTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME","")) * 1000
    // This applies a five-minute safety margin. With a 7,200,000 ms lifetime, mInTime is
    // 6,900,000, so the token is renewed once more than 6,900,000 ms have passed since it was
    // fetched.
    val mInTime = expireInTime - (60 * 5 * 1000)
    // This defaults to 0 when no token has been fetched. Elapsed time then equals the current
    // epoch time, which exceeds any ordinary lifetime and forces a renewal.
    val reqeustTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME",0)
    val requestTime =
        System.currentTimeMillis() - reqeustTime
    if (requestTime > mInTime) {
        //重新获取token
        val deviceUuid = DeviceIdUtil.getDeviceUUid()
        // Both uuid and secret are RSA-encrypted. The secret joins the device UUID with a fixed
        // suffix.
        val tokenParam = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(deviceUuid),
            "secret" to RsaUtils.encryptString("${deviceUuid}:ACCESS_TOKEN_SECRET_PLACEHOLDER")
        )
        try {
            val loginResponseResult =
                RetrofitClient.service.createAccessToken(tokenParam)
            // Storage is only updated when the code is 0 and data is non-null. The token, its
            // lifetime and the current time are written together, so the next check measures from
            // this fetch.
            if (loginResponseResult.code == 0) {
                val data = loginResponseResult.data
                data?.let {
                    val decrypt = AesUtils.decrypt(it)
                    val result = Gson().fromJson(decrypt, AccessTokenEntity::class.java)
                    loginResponseResult.result = result
                    MMKVUtil.encode("access_token", result.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", result.expire_in)
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_REQUEST_TIME",
                        System.currentTimeMillis()
                    )
                }
            }
        } catch (e: Exception) {
            // The error is logged and swallowed, leaving the stored values untouched. The next
            // call will therefore attempt the renewal again.
            Log.e("SaveRewardWork", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }
    // saveRewardApiCall catches request and decryption exceptions itself and returns them as error
    // results.
    val responseResult = withContext(Dispatchers.IO) {
        saveRewardApiCall(map)
    }
    // Success needs both code 0 and a parsed result. isShowPop is copied onto the entity before
    // posting, and a refresh event is sent.
    if (responseResult.code == 0 && responseResult.result != null) {
        val rewardEntity = responseResult.result as RewardEntity
        rewardEntity.isShowPop = isShowPop
        mRewardState.postValue(LoadData(false, true,false, rewardEntity))
        EventUtil().sendRefreshEvent(RefreshEvent(true))
    }else if (responseResult.code == ApiException.REWARD_TAKEN){
        mRewardState.postValue(LoadData(false, true,false))
    }
    else {
        // Every other outcome posts a failure state carrying msg. saveRewardApiCall may have
        // replaced msg with localized timeout or error text.
        mRewardState.postValue(LoadData(false, false,false,null,0,responseResult.msg))
    }
}
