/*
 * Loads one 20-item page of bills into MyVM. Before the request it renews the access token if the
 * stored expiry, less a five-minute margin, has passed since the last token request. It then
 * fetches the page on the IO dispatcher and posts the outcome to mBillList, and page 1 also posts
 * my_data to mBillData. refreshAccessToken writes the same MMKV keys that run reads, so each
 * successful refresh restarts the window.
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

/** 账单分页请求任务。 */
internal class BillListFetchTask(
    private val pageNo: Int,
    private val vm: MyVM,
) {
    suspend fun run() {
        val map = mutableMapOf<String, String>()
        map["page_no"] = pageNo.toString()
        map["page_size"] = "20"

        val time = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", ""))
        // Expiry is treated as seconds and turned into milliseconds less a five-minute margin: a
        // stored 7200 gives 7,200,000 − 300,000 = 6,900,000 ms, so renewal happens once more than
        // that has passed since the request time.
        val expireTime = (time * 1000) - 300000
        val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
        if (System.currentTimeMillis() - requestTime > expireTime) {
            refreshAccessToken()
        }

        val result = withContext(Dispatchers.IO) {
            fetchBillList(map)
        }
        if (result.code == 0 && result.result != null) {
            // The third argument is true while items remain beyond this page: with total 45, page
            // 2 gives 40 < 45 (true) and page 3 gives 60 < 45 (false).
            vm.mBillList.postValue(
                LoadData(
                    pageNo == 1,
                    true,
                    pageNo * 20 < result.result!!.paging.total,
                    result.result!!.items
                )
            )
            if (pageNo == 1) {
                vm.mBillData.postValue(
                    LoadData(false, true, false, result.result!!.my_data)
                )
            }
        } else {
            vm.mBillList.postValue(LoadData(pageNo == 1, false))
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
            if (resultToken.code == 0 && resultToken.data != null) {
                val data = AesUtils.decrypt(resultToken.data)
                resultToken.result = Gson().fromJson(data, AccessTokenEntity::class.java)
                MMKVUtil.encode("access_token", resultToken.result!!.access_token)
                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", resultToken.result!!.expire_in)
                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            // A failed refresh is only logged, and run still goes on to request the bill page.
            Log.e("BillListFetchTask", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }
}
