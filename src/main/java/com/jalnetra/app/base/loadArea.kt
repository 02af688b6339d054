/*
 * Refreshes the access token with the same five-minute early rule and device-based RSA parameters
 * as the ad loader. It then fetches the encrypted area list and decodes it as a LanguageEntity.
 * Server replies with timeout or parse codes get a localized message, and account-limit or
 * need-login codes raise app events. The outcome is posted to mArea as a LoadData, which counts as
 * success only when the code is 0 and a body was parsed.
 */
package com.jalnetra.app.base

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

suspend fun BaseVM.loadArea() {
    //先校验accessToken有效性等，过期前5分钟即重新获取
    val expireTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 300000
    val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
    // Elapsed time since the last token request is compared with the lifetime minus 300000 ms; for
    // example, 3600 s gives 3,300,000 ms.
    if (System.currentTimeMillis() - requestTime > expireTime) {
        val deviceId = DeviceIdUtil.getDeviceUUid()
        val params = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(deviceId),
            "secret" to RsaUtils.encryptString(deviceId + ":YOUR_ACCESS_TOKEN_SECRET")
        )
        try {
            // A failed or non-zero token reply leaves the stored token untouched, and the area
            // request still proceeds.
            val tokenRes = RetrofitClient.service.createAccessToken(params)
            if (tokenRes.code == 0) {
                tokenRes.data?.also {
                    val tokenStr = AesUtils.decrypt(it)
                    tokenRes.result = Gson().fromJson(tokenStr, AccessTokenEntity::class.java)
                    tokenRes.result?.also { accessToken ->
                        MMKVUtil.encode("access_token", accessToken.access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", accessToken.expire_in)
                        MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                    }
                }
            }
        } catch (e: Exception) {
            //校验失败时忽略，继续请求地区数据
        }
    }
    //accessToken校验等完毕，开始请求地区数据
    val result = withContext(Dispatchers.IO) {
        // The early return hands back the exception-built response, so the code mapping below
        // applies only to replies that the call actually returned.
        val areaRes = try {
            //调用指定的API请求方法
            val bannerApi = RetrofitClient.service.getArea()
            val secondBannerStr = AesUtils.decrypt(bannerApi.data)
            bannerApi.result = Gson().fromJson(secondBannerStr, LanguageEntityTypeToken().type)
            bannerApi
        } catch (e: Exception) {
            //链接请求失败处理
            return@withContext ApiException.build(e).toResponse()
        }
        areaRes.apply {
            // Timeout and parse codes only replace msg. Other codes are checked for an account
            // limit before need-login, so at most one event is posted.
            if (code == ApiException.TIMEOUT) {
                msg = UiUtils.getString(R.string.op_timeout)
            } else if (code == ApiException.PARSE_ERROR) {
                msg = UiUtils.getString(R.string.op_error)
            } else {
                //错误返回码处理
                //封号
                if (ApiException.isLimitUserAccount(code))
                    EventUtil().postLimitUserAccount(true)
                else if (ApiException.isNeedLogin(code))    //需要登录
                    EventUtil().postNeedLogin(true)
            }
        }
    }
    //post请求结果
    if (result.code == 0 && result.result != null) mArea.postValue(LoadData(false, true, false, result.result))
    else mArea.postValue(LoadData(false, false))
}
