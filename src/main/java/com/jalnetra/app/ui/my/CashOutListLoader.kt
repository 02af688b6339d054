/*
 * Refreshes the access token first if it is near expiry, then fetches the cash-out list. The
 * token, its expiry in seconds and its request time in milliseconds are kept in MMKV and decide
 * whether the refresh runs. The list call does not read anything the refresh returns, so it runs
 * whether or not the refresh succeeded.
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

/**
 * 提现页渠道列表加载；令牌即将过期时先重新获取令牌，再拉取列表，结果写入 MyVM.mCashOutEntity。
 */
suspend fun loadCashOutList(vm: MyVM, type: String?, channelId: String?) {
    // Expiry seconds become milliseconds, minus a five-minute margin: an expire_in of 7200 gives
    // 7,200,000 − 300,000 = 6,900,000 ms.
    val expireTime =
        CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
    // A missing request time defaults to 0, so the elapsed time equals the current epoch millis
    // and a refresh normally runs.
    val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
    if ((System.currentTimeMillis() - requestTime) > expireTime) {
        val uUid = DeviceIdUtil.getDeviceUUid()
        val client = "ANDROID"
        val encodeUuid = RsaUtils.encryptString(uUid)
        val encodeSecret = RsaUtils.encryptString("$uUid:YOUR_APP_SECRET")
        val map = mapOf("client" to client, "uuid" to encodeUuid, "secret" to encodeSecret)
        try {
            val responseResult = RetrofitClient.service.createAccessToken(map)
            // Only code 0 with non-null data updates the stored token, expiry and request time;
            // otherwise the old values stay and the next load tries again.
            if (responseResult.code == 0) {
                responseResult.data?.let {
                    val data: String = AesUtils.decrypt(it)
                    val result: AccessTokenEntity = Gson().fromJson(data, AccessTokenEntity::class.java)
                    responseResult.result = result
                    MMKVUtil.encode("access_token", result.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", result.expire_in)
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            // 令牌刷新失败时仍继续请求列表
        }
    }
    val responseResult = withContext(Dispatchers.IO) { cashOutListApiCall(type, channelId) }
    if (responseResult.code == 0 && responseResult.result != null) {
        vm.mCashOutEntity.postValue(LoadData(false, true, data = responseResult.result))
    } else {
        vm.mCashOutEntity.postValue(LoadData(false, false))
    }
}
