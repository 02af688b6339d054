/*
 * Checks the access token's age and refreshes it before fetching version-upgrade data, then posts
 * a LoadData to mVersion. It shares the token keys and the five-minute margin with the guide-tips
 * loader. Token refresh errors are only logged, and request errors are converted rather than
 * thrown.
 */
package com.jalnetra.app.base

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.VersionEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

/**
 * 版本升级
 */
suspend fun BaseVM.loadUpgradeInfo() {
    // 查询时效
    val hasExpired =
        (System.currentTimeMillis() - MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)) > CommonUtils.formatToLong(
            MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
        ) * 1000 - 5 * 60 * 1000

    if (hasExpired) {
        val deviceUUId = DeviceIdUtil.getDeviceUUid()
        // The device id goes out RSA-encrypted twice: alone as uuid, and joined to the client
        // secret after a colon as secret.
        val params = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(deviceUUId),
            "secret" to RsaUtils.encryptString("$deviceUUId:YOUR_CLIENT_SECRET")
        )
        try {
            val api = RetrofitClient.service.createAccessToken(params)
            try {
                // With a non-zero code or null data nothing is stored, so the request time stays
                // unchanged and the next call tries the refresh again.
                if (api.code == 0) {
                    api.data?.let { data ->
                        api.result = Gson().fromJson(
                            AesUtils.decrypt(data), AccessTokenEntity::class.java
                        )
                        // 接口报错则没有accessToken
                        MMKVUtil.encode("access_token", (api.result as AccessTokenEntity).access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", (api.result as AccessTokenEntity).expire_in)
                        // The request time is written last, after the token and its lifetime, and
                        // is the base the expiry check measures from.
                        MMKVUtil.encode(
                            "ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis()
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("BaseVMUpgradeInfo", "校验时效失败--->：${e.localizedMessage}", e)
            }
        } catch (e: Exception) {
            Log.e("BaseVMUpgradeInfo", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }

    val apiResponse = withContext(Dispatchers.IO) {
        val api: ResponseResult<VersionEntity>
        try {
            api = RetrofitClient.service.getUpgradeInfo()
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return@withContext ApiException.build(e).toResponse()
        }
        try {
            // Decryption and parsing happen before the code is inspected, so a response whose data
            // cannot be decrypted leaves through the ApiException path and never reaches the code
            // mapping below.
            val decrypted = AesUtils.decrypt(api.data)
            "成功--->：$decrypted"
            api.result = Gson().fromJson(
                decrypted, object : TypeToken<VersionEntity>() {}.type
            )
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return@withContext ApiException.build(e).toResponse()
        }
        when (api.code) {
            ApiException.TIMEOUT -> {
                api.msg = UiUtils.getString(R.string.op_timeout)
            }

            ApiException.PARSE_ERROR -> {
                api.msg = UiUtils.getString(R.string.op_error)
            }

            else -> {
                if (ApiException.isLimitUserAccount(api.code)) {
                    EventUtil().postLimitUserAccount(true)
                } else if (ApiException.isNeedLogin(api.code)) {
                    EventUtil().postNeedLogin(true)
                }
            }
        }
        api
    }
    // Success needs both code 0 and a parsed VersionEntity; anything else posts isSuccess false
    // with no data.
    if (apiResponse.code == 0 && apiResponse.result != null) {
        mVersion.postValue(
            LoadData(
                isSuccess = true,
                data = apiResponse.result
            )
        )
    } else {
        mVersion.postValue(
            LoadData(
                isSuccess = false
            )
        )
    }
}
