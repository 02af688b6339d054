/*
 * Runs the main screen's network calls in viewModelScope on the IO dispatcher: fetching
 * pre-config, reporting device info once, updating the invite code and reporting app start. Before
 * each call, the code checks how old the access token stored in MMKV is. When the token is close
 * to expiry, it requests a new one and stores the token, its expiry and the request time. Each
 * response's data is AES-decrypted and parsed by Gson into its result, and any exception becomes a
 * response built by ApiException. Restricted-account and login-required codes are posted as
 * events, and only getPreConfig publishes data, through mPreConfig.
 */
package com.jalnetra.app.ui.main

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVM
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.ConfigEntity
import com.jalnetra.app.bean.EmptyEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.UpdateInviteCodeEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.AppUtil
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

/**
 * Every public method follows the same order: a token freshness check, then the request, then
 * decryption and code handling. Because of that order, the token used by the request reflects any
 * refresh done just before it.
 */
class MainVM(application: Application) : BaseVM(application) {
    /**
     * Receives a LoadData only when the pre-config call returns code 0 with a non-null result, so
     * failures never reach observers through it. setMPreConfig replaces this instance, and later
     * posts go to the new one, so observers still attached to the old instance stop receiving
     * updates.
     */
    private var mPreConfig: MutableLiveData<LoadData<ConfigEntity>> = MutableLiveData()

