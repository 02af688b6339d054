/*
 * Loads one 20-item page of the invite rank for HomeVM. It refreshes the cached access token first
 * when it is near expiry, then posts a LoadData to mRankEntity flagged as first-page or not.
 */
package com.jalnetra.app.ui.home

import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.InviteRankEntity
import com.jalnetra.app.bean.LoadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

suspend fun HomeVM.rankListLoad(pageNo: Int, vm: HomeVM) {
    val map: Map<String, String> = mapOf(
        "page_no" to pageNo.toString(), "page_size" to "20"
    )
    //accessToken校验
    val timeOut = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
    //缓存时间
    val cacheTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    //获取当前时间
    val currentTime = System.currentTimeMillis()
    //如果距上次请求的时间超过有效期减去5分钟
    if (currentTime - cacheTime > timeOut) { //需要重新获取accessToken
        // Example: a stored expiry of 7200 gives 7200*1000 - 300000 = 6900000 ms, and a request
        // time of 0 (never fetched) makes the elapsed time far larger, so the first load
        // refreshes.
        refreshAccessToken()
    }


    val rankResult: ResponseResult<InviteRankEntity> = withContext(Dispatchers.IO) {
        fetchRankList(map)
    }
    if (rankResult.code == 0 && rankResult.result != null) {
        val entity = rankResult.result as InviteRankEntity
        //是否有下一页
        val hasNextPage: Boolean = pageNo * 20 < entity.paging.total
        mRankEntity.postValue(LoadData(pageNo == 1, true, hasNextPage, entity.items))

    } else {
        mRankEntity.postValue(LoadData(pageNo == 1, false, false))
    }
}
