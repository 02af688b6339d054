/*
 * Runs Android sign-in registration in a view model. It first refreshes a cached access token when
 * the token's stored lifetime has run out, then sends the login provider's id token to the
 * authorization endpoint. Token state lives in MMKV under three keys: access_token,
 * ACCESS_TOKEN_EXPIRE_TIME and ACCESS_TOKEN_REQUEST_TIME. All three are written together after a
 * successful refresh and read again on the next call. Both responses carry AES-encrypted data that
 * is decrypted and parsed with Gson into result, and the outcome reaches observers through
 * mRegister as a LoadData.
 */
package com.jalnetra.app.ui.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.AuthorizedEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

/**
 * 授權
 */
class LoginVM(application: Application) : BaseVM(application) {


    /**
     * 安卓授權登錄
     */
    fun authorizedRegister(loginType: String, token: String) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // everything below runs on the IO dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                // This request body is built before the token check and is sent unchanged
                // afterwards.
                val params: MutableMap<String, String> = HashMap()
                params["authorizer"] = loginType
                params["id_token"] = token

                // 使用 CommonUtils 安全地转换时间
                val AccessTokenExpireTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 - 300000
                val lastRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L) //毫秒
                val currentTime = System.currentTimeMillis()
                // A refresh is needed when more time has passed since the last token request than
                // the stored lifetime minus a five-minute margin. For example, an expire time of
                // "7200" gives 7,200,000 − 300,000 = 6,900,000 ms, so a token requested 116
                // minutes ago is refreshed. When no request time is stored, lastRequestTime is 0
                // and the elapsed value is the whole epoch time.
                val isTimeExceeded = currentTime - lastRequestTime > AccessTokenExpireTime

                if (isTimeExceeded) {
                    val uuid = DeviceIdUtil.getDeviceUUid()
                    val Secret = "YOUR_CLIENT_SECRET"

                    // The device UUID and the "uuid:secret" pair are each RSA-encrypted before
                    // being sent.
                    val encryptedUuid = RsaUtils.encryptString(uuid)
                    val encryptedSecret = RsaUtils.encryptString("$uuid:$Secret")
                    val encryptParams = mapOf(
                        "client" to "ANDROID",
                        "uuid" to encryptedUuid,
                        "secret" to encryptedSecret
                    )
                    try {
                        val responseAccessToken = RetrofitClient.service.createAccessToken(encryptParams)
                        // Token values are stored only when code is 0 and data is non-null.
                        // Otherwise the old cache stays and the next call checks it again.
                        if (responseAccessToken.code == 0) {
                            responseAccessToken.data?.let {
                                val decrypted = AesUtils.decrypt(it)
                                val accessTokenResponse = Gson().fromJson(decrypted, AccessTokenEntity::class.java)
                                responseAccessToken.result = accessTokenResponse
                                MMKVUtil.encode("access_token", accessTokenResponse.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", (responseAccessToken.result as AccessTokenEntity).expire_in)
                                val requestTime = System.currentTimeMillis()
                                // The request time is taken after the response arrives and is
                                // stored in milliseconds, the same unit that is read back above.
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", requestTime)
                            }
                        }
                    } catch (e: Exception) {
                        // A failed refresh is only logged, and the authorization call below still
                        // runs with whatever token is cached.
                        Log.e("LoginVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }

                val result = withContext(Dispatchers.IO) {
                    val responseAuthorized = try {
                        RetrofitClient.service.authorizedRegister(params)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        // A failed network call becomes a response built by ApiException, which
                        // skips decryption and the code checks.
                        return@withContext ApiException.build(e).toResponse()
                    }
                    try {
                        val decrypted = AesUtils.decrypt(responseAuthorized.data)
                        "成功--->：$decrypted"
                        val myType = object : TypeToken<AuthorizedEntity>() {}.type
                        responseAuthorized.result = Gson().fromJson(decrypted, myType)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        // A failure to decrypt or parse is turned into an ApiException response
                        // the same way.
                        return@withContext ApiException.build(e).toResponse()
                    }
                    // Timeout and parse-error codes get localized messages. For other codes, the
                    // limited-account check runs before the needed-login check, and each posts its
                    // own event.
                    when (responseAuthorized.code) {
                        ApiException.TIMEOUT -> responseAuthorized.msg = UiUtils.getString(R.string.op_timeout)
                        ApiException.PARSE_ERROR -> responseAuthorized.msg = UiUtils.getString(R.string.op_error)
                        else -> {
                            if (ApiException.isLimitUserAccount(responseAuthorized.code)) {
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(responseAuthorized.code)) {
                                EventUtil().postNeedLogin(true)
                            }
                        }
                    }
                    responseAuthorized
                }

                // Success needs both code 0 and a parsed result; otherwise the response's msg is
                // passed on. postValue is used because this runs off the main thread.
                if ((result.code == 0) && (result.result != null)) {
                    mRegister.postValue(LoadData(isSuccess = true, data = result.result))
                } else {
                    mRegister.postValue(LoadData(isSuccess = false, errorMsg = result.msg))
                }
            }
        }
    }
}
