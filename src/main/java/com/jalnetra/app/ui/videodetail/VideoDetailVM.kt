/*
 * Loads data for a video detail screen and publishes each outcome as a LoadData wrapper through
 * LiveData. getStreamInfo asks the NewPipe ExtractorHelper for a stream's metadata and posts
 * either the StreamInfo or the error message. getVideoDetailConfig runs on the IO dispatcher: it
 * first renews the access token kept in MMKV when it is close to expiry, then requests the config
 * with an RSA-encrypted type, AES-decrypts and parses the reply, and maps error codes to messages
 * or app events. The token keys written in MMKV are the same ones read by the expiry check on the
 * next call.
 */
package com.jalnetra.app.ui.videodetail

import android.app.Application
import android.util.Log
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
import com.jalnetra.app.bean.NewsConfigEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.CommonUtils
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.util.ExtractorHelper

class VideoDetailVM(application: Application) : BaseVM(application) {
    
    // 配置内容
    var mVideosConfigEntity = MutableLiveData<LoadData<NewsConfigEntity>>()

    /**
     * Filled only by getStreamInfo, using postValue because the Rx callbacks may run off the main
     * thread.
     */
    var streamInfo = MutableLiveData<LoadData<StreamInfo>>()

    /**
     * Success posts the StreamInfo as data, and failure posts only the throwable's message.
     */
    fun getStreamInfo(serviceId: Int, url: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ExtractorHelper.getStreamInfo(serviceId, url, true)
                    .subscribe({
                        streamInfo.postValue(LoadData(isSuccess = true, data = it))
                    }, {
                        streamInfo.postValue(LoadData(isSuccess = false, errorMsg = it.message))
                    })
            }
        }
    }

    fun getVideoDetailConfig(type:String) {
        viewModelScope.launch {

            withContext(Dispatchers.IO) {
                // The encrypted type is built before the token step, and it is this map that the
                // config request sends later.
                val param = mapOf<String, String>("type" to RsaUtils.encryptString(type))
                // access token 在过期前5分钟内时重新申请
                if (System.currentTimeMillis() - MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L) > CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 300000) {

                    // Runs when elapsed milliseconds exceed expire_in times 1000 minus 300000; for
                    // example, expire_in 7200 gives a 6,900,000 ms limit, so the token is renewed
                    // after 115 minutes.
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    // This map shadows the outer param and is used only for the token request.
                    val param = mapOf<String, String>(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(uuid),
                        "secret" to RsaUtils.encryptString(uuid + ":CLIENT_SECRET_PLACEHOLDER")
                    )
                    // Token failures are caught and logged, so the config request still runs with
                    // whatever token is already stored.
                    try {
                        val accessTokenRs = RetrofitClient.service.createAccessToken(param)

                        try {
                            // Stored values change only when code is 0 and data is present;
                            // otherwise the previous token, expiry and request time remain.
                            if (accessTokenRs.code == 0) {
                                if (accessTokenRs.data != null) {
                                    // The payload arrives AES-encrypted and is decrypted to JSON
                                    // before Gson maps it to AccessTokenEntity.
                                    val json = AesUtils.decrypt(accessTokenRs.data)
                                    val accessTokenEntity =
                                        Gson().fromJson<AccessTokenEntity>(json, AccessTokenEntity::class.java)
                                    accessTokenRs.result = accessTokenEntity
                                    MMKVUtil.encode(
                                        "access_token",
                                        (accessTokenRs.result as AccessTokenEntity).access_token
                                    )
                                    MMKVUtil.encode(
                                        "ACCESS_TOKEN_EXPIRE_TIME",
                                        (accessTokenRs.result as AccessTokenEntity).expire_in
                                    )
                                    // Stamping the current time here means the next expiry check
                                    // measures from this renewal.
                                    MMKVUtil.encode(
                                        "ACCESS_TOKEN_REQUEST_TIME",
                                        System.currentTimeMillis()
                                    )
                                }

                            }
                        } catch (e: java.lang.Exception) {
                            Log.e("VideoDetailVM", "校验时效失败--->：" + e.localizedMessage, e)
                        }
                    } catch (e: java.lang.Exception) {
                        Log.e("VideoDetailVM", "校验时效失败--->：" + e.localizedMessage, e)
                    }
                }
                // 获取视频详情配置
                val rs =
                    withContext<ResponseResult<NewsConfigEntity>>(Dispatchers.IO) {

                        try {
                            // Sends the outer param, which holds the encrypted type, not the token
                            // map.
                            val response = RetrofitClient.service.getVideoDetailConfig(param)
                            // A decrypt or parse failure throws into the catch, which is turned
                            // into a result through ApiException.build.
                            val json = AesUtils.decrypt(response.data)
                            "成功--->：" + json
                            val langEntity = Gson().fromJson<NewsConfigEntity>(json, object : TypeToken<NewsConfigEntity>(){}.type)
                            response.result = langEntity
                            response
                        } catch (e: java.lang.Exception) {
                            "失败--->：" + e.localizedMessage
                            val apiException: ApiException = ApiException.build(e)
                            return@withContext apiException.toResponse<NewsConfigEntity>()
                        }.also {
                            // The also block runs on both the success response and the converted
                            // error, so codes are mapped in one place; timeout and parse errors
                            // get localized messages.
                            when(it.code){
                                ApiException.TIMEOUT -> it.msg = getApplication<Application>().getString(R.string.op_timeout)
                                ApiException.PARSE_ERROR -> it.msg = getApplication<Application>().getString(R.string.op_error)
                                else->{
                                    // The limited-account check comes first, so a code that also
                                    // needs login posts only the limit event.
                                    if (ApiException.isLimitUserAccount(it.code)) {
                                        EventUtil().postLimitUserAccount(true)
                                    } else if (ApiException.isNeedLogin(it.code)) {
                                        EventUtil().postNeedLogin(true)
                                    }
                                }
                            }

                        }
                    }
                // Success requires code 0 and a parsed result; a decrypted body that Gson turns
                // into null counts as failure.
                val endIsLoading = rs.code==0&&rs.result!=null
                when {
                    !endIsLoading->{
                        // Failure posts no data and no message, even where msg was set above.
                        mVideosConfigEntity.postValue(LoadData(isSuccess = endIsLoading))
                    }
                    endIsLoading->{
                        mVideosConfigEntity.postValue(LoadData(isSuccess = endIsLoading, data = rs.result as NewsConfigEntity))
                    }
                }

            }
        }
    }

}
