/*
 * Loads the paged feedback history and the Q&A list for the feedback screen, and uploads new
 * feedback with optional images, publishing each outcome through LiveData. Each public method
 * launches in viewModelScope, switches to the IO dispatcher, then renews the stored access token
 * when its saved lifetime minus five minutes has passed, and only then calls the RetrofitClient
 * service. Each response payload is AES-decrypted and parsed with Gson into the result field.
 * Timeout, parse, account-limit and need-login codes are handled the same way in all three
 * methods. The token values kept in MMKV are state that all three methods read and write.
 */
package com.jalnetra.app.ui.feedback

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
import com.jalnetra.app.bean.FeedBackHistoryEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.QAEntity
import com.jalnetra.app.bean.StartSettingEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.jalnetra.app.util.CommonUtils

/**
 * Tied to the Application so getApplication can supply localized error strings; all work runs in
 * viewModelScope and is cancelled with it.
 */
class FeedBackVM(application: Application) : BaseVM(application) {

    /**
     * Set by getQaList with the first and third flags false; the second flag is true only when the
     * response had code 0 and a parsed list.
     */
    var mQaEntity = MutableLiveData<LoadData<List<QAEntity>>>()

    /**
     * Receives one page per post; observers decide to replace or append by the first flag, which
     * is true only for page 1.
     */
    var mFeedBackHistory = MutableLiveData<LoadData<List<FeedBackHistoryEntity.Item>>>()

    /**
     * Outcome of submitFeedback: the second flag is true when the server code is 0, and errorMsg
     * carries the response msg, which may be the localized timeout or parse text.
     */
    var isFeedback = MutableLiveData<LoadData<String>>()
    /**
     * pageNo defaults to 1, meaning a refresh; the page size is fixed at 20, so loading more means
     * passing the next page number.
     */
    fun getFeedBackList(pageNo: Int = 1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Both values are sent as strings; the 20 here must match the 20 in the
                // hasLoadMore check below, or paging stops early or repeats.
                val hashMap = mapOf(
                    "page_no" to pageNo.toString(),
                    "page_size" to "20"
                )


                // The stored lifetime string is treated as seconds, turned into milliseconds and
                // reduced by five minutes so renewal happens before expiry; a stored 7200 gives
                // 7,200,000 − 300,000 = 6,900,000 ms.
                val expTime = CommonUtils.formatToLong(
                    MMKVUtil.decodeString(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        ""
                    )
                ) * 1000 - (60 * 5 * 1000)

                // Time of the last successful renewal; with nothing stored it is 0, so the elapsed
                // time equals the whole current epoch time and a renewal is attempted unless
                // expTime is larger still.
                val savedTime: Long =
                    MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)

                val nowTime: Long = System.currentTimeMillis()

