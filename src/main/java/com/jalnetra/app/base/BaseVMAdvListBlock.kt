/*
 * Fetches the ad configuration, decrypts the response's data field with AesUtils, and parses the
 * JSON into result as AdConfigEntity. It then replaces msg for timeout or parse-error codes.
 * Exceptions from the request or from decoding return early as a converted error response, so
 * those responses skip the code handling.
 */
package com.jalnetra.app.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.AdConfigEntity
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.event.EventUtil

/**
 * 获取广告配置
 */
suspend fun getAdvListBlock(): ResponseResult<AdConfigEntity> {
    val response = try {
        RetrofitClient.service.getAdvList()
    } catch (e: Exception) {
        return ApiException.build(e).toResponse()
    }
    val result = try {
        response.run {
            // data must hold ciphertext that decrypts to JSON; a failure here is caught below.
            val json = AesUtils.decrypt(data)
            val gson = Gson()
            response.result = gson.fromJson(json, object : TypeToken<AdConfigEntity?>() {}.type)
            response
        }
    } catch (e: Exception) {
        return ApiException.build(e).toResponse()
    }
    when (result.code) {
        ApiException.TIMEOUT -> {
            //操作超时
            result.msg = UiUtils.getString(R.string.op_timeout)
        }
        ApiException.PARSE_ERROR -> {
            //操作异常
            result.msg = UiUtils.getString(R.string.op_error)
        }
        else -> {
            // Limited-account is tested before login-required, and each post builds a new
            // EventUtil and passes true.
            if (ApiException.isLimitUserAccount(result.code)) {
                EventUtil().postLimitUserAccount(true)    //账号受限
            } else if (ApiException.isNeedLogin(result.code)) {
                EventUtil().postNeedLogin(true)    //需要登录
            }
        }
    }

    return result
}
