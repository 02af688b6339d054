/*
 * Refreshes the access token when it nears expiry, then fetches guide tips on Dispatchers.IO,
 * decrypts them into GuideTipsEntity and posts a success or failure LoadData to mGuideTipsEntity.
 * The token lives in three MMKV keys that the upgrade-info loader reads and writes the same way.
 * Because the refresh swallows its own errors, the tips request always follows it.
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
import com.jalnetra.app.bean.GuideTipsEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

/**
 * 拉取客户端提示信息
 */
suspend fun BaseVM.loadGuideTips() {
    // 查询时效
    val hasExpired =
        (System.currentTimeMillis() - MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)) > CommonUtils.formatToLong(
            MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
        ) * 1000 - 5 * 60 * 1000

    // The check compares elapsed milliseconds with the stored lifetime in seconds, less a
    // five-minute margin. With an expire time of 7200, the threshold is 7,200,000 − 300,000 =
    // 6,900,000 ms, so a token fetched 116 minutes ago is refreshed. With no stored request time,
    // the elapsed value is the full current epoch time.
    if (hasExpired) {
        val deviceUUId = DeviceIdUtil.getDeviceUUid()
        val params = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(deviceUUId),
            "secret" to RsaUtils.encryptString("$deviceUUId:YOUR_CLIENT_SECRET")
        )
        // The outer catch covers the network call and the inner one covers decrypting and parsing,
        // so a failed refresh is only logged and the previous token stays in MMKV.
        try {
            val api = RetrofitClient.service.createAccessToken(params)
            try {
                if (api.code == 0) {
                    api.data?.let { data ->
                        api.result = Gson().fromJson(
                            AesUtils.decrypt(data), AccessTokenEntity::class.java
                        )
                        // 接口报错则没有accessToken
                        MMKVUtil.encode("access_token", (api.result as AccessTokenEntity).access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", (api.result as AccessTokenEntity).expire_in)
                        MMKVUtil.encode(
                            "ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis()
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("BaseVMGuideTips", "校验时效失败--->：${e.localizedMessage}", e)
            }
        } catch (e: Exception) {
            Log.e("BaseVMGuideTips", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }

    // The block yields either the server response or, on any exception, the ApiException
    // conversion of that exception, so no error is thrown past this point.
    val apiResponse = withContext(Dispatchers.IO) {
        val api: ResponseResult<GuideTipsEntity>
        try {
            api = RetrofitClient.service.getGuideTips()
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return@withContext ApiException.build(e).toResponse()
        }
        try {
            val decrypted = AesUtils.decrypt(api.data)
            "成功--->：$decrypted"
            api.result = Gson().fromJson(
                decrypted, object : TypeToken<GuideTipsEntity>() {}.type
            )
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return@withContext ApiException.build(e).toResponse()
        }
        // Timeout and parse-error codes only get a localized message. For other codes the
        // account-limit check runs first, so a code matching both posts only the limit event.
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
    // A null result, including the JSON literal null, posts failure.
    if (apiResponse.code == 0 && apiResponse.result != null) {
        mGuideTipsEntity.postValue(
            LoadData(
                isSuccess = true,
                data = apiResponse.result
            )
        )
    } else {
        mGuideTipsEntity.postValue(
            LoadData(
                isSuccess = false
            )
        )
    }
}
