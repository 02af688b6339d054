/*
 * Loads the configuration for one news item into HomeVM, first renewing the stored access token
 * when it is near expiry. getNewsDetailConfig moves the work to the IO dispatcher.
 * loadNewsDetailConfig encrypts the id, checks the token times kept in MMKV, asks for a new token
 * if needed, and then calls fetchNewsDetailConfig. That helper turns thrown errors into error
 * responses, AES-decrypts and parses the payload, and maps some result codes to messages or
 * app-wide events. The result reaches the view model only through mNewsConfigEntity, as a success
 * or a failure LoadData.
 */
package com.jalnetra.app.ui.home

import android.util.Log
import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.NewsConfigEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

suspend fun getNewsDetailConfig(newsId: String, vm: HomeVM) {
    withContext(Dispatchers.IO) {
        loadNewsDetailConfig(newsId,vm)
    }
}
private suspend fun loadNewsDetailConfig(
    newsId: String,vm: HomeVM
) {
    // The id is sent RSA-encrypted under news_id, and this map is built before the token check so
    // the config request below can reuse it.
    val encryptedNewsId = RsaUtils.encryptString(newsId)
    val map = mapOf(
        "news_id" to  encryptedNewsId
    )

    //检查access_token的有效期
    //1.过期时间
    val exp = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME",""))*1000L
    //2.获取时间
    val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME" , 0L)
    val time = (exp-5*60*1000)//过期前5分钟提前获取
    val tt = (System.currentTimeMillis() - requestTime)

    // The stored expiry is in seconds and is scaled to ms, and renewal starts 5 minutes early. For
    // example, expire_in 7200 gives 7,200,000 ms and a threshold of 6,900,000 ms, so a token
    // fetched 116 minutes ago is renewed.
    if (tt> time) {
        //如过失效了，则重新获取
        val uuid = DeviceIdUtil.getDeviceUUid()
        val map2 = mapOf(
            "client" to "ANDROID",
            "uuid" to  RsaUtils.encryptString(uuid),
            "secret" to RsaUtils.encryptString("$uuid:CLIENT_SECRET_PLACEHOLDER")
        )
        try {
            val body1 = RetrofitClient.service.createAccessToken(map2)
            if (body1.code == 0){
                body1.data?.let {
                    // The token arrives as AES-encrypted JSON. The token, its lifetime and the
                    // request time are written together, so the next check compares a matching
                    // pair.
                    val accessToken = AesUtils.decrypt(it)
                    val token = Gson().fromJson(accessToken, AccessTokenEntity::class.java)
                    body1.result = token
                    MMKVUtil.encode("access_token",token.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME",(body1.result as AccessTokenEntity).expire_in)
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                }
            }
        }catch (e:Exception){
            // A failed renewal is only logged, and the config request below still runs.
            Log.e("NewsDetailConfig", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }
    val body: ResponseResult<NewsConfigEntity> =
            withContext(Dispatchers.IO){
                fetchNewsDetailConfig(map)
            }
    // Success is posted only for code 0 with a non-null result. The return inside let skips the
    // failure post.
    if (body.code == 0) {
        body.result?.let {
            vm.mNewsConfigEntity.postValue(LoadData(isSuccess = true, data = it))
            return
        }
    }
    vm.mNewsConfigEntity.postValue(LoadData(isSuccess = false))
}

suspend fun fetchNewsDetailConfig(map: Map<String, String>): ResponseResult<NewsConfigEntity> {
    val body = try {
        RetrofitClient.service.getNewsDetailConfig(map)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    try {
        // Decryption runs before the code is checked, so a failed decrypt or parse returns the
        // built error response instead of the server's code.
        val withToken = AesUtils.decrypt(body.data)
        "成功--->：$withToken"
        body.result = Gson().fromJson(withToken, NewsConfigTypeToken().type)
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return ApiException.build(e).toResponse()
    }
    when {
        // Only the first matching branch applies, and any other code is returned unchanged.
        body.code == ApiException.TIMEOUT -> {
            body.msg = UiUtils.getString(R.string.op_timeout)
        }
        body.code == ApiException.PARSE_ERROR -> {
            body.msg = UiUtils.getString(R.string.op_error)
        }
        ApiException.isLimitUserAccount(body.code) -> {
            EventUtil().postLimitUserAccount(true)
        }
        ApiException.isNeedLogin(body.code) -> {
            EventUtil().postNeedLogin(true)
        }
    }
    return body
}
