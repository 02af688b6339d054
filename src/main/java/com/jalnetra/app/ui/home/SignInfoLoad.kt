/*
 * Loads sign-in info for HomeVM. It refreshes the access token when the cached one is within five
 * minutes of expiry, then fetches on IO and posts the outcome to mSignInfoEntity.
 */
package com.jalnetra.app.ui.home

import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.bean.LoadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

suspend fun HomeVM.signInfoLoad(vm: HomeVM) {
    //accessToken校验
    val timeOut = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
    //缓存时间
    val cacheTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    //获取当前时间
    val currentTime = System.currentTimeMillis()
    //如果距上次请求的时间超过有效期减去5分钟
    if (currentTime - cacheTime > timeOut) { //需要重新获取accessToken
        refreshAccessToken()
    }


    val signInfoResult = withContext(Dispatchers.IO) {
        fetchSignInfo()
    }

    // Success needs code 0 and a parsed result; the first and hasNextPage flags are posted as
    // false in both branches.
    if (signInfoResult.code == 0 && signInfoResult.result != null) {
        mSignInfoEntity.postValue(LoadData(false, true, false, signInfoResult.result))
    } else {
        mSignInfoEntity.postValue(LoadData(false, false, false))
    }

}
