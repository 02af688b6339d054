/*
 * Loads cash-out info into MyVM.mCashOutInfoEntity. It first renews the access token when the
 * stored expiry, less five minutes, has elapsed since the last token request. The API call then
 * runs on the IO dispatcher through CashOutInfoApiCall. A zero code with a parsed result posts a
 * successful LoadData, and anything else posts a failed one. refreshAccessToken stores the token,
 * expiry and request time under the same MMKV keys that run reads.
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

/** 提现信息加载任务。 */
internal class CashOutInfoLoadTask(
    private val vm: MyVM,
) {
    suspend fun run() {
        val time = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", ""))
        val expireTime = (time * 1000) - 300000
        val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
        // A missing request time decodes as 0, which makes the elapsed value the full epoch time
        // in milliseconds; that far exceeds any usual window, so a refresh follows.
        if (System.currentTimeMillis() - requestTime > expireTime) {
            refreshAccessToken()
        }

        val result = withContext(Dispatchers.IO) {
            CashOutInfoApiCall().invoke()
        }
        if (result.code == 0 && result.result != null) {
            vm.mCashOutInfoEntity.postValue(
                LoadData(false, true, false, result.result)
            )
        } else {
            vm.mCashOutInfoEntity.postValue(LoadData(false, false))
        }
    }

    private suspend fun refreshAccessToken() {
        val map = mutableMapOf<String, String>()
        val uuid = DeviceIdUtil.getDeviceUUid()
        map["client"] = "ANDROID"
        map["uuid"] = RsaUtils.encryptString(uuid)
        map["secret"] = RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")

        try {
            val resultToken = RetrofitClient.service.createAccessToken(map)
            // Only a zero code with non-null data is stored; other responses and caught exceptions
            // leave the previous token and timestamps as they were, so the next run checks again.
            if (resultToken.code == 0 && resultToken.data != null) {
                val data = AesUtils.decrypt(resultToken.data)
                resultToken.result = Gson().fromJson(data, AccessTokenEntity::class.java)
                MMKVUtil.encode("access_token", resultToken.result!!.access_token)
                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", resultToken.result!!.expire_in)
                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            Log.e("CashOutInfoLoadTask", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }
}
