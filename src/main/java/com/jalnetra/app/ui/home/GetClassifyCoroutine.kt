/*
 * Loads the home screen's classify list after first making sure the stored access token is still
 * fresh. Token expiry and the time of the last token request are read from MMKV; a new token is
 * fetched when the token is within five minutes of expiring. The classify request runs whether or
 * not that refresh succeeds. Its outcome is posted to mClassifyList as a LoadData that carries the
 * result only on success.
 */
package com.jalnetra.app.ui.home

import android.util.Log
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

suspend fun HomeVM.getClassifyCoroutine() {
    //判断是否需要校验
    val expireTime =
        CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000

    // Defaults to 0 when no token request has been stored, so the elapsed time becomes the full
    // current epoch milliseconds.
    val oldTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)

    // The stored expiry is in seconds and is scaled to milliseconds above. With expire_in 7200,
    // expireTime is 7,200,000 ms and the threshold is 6,900,000 ms, so a refresh starts once 115
    // minutes have passed since the last request.
    val needReQuest = System.currentTimeMillis() - oldTime > expireTime - 5 * 60 * 1000
    //超时了到5分钟的时候再重新校验
    if (needReQuest) {
        //先获取uuid
        val uuid = DeviceIdUtil.getDeviceUUid()
        //通过秘钥加密
        val uuidRsa = RsaUtils.encryptString(uuid)
        //通过秘钥加密：格式为【uuid:secret】
        val secretRsa =
            RsaUtils.encryptString(uuid + ":APP_SECRET_PLACEHOLDER")
        // LinkedHashMap keeps the three fields in insertion order: client, then uuid, then secret.
        val params = LinkedHashMap<String, String>()
        params["client"] = "ANDROID"
        params["uuid"] = uuidRsa
        params["secret"] = secretRsa
        try {
            val data = RetrofitClient.service.createAccessToken(params)
            // Only code 0 with a non-null payload updates storage. Any other outcome leaves the
            // old token, expiry and request time in place, so the next call tries again.
            if (data.code == 0) {
                if (data.data != null) {
                    val st = AesUtils.decrypt(data.data)
                    // The payload is AES-encrypted JSON. The casts below rely on result having
                    // just been set to an AccessTokenEntity.
                    data.result = Gson().fromJson(st, AccessTokenEntity::class.java)
                    //存储token数据
                    MMKVUtil.encode("access_token", (data.result as AccessTokenEntity).access_token)
                    //存储过期时间
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        (data.result as AccessTokenEntity).expire_in
                    )
                    //存储请求时间
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_REQUEST_TIME",
                        System.currentTimeMillis()
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("GetClassifyCoroutine", "校验时效失败--->：" + e.localizedMessage, e)
        }
    }

    // The request runs on Dispatchers.IO whether the refresh succeeded, failed or was skipped.
    val it = withContext(Dispatchers.IO) {
        requestClassify()
    }
    // postValue allows posting from a background thread. Success needs both code 0 and a non-null
    // result; otherwise a LoadData without data is posted.
    if (it.code == 0 && it.result != null) {
        mClassifyList.postValue(LoadData(false, true, data = it.result))
    } else {
        mClassifyList.postValue(LoadData(false, false))
    }
}
