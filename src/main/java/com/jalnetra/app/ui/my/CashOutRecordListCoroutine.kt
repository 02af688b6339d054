/*
 * Loads one 20-record page of cash-out history and posts the outcome to MyVM. Before the request
 * it compares the age of the stored access token with its stored lifetime. When the token is
 * stale, it fetches a new one, decrypts it, and saves the token, its lifetime and the request
 * time. The list call's result becomes a LoadData for mCashOutHistory, plus a summary for
 * mCashOutHistoryData on the first page.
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
 * pageNo is 1-based: page 1 is the first page, and pageNo * 20 counts the records up to and
 * including this page.
 */
class CashOutRecordListCoroutine(private val pageNo: Int, private val vm: MyVM) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            val param = mapOf("page_no" to pageNo.toString(), "page_size" to "20")
            // 判断 access token 是否过期
            val timeDiff = System.currentTimeMillis() - MMKVUtil.decodeLong(
                "ACCESS_TOKEN_REQUEST_TIME", 0L
            )
            // The stored lifetime is in seconds and is cut by five minutes so renewal happens
            // early; for example, 7200 gives 7,200,000 - 300,000 = 6,900,000 ms. With no saved
            // request time, the default 0 makes timeDiff the whole current epoch time.
            val expiredTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
            if (timeDiff > expiredTime) {
                // access token 已经过期
                val uuid = DeviceIdUtil.getDeviceUUid()
                val accessTokenParam = mapOf(
                    "client" to "ANDROID",
                    "uuid" to RsaUtils.encryptString(uuid),
                    "secret" to RsaUtils.encryptString("$uuid:YOUR_ACCESS_TOKEN_SECRET")
                )
                // A failed refresh is caught and logged. The list request below still goes out
                // with whatever token is stored.
                try {
                    val response = RetrofitClient.service.createAccessToken(accessTokenParam)
                    if (response.code == 0 && response.data != null) {
                        // The token payload arrives AES-encrypted and is decrypted before Gson
                        // maps it to AccessTokenEntity.
                        val decryptedString = AesUtils.decrypt(response.data!!)
                        val tokenEntity = Gson().fromJson(decryptedString, AccessTokenEntity::class.java)
                        response.result = tokenEntity
                        // access token 重新获取后，需要把这次请求的时间记录下来
                        MMKVUtil.encode("access_token", tokenEntity.access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", tokenEntity.expire_in)
                        // This timestamp is what the next load measures the token's age against.
                        MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                    }
                } catch (e: Exception) {
                    Log.e("CashOutRecordList", "校验时效失败--->：${e.localizedMessage}", e)
                }
            }
            val result = withContext(Dispatchers.IO) {
                cashOutRecordListApiCall(param)
            }
            // Example for hasNext: page 2 with a total of 55 gives 40 < 55, true; page 3 gives 60
            // < 55, false.
            if (result.code == 0 && result.result != null) {
                vm.mCashOutHistory.postValue(
                    LoadData(
                        isFirstPage = pageNo == 1,
                        isSuccess = true,
                        hasNext = pageNo * 20 < result.result!!.paging.total,
                        data = result.result!!.items
                    )
                )
                // The summary in result.data is posted only for the first page; later pages update
                // only the list.
                if (pageNo == 1) {
                    vm.mCashOutHistoryData.postValue(
                        LoadData(
                            isSuccess = true,
                            data = result.result!!.data
                        )
                    )
                }
            } else {
                // A non-zero code or a missing result posts a failed page that still carries
                // isFirstPage.
                vm.mCashOutHistory.postValue(
                    LoadData(
                        isFirstPage = pageNo == 1,
                        isSuccess = false
                    )
                )
            }
        }
    }

}
