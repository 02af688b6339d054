/*
 * Extends MyVM with a suspend loader that first renews the access token once its saved lifetime,
 * less a margin, has passed, then fetches the withdrawal account info for one channel. Token state
 * lives in MMKV under three keys: the token, its lifetime in seconds and the time it was fetched.
 * The outcome is posted to mAccountInfoEntity as a LoadData holding either the result or the
 * server message.
 */
package com.jalnetra.app.ui.my

import com.google.gson.Gson
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

suspend fun MyVM.loadWithdrawalAccountInfo(channelId: String) {
    // Refresh the access token five minutes before it expires
    val tokenExpireTime =
        CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 300000
    val lastTokenRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    val currentTime = System.currentTimeMillis()
    // The stored lifetime counts from the last fetch time. For example, expire_in 7200 gives
    // 7,200,000 - 300,000 = 6,900,000 ms, so a refresh runs 115 minutes after the last fetch. With
    // no stored fetch time the default 0 makes the elapsed value the whole epoch time.
    if (currentTime - lastTokenRequestTime > tokenExpireTime) {
        // 获取用户的 device id
        val uuId = DeviceIdUtil.getDeviceUUid()
        // 创建请求值校对接口的请求体
        val map = LinkedHashMap<String, String>()
        // 客户端
        map["client"] = "ANDROID"
        // uuid
        map["uuid"] = RsaUtils.encryptString(uuId)
        // secret
        map["secret"] = RsaUtils.encryptString(
            uuId + ":YOUR_CLIENT_SECRET"
        )
        try {
            // 调用创建 access token 的接口，获取值校对返回值
            val loginResultBean = RetrofitClient.service.createAccessToken(map)
            // A non-zero code or null data stores nothing, so the earlier token and timestamps
            // stay in place.
            if (loginResultBean.code == 0) {
                val data = loginResultBean.data
                if (data != null) {
                    val decrypt = AesUtils.decrypt(data)
                    loginResultBean.result = Gson().fromJson(decrypt, AccessTokenEntity::class.java)
                    // 存入access token
                    MMKVUtil.encode("access_token", loginResultBean.result!!.access_token)
                    // 更新 token 过期时间
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        loginResultBean.result!!.expire_in
                    )
                    // 更新访问 token 获取计时
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_REQUEST_TIME",
                        System.currentTimeMillis()
                    )
                }
            }
        } catch (e: Exception) {
            // A failed token refresh is ignored; the account info request still goes on
        }
    }
    // 获取用户提现账户信息
    val accountInfoResult = withContext(Dispatchers.IO) { fetchWithdrawalAccountInfo(channelId) }
    // Success needs both code 0 and a non-null result. Otherwise the server message is passed on
    // as errorMsg.
    if (accountInfoResult.code == 0 && accountInfoResult.result != null) {
        mAccountInfoEntity.postValue(
            LoadData(
                isSuccess = true,
                data = accountInfoResult.result
            )
        )
    } else {
        mAccountInfoEntity.postValue(
            LoadData(
                isSuccess = false,
                errorMsg = accountInfoResult.msg
            )
        )
    }
}
