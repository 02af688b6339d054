/*
 * Loads one page of news detail recommendations for the home view model. run works on the IO
 * dispatcher. It first renews the stored access token when due, then fetches the page through
 * NewsDetailCall. It may insert ad placeholder items into the list, then posts the list to
 * mNewsRecommendList. On the first page the whole detail entity is also posted to
 * mNewsDetailEntity.
 */
package com.jalnetra.app.ui.home

import android.util.Log
import com.google.gson.Gson
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.NewsDetailEntity
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

internal class NewsDetailTask(private val classId: String, private val pageNo: Int, private val vm: HomeVM) {

    suspend fun run() = withContext(Dispatchers.IO){
        // This is the request map for the news call. Its page_size of 5 must match the hasNext
        // calculation further down.
        val data: Map<String, String> = mapOf(
            "news_id" to classId,
            "page_no" to pageNo.toString(),
            "page_size" to "5"
        )

        // the access token is renewed five minutes before it expires
        val oldTime: Long = (CommonUtils.formatToLong(
            MMKVUtil.decodeString(
                "ACCESS_TOKEN_EXPIRE_TIME",
                ""
            )
        ) * 1000) - (60 * 5 * 1000)
        val requestTime = MMKVUtil.decodeLong(
            "ACCESS_TOKEN_REQUEST_TIME",
            0
        )
        if (System.currentTimeMillis() - requestTime > oldTime) {
            val uuid: String = DeviceIdUtil.getDeviceUUid()
            // This map shadows the news request map only inside the if block, so the news call
            // below still receives news_id, page_no and page_size.
            val data: Map<String, String> = mapOf(
                "client" to "ANDROID",
                "uuid" to RsaUtils.encryptString(uuid),
                "secret" to RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")
            )
            try {
                val response = RetrofitClient.service.createAccessToken(data)
                if (response.code == 0) {
                    response.data?.let {
                        val result =
                            Gson().fromJson(AesUtils.decrypt(it), AccessTokenEntity::class.java)
                        response.result = result
                        MMKVUtil.encode("access_token", result.access_token)
                        MMKVUtil.encode(
                            "ACCESS_TOKEN_EXPIRE_TIME",
                            (response.result as AccessTokenEntity).expire_in
                        )
                        MMKVUtil.encode(
                            "ACCESS_TOKEN_REQUEST_TIME",
                            System.currentTimeMillis()
                        )
                    }
                }
            } catch (e: Exception) {
                // A token failure is only logged, and the page is requested anyway.
                Log.e("NewsDetailTask", "校验时效失败--->：${e.localizedMessage}", e)
            }

        }

        val loadRecommendCall = {
            NewsDetailCall(
                data
            )
        }

        val responseResult = withContext(Dispatchers.IO) {
            loadRecommendCall().call()
        }

        if (responseResult.code == 0 && responseResult.result != null) {
            val newsEntity = responseResult.result as NewsDetailEntity
            val oldList = newsEntity.list
            val sourceList = oldList?.items
            val sourceSize = oldList?.items?.size ?: 0
            // Placeholder items have the id "-1" and are inserted into the parsed item list in
            // place.
            if (AdCtrlUtil.getFunctionAble("primeval_ad")) {
                // one native ad placeholder after every four news items
                val adCount = sourceSize / 4
                for (i in 1..adCount) {
                    // Each earlier insert shifts the later items by one, which is why the i-1 term
                    // is added. For 10 items adCount is 2 and the indices are 4 and 9, so a
                    // placeholder follows items 4 and 8. The bound uses the original size, so with
                    // 8 items index 9 is skipped and only one placeholder is added.
                    val index = i * 4 + ((if (i == 1) 0 else i - 1))
                    if (index <= sourceSize) {
                        sourceList?.add(index, NewsEntity.Item("-1"))
                    }

                }
            }
            val hasMoreTotalCount = oldList?.paging?.total ?: 0
            // hasNext assumes 5 items per page. With a total of 12, page 2 gives 10 < 12, which is
            // true, and page 3 gives 15 < 12, which is false.
            vm.mNewsRecommendList.postValue(
                LoadData(
                    isFirstPage = pageNo == 1,
                    isSuccess = true,
                    hasNext = pageNo * 5 < hasMoreTotalCount,
                    data = sourceList
                )
            )
            // Only the first page carries the detail entity that the screen shows above the list.
            if (pageNo == 1) {
                vm.mNewsDetailEntity.postValue(
                    LoadData(
                        isSuccess = true,
                        data = responseResult.result as NewsDetailEntity?
                    )
                )
            }
        } else {
            // On failure only the recommend list gets an error entry, and mNewsDetailEntity is
            // left as it was.
            vm.mNewsRecommendList.postValue(
                LoadData(
                    isFirstPage = pageNo == 1,
                    isSuccess = false
                )
            )
        }
    }
}