    /**
     * On success, stores the config JSON and the feedback flag in MMKV, then posts the parsed
     * ConfigEntity. On any failure, it neither posts nor stores anything.
     */
    fun getPreConfig() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token once it is within five minutes of expiring
                val requestExpireTime = (CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME",""))*1000)-5*60*1000
                // Defaults to 0L when no token has been requested yet. The elapsed time then
                // equals the full current epoch time, which exceeds any threshold derived from a
                // realistic expiry.
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
                val requestNow = System.currentTimeMillis()
                if((requestNow-requestTime)>requestExpireTime){
                    val uuid: String = DeviceIdUtil.getDeviceUUid()
                    // Both the device UUID and the "uuid:secret" pair are RSA-encrypted before
                    // sending, and the client field is always "ANDROID".
                    val params = mapOf("client" to "ANDROID","uuid" to RsaUtils.encryptString(uuid),"secret" to RsaUtils.encryptString("$uuid:YOUR_APP_SECRET"))
                    try {
                        val response = RetrofitClient.service.createAccessToken(params)
                        // The stored token only changes on code 0 with non-null data. Otherwise
                        // the existing token, expiry and request time stay as they are, and the
                        // request below still runs with the old token.
                        if (response.code==0){
                            response.data?.let {data->
                                val resultStr: String = AesUtils.decrypt(data)
                                val result = Gson().fromJson(resultStr,AccessTokenEntity::class.java)
                                response.result = result

                                // The token and expiry are written before the request time. The
                                // next freshness check then measures elapsed time from this
                                // refresh, against this refresh's expiry.
                                MMKVUtil.encode("access_token",result.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME",result.expire_in)
                                val nowTime = System.currentTimeMillis()
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME",nowTime)
                            }
                        }
                    } catch (e: Exception) {
                        // A failed refresh is only logged. The main request below still proceeds,
                        // with whatever token is already stored.
                        Log.e("MainVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                // Produces a single response value. Each failure path leaves early through the
                // labelled return, so the code-handling block runs only when both the call and the
                // decryption succeeded.
                val result = withContext(Dispatchers.IO){
                    val response = try {
                        RetrofitClient.service.getPreConfig()
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        // A network or call exception becomes a response through
                        // ApiException.build(e).toResponse(), which skips decryption and the code
                        // handling below.
                        return@withContext ApiException.build(e).toResponse()
                    }
                    try {
                        // response.data is decrypted before the code is examined. A decrypt or
                        // Gson failure is converted the same way as a network failure, and the
                        // server's own code is then discarded.
                        val result = AesUtils.decrypt(response.data)
                        "成功--->：$result"
                        response.result = Gson().fromJson(result, object: TypeToken<ConfigEntity>() {}.type)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    // TIMEOUT and PARSE_ERROR only replace msg with localized text. Every other
                    // code is first tested as a restricted account and then as needing login. A
                    // code matching both posts only the restricted-account event.
                    when (response.code) {
                        ApiException.TIMEOUT ->response.msg =  UiUtils.getString(R.string.op_timeout)
                        ApiException.PARSE_ERROR -> response.msg =  UiUtils.getString(R.string.op_error)
                        else -> {
                            if (ApiException.isLimitUserAccount(response.code)) {
                                //更新账号状态
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(response.code)) {
                                EventUtil().postNeedLogin(true)
                            }
                        }
                    }
                    return@withContext response
                }
                // Both checks are required: code 0 alone with a null result would otherwise write
                // "null" JSON and post an empty config.
                if (result.code == 0 && result.result != null) {
                    MMKVUtil.encode("config_info",  Gson().toJson(result.result))
                    val config = result.result as ConfigEntity?
                    MMKVUtil.encode("feedback_read",  config?.is_feedback_read ?: "0")
                    // postValue is used because this runs on an IO thread; setValue would need the
                    // main thread.
                    mPreConfig.postValue(LoadData(isSuccess = true, data = config))
                }
            }
        }
    }

    /**
     * Sends device details at most until one report succeeds. The "is_report_device" flag then
     * makes every later call return immediately, even across app restarts, since it lives in MMKV.
     */
    fun reportDeviceInfo(context:Context) {
        // The flag is only set after a code-0 response, so a failed report is retried on the next
        // call. Two calls made before the first one finishes will both send.
        if(MMKVUtil.decodeBoolean("is_report_device",false)){
            return
        }
        // Device info is collected on the calling thread from the given context before the
        // coroutine starts, so the context is not held by the coroutine.
        val deviceMap = AppUtil().getDeviceInfo(context)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token once it is within five minutes of expiring
                val requestExpireTime = (CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME",""))*1000)-5*60*1000
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
                val requestNow = System.currentTimeMillis()
                if((requestNow-requestTime)>requestExpireTime){
                    val uuid: String = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf("client" to "ANDROID","uuid" to RsaUtils.encryptString(uuid),"secret" to RsaUtils.encryptString("$uuid:YOUR_APP_SECRET"))
                    try {
                        val response = RetrofitClient.service.createAccessToken(params)
                        if (response.code==0){
                            response.data?.let {data->
                                val resultStr: String = AesUtils.decrypt(data)
                                val result = Gson().fromJson(resultStr,AccessTokenEntity::class.java)
                                response.result = result

                                MMKVUtil.encode("access_token",result.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME",result.expire_in)
                                val nowTime = System.currentTimeMillis()
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME",nowTime)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("MainVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val result = withContext(Dispatchers.IO){
                    val response = try {
                        RetrofitClient.service.reportDeviceInfo(deviceMap)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    try {
                        val result = AesUtils.decrypt(response.data)
                        "成功--->：$result"
                        // EmptyEntity is parsed only to confirm the decrypted payload is valid
                        // JSON. A payload that fails to parse turns the response into an error and
                        // prevents the flag from being set.
                        response.result = Gson().fromJson(result, object: TypeToken<EmptyEntity>() {}.type)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    when (response.code) {
                        ApiException.TIMEOUT ->response.msg =  UiUtils.getString(R.string.op_timeout)
                        ApiException.PARSE_ERROR -> response.msg =  UiUtils.getString(R.string.op_error)
                        else -> {
                            if (ApiException.isLimitUserAccount(response.code)) {
                                //更新账号状态
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(response.code)) {
                                EventUtil().postNeedLogin(true)
                            }
                        }
                    }
                    return@withContext response
                }
                // Only the server code is checked here. Restricted-account or login-required codes
                // leave the flag unset, so the report is sent again next time.
                if (result.code == 0) {
                   MMKVUtil.encode("is_report_device",true)
                }
            }
        }
    }


    /**
     * Exposes the mutable LiveData itself, so callers can both observe it and post to it.
     */
    fun getMPreConfig(): MutableLiveData<LoadData<ConfigEntity>> {
        return mPreConfig
    }

    /**
     * Replacing the instance while getPreConfig is running makes that run's result land in the new
     * LiveData.
     */
    fun setMPreConfig(mPreConfig: MutableLiveData<LoadData<ConfigEntity>>) {
        this.mPreConfig = mPreConfig
    }

    /**
     * Refreshes the token if needed, then requests an invite-code update and parses the result as
     * UpdateInviteCodeEntity. Nothing is stored or published afterwards, so the only effects seen
     * outside are the token refresh and the restricted-account or login events.
     */
    fun updateInviteCode() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token once it is within five minutes of expiring
                val requestExpireTime = (CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME",""))*1000)-5*60*1000
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
                val requestNow = System.currentTimeMillis()
                if((requestNow-requestTime)>requestExpireTime){
                    val uuid: String = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf("client" to "ANDROID","uuid" to RsaUtils.encryptString(uuid),"secret" to RsaUtils.encryptString("$uuid:YOUR_APP_SECRET"))
                    try {
                        val response = RetrofitClient.service.createAccessToken(params)
                        if (response.code==0){
                            response.data?.let {data->
                                val resultStr: String = AesUtils.decrypt(data)
                                val result = Gson().fromJson(resultStr,AccessTokenEntity::class.java)
                                response.result = result

                                MMKVUtil.encode("access_token",result.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME",result.expire_in)
                                val nowTime = System.currentTimeMillis()
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME",nowTime)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("MainVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val result = withContext(Dispatchers.IO){
                    val response = try {
                        RetrofitClient.service.updateInviteCode()
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    try {
                        val result = AesUtils.decrypt(response.data)
                        "成功--->：$result"
                        // An unparseable payload still turns into an ApiException response here.
                        // This affects only the msg and event handling, because the result is not
                        // passed on.
                        response.result = Gson().fromJson(result, object : TypeToken<UpdateInviteCodeEntity>() {}.type)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    when (response.code) {
                        ApiException.TIMEOUT ->response.msg =  UiUtils.getString(R.string.op_timeout)
                        ApiException.PARSE_ERROR -> response.msg =  UiUtils.getString(R.string.op_error)
                        else -> {
                            if (ApiException.isLimitUserAccount(response.code)) {
                                //更新账号状态
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(response.code)) {
                                EventUtil().postNeedLogin(true)
                            }
                        }
                    }
                    return@withContext response
                }
            }
        }
    }

    /**
     * Sends startType, which defaults to "0", in the app-start report. It uses the same refresh,
     * decrypt and event steps as the other calls, and stores nothing from the response.
     */
    fun reportAppStart(startType:String = "0") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // refresh the access token once it is within five minutes of expiring
                val requestExpireTime = (CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME",""))*1000)-5*60*1000
                val requestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
                val requestNow = System.currentTimeMillis()
                if((requestNow-requestTime)>requestExpireTime){
                    val uuid: String = DeviceIdUtil.getDeviceUUid()
                    val params = mapOf("client" to "ANDROID","uuid" to RsaUtils.encryptString(uuid),"secret" to RsaUtils.encryptString("$uuid:YOUR_APP_SECRET"))
                    try {
                        val response = RetrofitClient.service.createAccessToken(params)
                        if (response.code==0){
                            response.data?.let {data->
                                val resultStr: String = AesUtils.decrypt(data)
                                val result = Gson().fromJson(resultStr,AccessTokenEntity::class.java)
                                response.result = result

                                MMKVUtil.encode("access_token",result.access_token)
                                MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME",result.expire_in)
                                val nowTime = System.currentTimeMillis()
                                MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME",nowTime)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("MainVM", "校验时效失败--->：${e.localizedMessage}", e)
                    }
                }
                val result = withContext(Dispatchers.IO){
                    val response = try {
                        RetrofitClient.service.reportAppStart(startType)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    try {
                        val result = AesUtils.decrypt(response.data)
                        "成功--->：$result"
                        // As with the device report, an EmptyEntity parse failure replaces the
                        // server response with an ApiException response. Only the code-based
                        // events depend on this outcome.
                        response.result = Gson().fromJson(result, object : TypeToken<EmptyEntity>() {}.type)
                    } catch (e: Exception) {
                        "失败--->：${e.localizedMessage}"
                        return@withContext ApiException.build(e).toResponse()
                    }
                    when (response.code) {
                        ApiException.TIMEOUT ->response.msg =  UiUtils.getString(R.string.op_timeout)
                        // A parse failure in the block above has already returned early, so
                        // PARSE_ERROR here can only come from a code the server itself sent.
                        ApiException.PARSE_ERROR -> response.msg =  UiUtils.getString(R.string.op_error)
                        else -> {
                            if (ApiException.isLimitUserAccount(response.code)) {
                                //更新账号状态
                                EventUtil().postLimitUserAccount(true)
                            } else if (ApiException.isNeedLogin(response.code)) {
                                // The login event is posted only when the code is not also treated
                                // as a restricted account, as in the other three methods.
                                EventUtil().postNeedLogin(true)
                            }
                        }
                    }
                    return@withContext response
                }
            }
        }
    }
}
