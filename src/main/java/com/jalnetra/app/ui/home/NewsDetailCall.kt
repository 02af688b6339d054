/*
 * Fetches one news detail page with the given request parameters, AES-decrypts the payload and
 * parses it into a NewsDetailEntity through NewsDetailTypeToken. An exception from the request or
 * the parse returns early as a result built by ApiException. Otherwise the result code may set a
 * localized msg or post a limit-account or need-login event before the result is returned.
 */
package com.jalnetra.app.ui.home

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.NewsDetailEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

class NewsDetailCall(private val map: Map<String, String>) {
    suspend fun call(): ResponseResult<NewsDetailEntity> {
        val responseResult = try {
            RetrofitClient.service.getNewsDetail(map)
        }catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return ApiException.build(e).toResponse()
        }
        try {
            responseResult.let {

                // The data is decrypted before the code is checked, so a decrypt failure on an
                // error response also ends in an exception-built result.
                val plainText = AesUtils.decrypt(responseResult.data)
                "成功--->：${plainText}"
                responseResult.result =
                    Gson().fromJson(plainText, NewsDetailTypeToken().type)
            }
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            return ApiException.build(e).toResponse()
        }
        // Exception paths never reach this point. A limit-account code skips the need-login check.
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
