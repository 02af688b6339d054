/*
 * Loads one page of news items for a category on the IO dispatcher and publishes the outcome
 * through mNewsList. Before the list request it checks the token timestamps cached in MMKV, and
 * once that window has passed it requests a new access token, decrypts it and stores the token,
 * its expiry and the time of the request. The list response is then AES-decrypted and parsed,
 * error codes are mapped to messages or posted events, ad placeholder items are inserted when the
 * ad switch is on, and a LoadData with first-page and has-next flags is posted.
 */
package com.jalnetra.app.ui.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils

class NewsVM(application: Application) : BaseVM(application) {
    /**
     * Observers receive either a successful page of items or a failure marker; postValue is used
     * because the value is set from the IO dispatcher.
     */
    var mNewsList = MutableLiveData<LoadData<MutableList<NewsEntity.Item>>>()

    fun loadData(classId: String, lastPageId: String, pageNo: Int = 1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val params = mutableMapOf<String, String>()
                params["class_id"] = RsaUtils.encryptString(classId)
                params["page_no"] = pageNo.toString()
                params["page_size"] = "20"
                params["last_page_id"] = lastPageId
                // The stored expiry is treated as seconds, converted to milliseconds and reduced
                // by five minutes, so an expiry of 7200 gives 6900000 ms.
                val expireTime =
                    CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 5 * 60 * 1000
                //这个不是请求校验接口时间，是接口返回的过期时间
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)

                val currentTime = System.currentTimeMillis()
                // The request time defaults to 0, so when nothing is stored the difference is the
                // full current time and a refresh normally runs on the first load.
                if (currentTime - requestTime > expireTime) { //提前5分钟校验更新
                    val uuId = DeviceIdUtil.getDeviceUUid()
                    val tokeParams = mutableMapOf<String, String>()
                    tokeParams["client"] = "ANDROID"
                    tokeParams["uuid"] = RsaUtils.encryptString(uuId)
                    tokeParams["secret"] =
                        RsaUtils.encryptString("${uuId}:YOUR_CLIENT_SECRET") //如果字符串过长，可以分片加密然后拼接起来
                    // Any failure in the token call is swallowed, and the list request goes ahead
                    // with whatever token is already cached.
                    try {
                        val responseToke: ResponseResult<AccessTokenEntity> =
                            RetrofitClient.service.createAccessToken(tokeParams) //不用withContext
                        if (responseToke.code == 0) {
                            val dataToke = responseToke.data
                            if (dataToke != null) {
                                var tokeJson = AesUtils.decrypt(dataToke)
                                responseToke.result =
                                    Gson().fromJson<AccessTokenEntity>(
                                        tokeJson,
                                        AccessTokenEntity::class.java
                                    )
                                val tokenEntity = responseToke.result as AccessTokenEntity
                                MMKVUtil.encode("access_token", tokenEntity.access_token)
                                MMKVUtil.encode(
                                    "ACCESS_TOKEN_EXPIRE_TIME",
                                    tokenEntity.expire_in
                                )
                                // The request time is taken after the token response arrives, so
                                // the next expiry check measures from this moment.
                                MMKVUtil.encode(
                                    "ACCESS_TOKEN_REQUEST_TIME",
                                    System.currentTimeMillis()
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // 校验失败时仍继续请求列表
                    }
                }

                // Each failure path returns from this block early with a response built by
                // ApiException, so the code mapping below is skipped for it.
                val response: ResponseResult<NewsEntity> = withContext(Dispatchers.IO) {
                    var responseResult: ResponseResult<NewsEntity>
                    try {
                        responseResult = RetrofitClient.service.getNewsList(params)
                    } catch (e: Exception) {
                        responseResult = ApiException.build(e).toResponse()
                        return@withContext responseResult//重要
                    }
                    try {
                        var res = AesUtils.decrypt(responseResult.data)
                        val type = object : TypeToken<NewsEntity>() {}.type
                        responseResult.result = Gson().fromJson<NewsEntity>(res, type)
                    } catch (e: Exception) {
                        responseResult = ApiException.build(e).toResponse()
                        return@withContext responseResult//重要
                    }
                    val code = responseResult.code
                    // TIMEOUT and PARSE_ERROR only get localized messages; other codes are checked
                    // for the account-limit and login-required states, which are posted as events
                    // and leave the result unchanged.
                    when (code) {
                        ApiException.TIMEOUT -> {
                            responseResult.msg = getApplication<Application>().getString(R.string.op_timeout)
                        }
                        ApiException.PARSE_ERROR -> {
                            responseResult.msg = getApplication<Application>().getString(R.string.op_error)
                        }
                        else -> {
                            // 统一检查并处理 Token 失效
                            when {
                                ApiException.isLimitUserAccount(code) -> EventUtil().postLimitUserAccount(true)

                                ApiException.isNeedLogin(responseResult.code) -> EventUtil().postNeedLogin(true)
                            }
                        }
                    }
                    responseResult
                }
                if (response.code == 0 && response.result != null) {
                    //首页信息流广告 每4条增加一条广告
                    if (AdCtrlUtil.getFunctionAble("primeval_ad")) {
                        // Ad placeholders are items built with "-1". With 10 items adCount is 2:
                        // i=1 inserts at 4 and i=2 inserts at 9 (4*2+2-1), so each ad follows four
                        // news items, counting the ads already inserted.
                        val showCount = (response.result as NewsEntity).items.size
                        val adCount = showCount / 4
                        for (i in 1..adCount) {
                            val insertPosition = when (i) {
                                1 -> 4 * i + 0
                                else -> 4 * i + i - 1
                            }
                            // This check keeps each insertion within bounds; a position equal to
                            // the size appends the ad at the end.
                            if (insertPosition <= (response.result as NewsEntity).items.size) {
                                (response.result as NewsEntity).items.add(
                                    insertPosition,
                                    NewsEntity.Item("-1")
                                )
                            }
                        }
                    }

                    // hasNext relies on the page size of 20 sent in params, so page 3 with a total
                    // of 60 gives 60 < 60, which is false.
                    mNewsList.postValue(
                        LoadData(
                            isFirstPage = pageNo == 1,
                            isSuccess = true,
                            hasNext = pageNo * 20 < (response.result as NewsEntity).paging.total,
                            data = (response.result as NewsEntity).items
                        )
                    )
                } else {
                    // A failure still carries whether this was the first page.
                    mNewsList.postValue(LoadData(pageNo == 1, false))
                }
            }
        }
    }
}
