/*
 * Submits a cash-out request for MyVM, but first renews the cached access token if the stored
 * expiry shows it is stale. The token state lives in three MMKV keys: access_token,
 * ACCESS_TOKEN_EXPIRE_TIME and ACCESS_TOKEN_REQUEST_TIME. The renewal writes them before
 * fetchCashOut runs on the IO dispatcher. A failed renewal is only logged, so the submission goes
 * ahead in every case, and its outcome is posted to mAddCashOutEntity.
 */
package com.jalnetra.app.ui.my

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

/**
 * 提交提现申请（含预校验 AccessToken 逻辑）：
 * 1) 若本地已有有效 AccessToken，则直接提交申请。
 * 2) 否则先生成 UUID + secret，调用创建 AccessToken 接口校验。
 * 3) 无论校验结果如何，均提交提现申请。
 */
suspend fun MyVM.loadAddCashOut(hashMap: HashMap<String, String>) {
    // 1) 预判令牌是否已失效（按 expire_in 与上次请求时间比较，预留 5 分钟冗余）
    val expireIn = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
    // expire_in is in seconds, and five minutes is subtracted so the token is renewed early. For
    // example, 7200 gives 7,200,000 − 300,000 = 6,900,000 ms.
    val expireInMillis = CommonUtils.formatToLong(expireIn) * 1000 - (5 * 60 * 1000)
    val accessTokenRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    // If no request time is stored, the default 0 makes the elapsed time equal to the current
    // epoch millis, so a first run takes this branch.
    if (System.currentTimeMillis() - accessTokenRequestTime > expireInMillis) {
        // 2) 已过期则走预校验：生成 UUID/Secret -> 调用 createAccessToken
        val uuid = DeviceIdUtil.getDeviceUUid()
        val secret = "$uuid:" + "YOUR_CLIENT_SECRET"
        // The UUID and the "uuid:secret" string are each RSA-encrypted before they are sent.
        val params = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(uuid),
            "secret" to RsaUtils.encryptString(secret)
        )
        try {
            val response = RetrofitClient.service.createAccessToken(params)
            if (response.code == 0) {
                val data = response.data
                // All three keys are written together, and only when the code is 0 and data is
                // non-null, so the next expiry check measures from this renewal.
                if (data != null) {
                    // 解密外层 data -> 反序列化为 AccessTokenEntity，并把 access_token + expire_in 写入缓存
                    val decryptedData = AesUtils.decrypt(data)
                    val entity = Gson().fromJson(decryptedData, AccessTokenEntity::class.java)
                    response.result = entity
                    // 同时写入 access_token、expire_in 与本次请求时间
                    MMKVUtil.encode("access_token", entity.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            // 预校验失败：不阻断后续提现申请提交（交由业务接口返回信息）
            Log.e("AddCashOutLoader", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }

    // 3) 提交提现申请
    val result = withContext(Dispatchers.IO) { fetchCashOut(hashMap) }
    // Success needs both code 0 and a non-null result. Anything else posts the response's msg as
    // errorMsg.
    if (result.code == 0 && result.result != null) {
        // 成功，回传提示信息
        mAddCashOutEntity.postValue(LoadData(isSuccess = true, data = result.result))
    } else {
        // 失败，回传错误信息
        mAddCashOutEntity.postValue(LoadData(isSuccess = false, errorMsg = result.msg))
    }
}
