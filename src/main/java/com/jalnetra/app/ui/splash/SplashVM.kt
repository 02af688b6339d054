/*
 * Fetches and caches an access token for the splash screen, and reports emulator details to the
 * server. createAccessToken always requests a new token, decrypts and parses the AES-encrypted
 * payload, and stores the token, its expiry and the request time in MMKV. It then starts
 * getAdvList and getArea and posts the outcome to isCreateAccessTokenSuccess. reportUserEmulator
 * reads those stored values to decide whether to request a fresh token before sending the report.
 * The createAccessToken and reportEmulator paths both turn timeout and parse-error codes into
 * localized messages, and raise limit-account or need-login events for other codes.
 */
package com.jalnetra.app.ui.splash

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
import com.jalnetra.app.bean.EmptyEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import com.jalnetra.app.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import com.jalnetra.app.util.CommonUtils

class SplashVM(application: Application) : BaseVM(application) {

    /**
     * Observed by the splash UI. It becomes true only when the code is 0 and a parsed entity
     * exists, and false otherwise. postValue is used because the value is set from an IO thread.
     */
    var isCreateAccessTokenSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun createAccessToken() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val deviceUUid: String = DeviceIdUtil.getDeviceUUid()
                val params: MutableMap<String, String> = mutableMapOf<String, String>()
                params["client"] = "ANDROID"
                // Both uuid and secret are RSA-encrypted, and the secret is the device UUID joined
                // to a fixed suffix with a colon.
                params["uuid"] = RsaUtils.encryptString(deviceUUid)
                params["secret"] =
                    RsaUtils.encryptString(deviceUUid + ":YOUR_APP_SECRET")
                var expire_time = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
                val expire =
                    CommonUtils.formatToLong(expire_time) * 1000 - 5 * 60 * 1000

                val decodeLong = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)

                val responseResult = withContext(Dispatchers.IO)
                {
                    // Any exception from the call, the decryption or the parsing returns early
                    // with a response built by ApiException, so the code mapping below is skipped.
                    val result = try {
                        val result = RetrofitClient.service.createAccessToken(params)
                        val decryptResult = AesUtils.decrypt(result.data)
                        val type: Type = object : TypeToken<AccessTokenEntity?>() {}.type
                        result.result = Gson().fromJson(decryptResult, type)
                        result
                    } catch (e: Exception) {
                        return@withContext ApiException.build(e).toResponse()
                    }
                    // For codes other than timeout or parse error, the limit-account check runs
                    // first, so a code matching both checks posts only the limit event.
                    when (result.code) {
                        ApiException.TIMEOUT -> result.msg = (UiUtils.getString(R.string.op_timeout))
                        ApiException.PARSE_ERROR -> result.msg = (UiUtils.getString(R.string.op_error))
                        else -> {
                            when {
                                ApiException.isLimitUserAccount(result.code) -> {
                                    EventUtil().postLimitUserAccount(true)
                                }

                                ApiException.isNeedLogin(result.code) -> {
                                    EventUtil().postNeedLogin(true)
                                }
                            }
                        }
                    }
                    result
                }
                // An error response may carry no result, so a null here sends the flow to the
                // failure branch.
                val resultData = responseResult.result as AccessTokenEntity?

                if (responseResult.code == 0 && resultData != null) {
                    MMKVUtil.encode("access_token", resultData.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", resultData.expire_in)
                    val nowTime = System.currentTimeMillis()
                    // The request time is stored in milliseconds and expire_in as received, and
                    // refreshAccessTokenAndReport compares the two later.
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", nowTime)
                    // These loads start only after the new token has been written to MMKV.
                    getAdvList()
                    getArea()
                    isCreateAccessTokenSuccess.postValue(true)
                } else {
                    isCreateAccessTokenSuccess.postValue(false)
                }
            }
        }
    }

    fun reportUserEmulator(emulatorInfo: String) {
        viewModelScope.launch {
            refreshAccessTokenAndReport(emulatorInfo)
        }
    }

    private suspend fun refreshAccessTokenAndReport(emulatorInfo: String) {
        withContext(Dispatchers.IO) {
            val expireStr = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
            // Refresh the token once it is within five minutes of expiring
            val expire = CommonUtils.formatToLong(expireStr) * 1000 - 5 * 60 * 1000
            val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)
            // For example, with expire_in "7200", expire = 7,200,000 − 300,000 = 6,900,000 ms, so
            // a refresh happens once more than 115 minutes have passed since the last token
            // request. With no stored request time, the default of 0 makes the elapsed time equal
            // to the current epoch milliseconds.
            if (System.currentTimeMillis() - requestTime > expire) {
                val deviceUUid: String = DeviceIdUtil.getDeviceUUid()
                val params: MutableMap<String, String> = mutableMapOf()
                params["client"] = "ANDROID"
                params["uuid"] = RsaUtils.encryptString(deviceUUid)
                params["secret"] = RsaUtils.encryptString(deviceUUid + ":YOUR_APP_SECRET")
                // Any failure leaves the stored token unchanged, and the report is still sent.
                try {
                    val result = RetrofitClient.service.createAccessToken(params)
                    // Decryption is attempted only when the code is 0 and data is present, unlike
                    // createAccessToken, which decrypts before checking the code.
                    if (result.code == 0 && result.data != null) {
                        val decryptResult = AesUtils.decrypt(result.data)
                        val accessTokenEntity: AccessTokenEntity = Gson().fromJson(decryptResult, AccessTokenEntity::class.java)
                        result.result = accessTokenEntity
                        MMKVUtil.encode("access_token", accessTokenEntity.access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", accessTokenEntity.expire_in)
                        MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                    }
                } catch (e: Exception) {
                }
            }
            // Runs whether or not a refresh was needed or succeeded, and its returned response is
            // ignored.
            reportEmulator(emulatorInfo)
        }
    }

    /**
     * Mirrors the request handling in createAccessToken but parses into EmptyEntity, and returns
     * the response to the caller instead of updating LiveData.
     */
    private suspend fun reportEmulator(emulatorInfo: String): ResponseResult<EmptyEntity> {
        return withContext(Dispatchers.IO) {
            val result = try {
                val result = RetrofitClient.service.reportUserEmulator(emulatorInfo)
                val decryptResult = AesUtils.decrypt(result.data)
                val type: Type = object : TypeToken<EmptyEntity?>() {}.type
                result.result = Gson().fromJson(decryptResult, type)
                result
            } catch (e: Exception) {
                return@withContext ApiException.build(e).toResponse()
            }
            when (result.code) {
                ApiException.TIMEOUT -> result.msg = (UiUtils.getString(R.string.op_timeout))
                ApiException.PARSE_ERROR -> result.msg = (UiUtils.getString(R.string.op_error))
                else -> {
                    when {
                        ApiException.isLimitUserAccount(result.code) -> {
                            EventUtil().postLimitUserAccount(true)
                        }

                        ApiException.isNeedLogin(result.code) -> {
                            EventUtil().postNeedLogin(true)
                        }
                    }
                }
            }
            result
        }
    }
}
