/*
 * Loads the invite-friend info for the home screen and publishes it to the view model. run first
 * renews the access token kept in MMKV when it is due. It then calls inviteFriendApiCall on the IO
 * dispatcher, which fetches the response, AES-decrypts it, parses it with Gson and maps some
 * result codes to messages or app-wide events. run wraps that result in a LoadData and posts it to
 * vm.mInviteInfoEntity. The token step always finishes, whether it succeeds or fails, before the
 * invite request is made.
 */
package com.jalnetra.app.ui.home

import android.util.Log
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.InviteInfoEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

internal class InviteFriendInfoLoader(private val vm: HomeVM) {
    suspend fun run() {
        // the access token is renewed five minutes before it expires
        val oldTime: Long = (CommonUtils.formatToLong(
            MMKVUtil.decodeString(
                "ACCESS_TOKEN_EXPIRE_TIME",
                ""
            )
        ) * 1000) - (60 * 5 * 1000)
        val requestTime = MMKVUtil.decodeLong(
            "ACCESS_TOKEN_REQUEST_TIME",
            0
        )
        // This compares the time since the last token request with the stored lifetime minus the
        // margin. For example, a stored expire_in of 7200 gives 7,200,000 - 300,000 = 6,900,000
        // ms, so the token is renewed once more than 115 minutes have passed. If no request time
        // is stored, the default 0 makes the elapsed value the full epoch time, which forces a
        // renewal.
        if (System.currentTimeMillis() - requestTime > oldTime) {
            val uuid: String = DeviceIdUtil.getDeviceUUid()
            // The device UUID and a secret built from it are RSA-encrypted before they are sent to
            // the token endpoint.
            val data: Map<String, String> = mapOf(
                "client" to "ANDROID",
                "uuid" to RsaUtils.encryptString(uuid),
                "secret" to RsaUtils.encryptString("$uuid:YOUR_CLIENT_SECRET")
            )
            try{
                val response = RetrofitClient.service.createAccessToken(data)
                // Storage is updated only when the code is zero and the data is non-null. The
                // token, its lifetime and the current time are saved together, so the next check
                // measures from this request.
                if (response.code == 0) {
                    response.data?.let {
                        val result =
                            Gson().fromJson(AesUtils.decrypt(it), AccessTokenEntity::class.java)
                        response.result = result
                        MMKVUtil.encode("access_token", result.access_token)
                        MMKVUtil.encode(
                            "ACCESS_TOKEN_EXPIRE_TIME",
                            (response.result as AccessTokenEntity).expire_in
                        )
                        MMKVUtil.encode(
                            "ACCESS_TOKEN_REQUEST_TIME",
                            System.currentTimeMillis()
                        )
                    }
                }
            }catch (e: Exception) {
                // A failure here is only logged, and run still goes on to the invite request with
                // whatever token is already stored.
                Log.e("InviteFriendInfoLoader", "校验时效失败--->：${e.localizedMessage}", e)
            }

        }

        val responseResult = withContext(Dispatchers.IO) {
                inviteFriendApiCall()
        }

        // Success needs both a zero code and a parsed result. Every other case, including results
        // built from exceptions, posts a LoadData with isSuccess false and no data.
        if (responseResult.code == 0 && responseResult.result != null) {
            vm.mInviteInfoEntity.postValue(

                LoadData(
                    isSuccess = true,
                    data = responseResult.result as InviteInfoEntity?
                )
            )
        } else {
            vm.mInviteInfoEntity.postValue(

                LoadData(
                    isSuccess = false
                )
                )
        }
    }

    /**
     * A ResponseResult is returned in every case, because exceptions from the request or from
     * decrypt and parse are turned into a result by ApiException.build and returned early.
     */
    private suspend fun inviteFriendApiCall(): ResponseResult<InviteInfoEntity> {
        val responseResult = try {
            RetrofitClient.service.getInviteFriendInfo()
        }catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return ApiException.build(e).toResponse()
        }
        try {
            // Decryption runs whatever the response code is, so a failed decrypt on a non-zero
            // code also returns an exception-built result.
            val plainText = AesUtils.decrypt(responseResult.data)
            "成功--->：${plainText}"
            responseResult.result =
                Gson().fromJson(plainText, object : TypeToken<InviteInfoEntity>() {}.type)
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return ApiException.build(e).toResponse()
        }
        // Only responses that were fetched and parsed reach this mapping. Timeout and parse-error
        // codes get a localized msg. Other codes may post a limit-account or a need-login event,
        // and the limit check is tried first.
        when (responseResult.code) {
            ApiException.TIMEOUT -> {
                responseResult.msg = UiUtils.getString(R.string.op_timeout)
            }
            ApiException.PARSE_ERROR -> {
                responseResult.msg = UiUtils.getString(R.string.op_error)
            }

            else -> {
                if (ApiException.isLimitUserAccount(responseResult.code)) {
                    EventUtil().postLimitUserAccount(true)
                } else if (ApiException.isNeedLogin(responseResult.code)) {
                    EventUtil().postNeedLogin(true)
                }
            }
        }
        return responseResult
    }

}
