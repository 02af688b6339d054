/*
 * Fetches the bill list with the given query parameters, AES-decrypts the response data and parses
 * it into one BillEntity stored on the response. It then maps timeout and parse codes to localized
 * messages and posts account-limit or login events. Any exception becomes a response built by
 * ApiException, so callers receive a response in every case. The function does not switch
 * dispatcher itself.
 */
package com.jalnetra.app.ui.my

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.BillEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

suspend fun fetchBillList(params: Map<String, String>) =
    try {
        // 1) 请求账单列表接口，获取密文 data
        RetrofitClient.service.getBillList(params).let {
            // 2) 解密密文 -> 明文 JSON -> Gson 反序列化为 BillEntity
            val data = AesUtils.decrypt(it.data)
            "成功--->：$data"
            val type = object : TypeToken<BillEntity>() {}.type
            it.result = Gson().fromJson<BillEntity>(data, type)
            it
        }.also {
            // This mapping is reached only after decryption and parsing succeed. The catch
            // response is returned without it, and an exception thrown inside this block also
            // falls to the catch.
            when (it.code) {
                ApiException.TIMEOUT -> {
                    // 操作超时提示
                    it.msg = UiUtils.getString(R.string.op_timeout)
                }

                ApiException.PARSE_ERROR -> {
                    // 操作错误提示
                    it.msg = UiUtils.getString(R.string.op_error)
                }

                else -> if (ApiException.isLimitUserAccount(it.code)) {
                    EventUtil().postLimitUserAccount(true)
                } else if (ApiException.isNeedLogin(it.code)) {
                    EventUtil().postNeedLogin(true)
                }
            }
        }
    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        ApiException.build(e).toResponse()
    }