                //如果 当前时间-保存时间 > 有效时间-5min
                if ((nowTime - savedTime) > expTime) {
                    // Renewal request: the device id and a secret built from it are RSA-encrypted
                    // before sending, and the client type is fixed to ANDROID.
                    val deviceUUid = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(deviceUUid),
                        "secret" to RsaUtils.encryptString("${deviceUUid}:ACCESS_TOKEN_SALT_PLACEHOLDER")
                    )
                    // Any exception from the call, decryption or parsing is swallowed, so the
                    // request below still runs with whatever token is already stored.
                    try {
                        val accessTokenResult =
                            RetrofitClient.service.createAccessToken(params)
                        // Only code 0 with non-null data updates storage; any other code leaves
                        // the old values, so the next call tries renewing again.
                        if (accessTokenResult.code == 0) {
                            accessTokenResult.data?.let {
                                val decrypt: String = AesUtils.decrypt(it)
                                val responData = Gson().fromJson(decrypt, AccessTokenEntity::class.java)
                                accessTokenResult.result = responData
                                MMKVUtil.encode("access_token", responData.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", responData.expire_in)
                                // Written last so the next expiry check measures elapsed time from
                                // this renewal; these are the same three keys the other two
                                // methods read.
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: Exception) {
                        // a failed token refresh does not stop the request below
                    }

                }



                // The inner withContext gives a label, so each failure can return early with an
                // error result built from the exception in place of the server response.
                val emitter: ResponseResult<FeedBackHistoryEntity> = withContext(Dispatchers.IO) {
                    try {
                        RetrofitClient.service.getFeedbackList(hashMap)
                    } catch (e: Exception) {
                        // A network or HTTP failure skips decryption and the code checks below and
                        // goes straight to the final success test.
                        return@withContext ApiException.build(e).toResponse()
                    }.run {
                        try {

                            // The data payload is AES-decrypted, then parsed into result; if
                            // either step throws, the whole response is replaced by an error
                            // result, so its server code and msg are dropped.
                            val decrypt: String = AesUtils.decrypt(this.data)

                            val ret: Type =
                                object : TypeToken<FeedBackHistoryEntity>() {}.type
                            result = Gson().fromJson(decrypt, ret)
                        } catch (e: Exception) {
                            return@withContext ApiException.build(e).toResponse()
                        }


                        // Reached only when decryption and parsing succeeded; timeout and parse
                        // codes get a localized message, and any other code may post an app-wide
                        // event.
                        when (code) {
                            ApiException.TIMEOUT -> this.msg = getApplication<Application>().getString(R.string.op_timeout)
                            ApiException.PARSE_ERROR -> this.msg = getApplication<Application>().getString(R.string.op_error)
                            else -> if (ApiException.isLimitUserAccount(code)) {
                                // The account-limit check runs before the need-login check, so a
                                // code matching both posts only the limit event.
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(this.code)) {
                                //验证用户登录
                                EventUtil().postNeedLogin(true)
                            }
                        }
                        // Returns the same response object, now with result and possibly msg set,
                        // as the value of withContext.
                        this
                    }

                }
                // Success needs both code 0 and a parsed result; code 0 with a null result takes
                // the failure branch.
                if (emitter.code == 0 && emitter.result != null) {
                    val accountEntity: FeedBackHistoryEntity =
                        emitter.result as FeedBackHistoryEntity
                    val refresh: Boolean = pageNo == 1
                    // With total 45, page 2 gives 40 < 45, so more pages remain; page 3 gives 60 <
                    // 45, false, so loading more stops.
                    val hasLoadMore: Boolean = pageNo * 20 < accountEntity.paging.total

                    mFeedBackHistory.postValue(
                        LoadData(
                            refresh,
                            true,
                            hasLoadMore,
                            accountEntity.items
                        )
                    )
                } else {
                    // No items on failure; the first flag still tells observers whether a
                    // first-page load or a load-more failed.
                    mFeedBackHistory.postValue(LoadData(pageNo == 1, false))
                }
            }
        }
    }


    /**
     * Same token check and decrypt-and-parse steps as getFeedBackList, but with no paging: the
     * whole list comes in one response.
     */
    fun getQaList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val expTime = CommonUtils.formatToLong(
                    MMKVUtil.decodeString(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        ""
                    )
                ) * 1000 - (60 * 5 * 1000)

                val savedTime: Long =
                    MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)

                val nowTime: Long = System.currentTimeMillis()

                //如果 当前时间-保存时间 > 有效时间-5min
                if ((nowTime - savedTime) > expTime) {
                    val deviceUUid = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(deviceUUid),
                        "secret" to RsaUtils.encryptString("${deviceUUid}:ACCESS_TOKEN_SALT_PLACEHOLDER")
                    )
                    try {
                        val accessTokenResult =
                            RetrofitClient.service.createAccessToken(params)
                        if (accessTokenResult.code == 0) {
                            accessTokenResult.data?.let {
                                val decrypt: String = AesUtils.decrypt(it)
                                val responData = Gson().fromJson(decrypt, AccessTokenEntity::class.java)
                                accessTokenResult.result = responData
                                MMKVUtil.encode("access_token", responData.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", responData.expire_in)
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: Exception) {
                        // a failed token refresh does not stop the request below
                    }

                }

                val emitter: ResponseResult<List<QAEntity>> = withContext(Dispatchers.IO) {
                    try {
                        RetrofitClient.service.getQaList()
                    } catch (e: Exception) {
                        return@withContext ApiException.build(e).toResponse()
                    }.run {
                        try {

                            val decrypt: String = AesUtils.decrypt(this.data)

                            val ret: Type =
                                object : TypeToken<List<QAEntity>>() {}.type
                            // A TypeToken keeps the element type so Gson builds QAEntity objects
                            // and not generic maps.
                            result = Gson().fromJson(decrypt, ret)
                        } catch (e: Exception) {
                            return@withContext ApiException.build(e).toResponse()
                        }


                        when (code) {
                            ApiException.TIMEOUT -> this.msg = getApplication<Application>().getString(R.string.op_timeout)
                            ApiException.PARSE_ERROR -> this.msg = getApplication<Application>().getString(R.string.op_error)
                            else -> if (ApiException.isLimitUserAccount(code)) {
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(this.code)) {
                                //验证用户登录
                                EventUtil().postNeedLogin(true)
                            }
                        }
                        this
                    }

                }
                if (emitter.code == 0 && emitter.result != null) {
                    // No paging here, so the first and third flags are always false and the whole
                    // parsed list is posted.
                    mQaEntity.postValue(LoadData(false, true, false, emitter.result as List<QAEntity>))
                } else {
                    // Failure posts no list, and only the second flag differs from the success
                    // case.
                    mQaEntity.postValue(LoadData(false, false, false))
                }
            }
        }
    }


    /**
     * images may be null or empty, in which case the feedback is sent with an empty photo list;
     * content and email are sent with no checks here.
     */
    fun submitFeedback(content: String, email: String, images: List<File>?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Holds one multipart part per image file; stays empty when images is null.
                val photo = mutableListOf<MultipartBody.Part>()
                images?.let {
                    for (file in images) {
                        val requestFile: RequestBody =
                            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                        val part: MultipartBody.Part =
                            MultipartBody.Part.createFormData("photo[]", file.name, requestFile)
                        photo.add(part)
                    }
                }


                // These locals shadow the String parameters, so from here content and email mean
                // the request bodies passed to submitFeedback.
                val content = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), content)
                val email = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), email)

                // Same lifetime check as in the other two methods, run after the parts are built.
                val expTime = CommonUtils.formatToLong(
                    MMKVUtil.decodeString(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        ""
                    )
                ) * 1000 - (60 * 5 * 1000)

                val savedTime: Long =
                    MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)

                val nowTime: Long = System.currentTimeMillis()

                //如果 当前时间-保存时间 > 有效时间-5min
                if ((nowTime - savedTime) > expTime) {
                    val deviceUUid = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf(
                        "client" to "ANDROID",
                        "uuid" to RsaUtils.encryptString(deviceUUid),
                        "secret" to RsaUtils.encryptString("${deviceUUid}:ACCESS_TOKEN_SALT_PLACEHOLDER")
                    )
                    try {
                        val accessTokenResult =
                            RetrofitClient.service.createAccessToken(params)
                        if (accessTokenResult.code == 0) {
                            accessTokenResult.data?.let {
                                val decrypt: String = AesUtils.decrypt(it)
                                val responData = Gson().fromJson(decrypt, AccessTokenEntity::class.java)
                                accessTokenResult.result = responData
                                MMKVUtil.encode("access_token", responData.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", responData.expire_in)
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                            }
                        }
                    } catch (e: Exception) {
                        // a failed token refresh does not stop the request below
                    }

                }

                // The payload is parsed as StartSettingEntity, but only code and msg are used
                // afterwards.
                val emitter: ResponseResult<StartSettingEntity> = withContext(Dispatchers.IO) {
                    try {
                        RetrofitClient.service
                            .submitFeedback(content,  email ,photo)
                    } catch (e: Exception) {
                        return@withContext ApiException.build(e).toResponse()
                    }.run {
                        try {

                            val decrypt: String = AesUtils.decrypt(this.data)

                            val ret: Type =
                                object : TypeToken<StartSettingEntity>() {}.type
                            result = Gson().fromJson(decrypt, ret)
                        } catch (e: Exception) {
                            return@withContext ApiException.build(e).toResponse()
                        }


                        when (code) {
                            ApiException.TIMEOUT -> this.msg = getApplication<Application>().getString(R.string.op_timeout)
                            ApiException.PARSE_ERROR -> this.msg = getApplication<Application>().getString(R.string.op_error)
                            else -> if (ApiException.isLimitUserAccount(code)) {
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(this.code)) {
                                //验证用户登录
                                EventUtil().postNeedLogin(true)
                            }
                        }
                        this
                    }

                }
                // On a thrown exception msg comes from the error result; otherwise it is the
                // server msg or the localized timeout or parse text.
                isFeedback.postValue(LoadData(false, emitter.code == 0 ,false,errorMsg = emitter.msg))
            }
        }
    }


}
