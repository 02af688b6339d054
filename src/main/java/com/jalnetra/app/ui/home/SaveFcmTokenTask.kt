/*
 * Makes sure the access token is current before saving the FCM token. It compares the time since
 * the last token request with the stored lifetime. Once that window has passed, it fetches and
 * stores a new token, then calls saveFcmTokenApiCall on the IO dispatcher. Token errors are logged
 * and do not stop the save.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

suspend fun checkTokenAndSaveFcmToken(fcm: String) {
    val validityStr = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
    // For example, a stored lifetime of "3600" gives 3,600,000 − 300,000 = 3,300,000 ms. A token
    // requested at time T is then renewed on any call after T + 3,300,000.
    val validity = (CommonUtils.formatToLong(validityStr) * 1000) - 300000
    val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    if (System.currentTimeMillis() - requestTime > validity) {
        val uuid = DeviceIdUtil.getDeviceUUid()
        //uuid加密
        val uuidEncrypt = RsaUtils.encryptString(uuid)
        //secret加密
        val secret = uuid + ":" + "YOUR_APP_SECRET"
        // Both the uuid and the uuid-and-secret pair pass through RsaUtils.encryptString before
        // they go into the request map.
        val secretEncrypt = RsaUtils.encryptString(secret)
        val checkParams = mapOf(
            "client" to "ANDROID",
            "uuid" to uuidEncrypt,
            "secret" to secretEncrypt
        )
        try {
            //获取token
            val tokenResp = RetrofitClient.service.createAccessToken(checkParams)
            if (tokenResp.code == 0) {
                tokenResp.data?.let {
                    val accessTokenJson: String = AesUtils.decrypt(it)
                    val accessTokenEntity =
                        Gson().fromJson(accessTokenJson, AccessTokenEntity::class.java)
                    tokenResp.result = accessTokenEntity
                    // The !! throws if Gson returns null for the decrypted text. The catch below
                    // then logs the error, and nothing is stored.
                    MMKVUtil.encode("access_token", accessTokenEntity!!.access_token)
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        accessTokenEntity.expire_in
                    )
                    // Stamping the request time here restarts the expiry window that the check at
                    // the top measures.
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_REQUEST_TIME",
                        System.currentTimeMillis()
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("SaveFcmTokenTask", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }
    withContext(Dispatchers.IO) {
        saveFcmTokenApiCall(fcm)
    }
}
