/*
 * Refreshes the access token when it is due, then fetches the encrypted ad configuration, decrypts
 * it and parses it with Gson. Each ad group is cached in MMKV when the server's update time
 * differs from the stored one. A failed token refresh is swallowed, so the ad request runs in
 * every case. Observers learn the outcome only through mAdLoadSuccess on the BaseVM receiver,
 * which is posted true after a usable config and false otherwise.
 */
package com.jalnetra.app.base

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.AdConfigEntity
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import com.jalnetra.app.util.admob.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

suspend fun BaseVM.loadAdvList() {
    //先校验accessToken有效性，过期前5分钟即重新获取
    val expireTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 300000
    // With no stored request time, the default 0 makes the elapsed time equal the whole epoch
    // clock, so the first call refreshes.
    val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
    if (System.currentTimeMillis() - requestTime > expireTime) {
        val deviceId = DeviceIdUtil.getDeviceUUid()
        val params = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(deviceId),
            "secret" to RsaUtils.encryptString(deviceId + ":YOUR_ACCESS_TOKEN_SECRET")
        )
        try {
            // Token fields are written only when the reply has code 0 and a non-null encrypted
            // body; otherwise the old token stays stored.
            val tokenRes = RetrofitClient.service.createAccessToken(params)
            if (tokenRes.code == 0) {
                tokenRes.data?.also {
                    val tokenStr = AesUtils.decrypt(it)
                    tokenRes.result = Gson().fromJson(tokenStr, AccessTokenEntity::class.java)
                    tokenRes.result?.also { accessToken ->
                        MMKVUtil.encode("access_token", accessToken.access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", accessToken.expire_in)
                        // Recording the request time here restarts the refresh window that is
                        // measured above.
                        MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                    }
                }
            }
        } catch (e: Exception) {
            //校验失败时忽略，继续请求广告配置
        }
    }
    // Runs on the IO dispatcher. Any exception, including a failed decrypt or parse, becomes an
    // error response instead of escaping.
    val result = withContext(Dispatchers.IO) {
        try {
            //调用指定的API请求方法
            val bannerApi = RetrofitClient.service.getAdvList()
            val advStr = AesUtils.decrypt(bannerApi.data)
            bannerApi.result = Gson().fromJson(advStr, AdConfigEntityTypeToken().type)
            bannerApi
        } catch (e: Exception) {
            ApiException.build(e).toResponse()
        }
    }
    if (result.code == 0 && result.result != null) {
        // A missing data block gives an update time of 0.
        val data_update = (result.result as AdConfigEntity).data
        val adUpdateTime: Long = data_update?.last_update_time ?: 0
        val saveAdUpdateTime = MMKVUtil.decodeLong("ad_data_time", 0)
        //广告配置有更新时缓存到本地
        if (adUpdateTime != saveAdUpdateTime) {
            // The cache is rewritten on any difference, older or newer, with each ad group
            // serialized back to JSON.
            MMKVUtil.encode("ad_data_time", adUpdateTime)
            MMKVUtil.encode("ad_incentive", Gson().toJson(result.result?.incentive))
            MMKVUtil.encode("ad_primeval", Gson().toJson(result.result?.primeval))
            MMKVUtil.encode("ad_banner", Gson().toJson(result.result?.banner))
            MMKVUtil.encode("ad_interstitial", Gson().toJson(result.result?.interstitial))
            MMKVUtil.encode("app_open_ad", Gson().toJson(result.result?.app_open_ad))

        }
        // The logged flag is true only when the fetched time is newer, so it can differ from
        // whether the cache was rewritten.
        val isAdUpdate = if (adUpdateTime > saveAdUpdateTime) true else false
        AdManager.log("广告配置数据：是否需要更新：$isAdUpdate")
        AdManager.log("广告配置数据：视频广告：${Gson().toJson(result.result?.incentive)}")
        AdManager.log("广告配置数据：原生广告：${Gson().toJson(result.result?.primeval)}")
        AdManager.log("广告配置数据：横幅广告：${Gson().toJson(result.result?.banner)}")
        AdManager.log("广告配置数据：插屏广告：${Gson().toJson(result.result?.interstitial)}")
        AdManager.log("广告配置数据：开屏广告：${Gson().toJson(result.result?.app_open_ad)}")
        // Posted after caching, so observers reacting to it find the new groups already stored.
        mAdLoadSuccess.postValue(true)
        return
    } else mAdLoadSuccess.postValue(false)

}
