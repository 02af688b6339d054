/*
 * Refreshes the access token in MMKV when it is close to expiry, then requests the user profile on
 * the IO dispatcher, decrypts and parses it, and posts the outcome to mUserInfoLiveData. The token
 * step runs first and shares its state only through three MMKV keys: the token, its lifetime and
 * the time it was fetched. Token failures are only logged, while profile failures become a failed
 * LoadData.
 */
package com.jalnetra.app.base

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.InfoEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import com.jalnetra.app.util.UserUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

internal suspend fun BaseVM.runGetUserInfo() {

    //获取accessToken
    val expireTime = CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000 //accessToken过期时间
    val requestAccessTokenTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0) //获取accessToken的请求时间
    // Example: a stored lifetime of 7200 gives 7,200,000 ms, and subtracting the 300,000 ms margin
    // means a refresh once more than 6,900,000 ms have passed since the last fetch. With no stored
    // fetch time, the elapsed value is the whole epoch time, so the check passes.
    if (System.currentTimeMillis() - requestAccessTokenTime > expireTime - (5 * 60 * 1000)) {//上一次请求时间与现在的时间差超过距离过期5分钟时时间时重新请求

        val uuidStr = DeviceIdUtil.getDeviceUUid()
        val map = mapOf(
            Pair("client", "ANDROID"),
            Pair("uuid", RsaUtils.encryptString(uuidStr)),
            Pair("secret", RsaUtils.encryptString("$uuidStr:YOUR_APP_SECRET"))
        )

        // The outer catch covers the request failing, and the inner catch covers decryption or
        // parsing. Both only log, so the profile request below still runs with whatever token is
        // stored.
        try {
            val r = RetrofitClient.service.createAccessToken(map)
            try {
                if (r.code == 0) {
                    r.data?.apply {
                        val decryptJsonStr = AesUtils.decrypt(this)
                        //把json字符串转为实体类
                        r.result = Gson().fromJson(decryptJsonStr, AccessTokenEntity::class.java)
                        //保存token相关数据
                        MMKVUtil.encode("access_token", (r.result as AccessTokenEntity).access_token)
                        MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", (r.result as AccessTokenEntity).expire_in)
                        // Fetch time is stored in milliseconds, while the lifetime is stored as
                        // returned and multiplied by 1000 when read above.
                        MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                    }
                }
            } catch (e: Exception) {
                Log.e("BaseVMGetUserInfo", "校验时效失败--->：${e.localizedMessage}", e)
            }
        } catch (e: Exception) {
            Log.e("BaseVMGetUserInfo", "校验时效失败--->：${e.localizedMessage}", e)
        }

    }
    //获取用户信息
    val r = withContext(Dispatchers.IO) {
        val response = try {
            RetrofitClient.service.getUserInfo()
        } catch (e: Exception) {
            val errorMsg = "失败--->：${e.localizedMessage}"
            // A thrown request error is turned into an error response by ApiException and returned
            // early, which skips the code handling below.
            return@withContext ApiException.build(e).toResponse()
        }
        try {
            // Decryption runs before the code is checked. Any exception here replaces the server
            // response with one built from the exception.
            val decryptJsonStr = AesUtils.decrypt(response.data)
            val successMsg = "成功--->：${decryptJsonStr}"
            //把json字符串转为实体类
            response.result = Gson().fromJson(decryptJsonStr, object : TypeToken<InfoEntity>() {}.type)
        } catch (e: Exception) {
            val errorMsg = "失败--->：${e.localizedMessage}"
            return@withContext ApiException.build(e).toResponse()
        }
        when (response.code) {
            ApiException.TIMEOUT -> {
                response.msg = UiUtils.getString(R.string.op_timeout)
            }

            ApiException.PARSE_ERROR -> {
                response.msg = UiUtils.getString(R.string.op_error)
            }

            else -> {
                // Account limit is tested first, so a code that also needs login posts only the
                // limit event.
                if (ApiException.isLimitUserAccount(response.code)) {
                    EventUtil().postLimitUserAccount(true)
                } else if (ApiException.isNeedLogin(response.code)) {
                    EventUtil().postNeedLogin(true)
                }
            }
        }
        return@withContext response
    }
    if (r.code == 0 && r.result != null) {
        // Success needs code 0 and a parsed result. The posted data is whatever saveUserInfo
        // returns for that InfoEntity.
        mUserInfoLiveData.postValue(LoadData(isSuccess = true, data = UserUtils().run { saveUserInfo(r.result as InfoEntity) }))
    } else {
        mUserInfoLiveData.postValue(LoadData(isSuccess = false, errorCode = r.code, errorMsg = r.msg))
    }
}
