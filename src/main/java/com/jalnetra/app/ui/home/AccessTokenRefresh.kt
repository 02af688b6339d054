/*
 * Obtains a new access token and caches it. The device ID is RSA-encrypted as uuid and, joined
 * with a fixed suffix, as secret. The response data is AES-decrypted and parsed with Gson. The
 * token, its expiry and the local request time go into MMKV, where the rank and sign loaders read
 * them to decide when to call this again.
 */
package com.jalnetra.app.ui.home

import android.util.Log
import com.google.gson.Gson
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils

suspend fun refreshAccessToken() {
    val packageId = DeviceIdUtil.getDeviceUUid()

    val uuid = RsaUtils.encryptString(packageId)

    val source = packageId + ":YOUR_APP_SECRET"
    val secret = RsaUtils.encryptString(source)

    val map = mapOf(
        "client" to "ANDROID",
        "uuid" to uuid,
        "secret" to secret
    )
    try {
        //校验时效
        val result = RetrofitClient.service.createAccessToken(map)
        // Only code 0 with non-null data stores anything. A thrown exception is only logged, so
        // the previously cached token and times stay in place.
        if (result.code == 0) {
            result.data?.let {
                val json = AesUtils.decrypt(it)
                val entity = Gson().fromJson(json, AccessTokenEntity::class.java)
                result.result = entity
                MMKVUtil.encode("access_token", entity.access_token)
                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                MMKVUtil.encode(
                    "ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis()
                )
            }
        }

    } catch (e: Exception) {
        Log.e("AccessTokenRefresh", "校验时效失败--->：${e.localizedMessage}", e)
    }
}
