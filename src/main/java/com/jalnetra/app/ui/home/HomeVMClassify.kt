/*
 * Fetches the home classification list, decrypts and parses its payload, and returns a
 * ResponseResult in every case. A failed request or decode returns early with a result built from
 * the exception.
 */
package com.jalnetra.app.ui.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.ClassifyEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

suspend fun requestClassify(): ResponseResult<List<ClassifyEntity>> {
    var classifyData: ResponseResult<List<ClassifyEntity>>

    try {
        classifyData = RetrofitClient.service.getClassify()

    }catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        // Any exception from the call ends here, so classifyData is only read after a successful
        // request.
        return  ApiException.build(e).toResponse()
    }
    try {
        // The payload arrives encrypted in data, and the decrypted JSON is parsed into result.
        val respJson = AesUtils.decrypt(classifyData.data)
        "成功--->：${respJson}"
        classifyData.result = Gson().fromJson(
            respJson,
            object : TypeToken<List<ClassifyEntity>>() {}.type
        )

    } catch (e: Exception) {
        "失败--->：${e.localizedMessage}"
        return  ApiException.build(e).toResponse()
    }
    // Timeout and parse codes only set a localized msg. Other codes may post a limit-account or
    // need-login event, and the result is still returned.
    when (classifyData.code) {
        ApiException.TIMEOUT -> classifyData.msg = UiUtils.getString(R.string.op_timeout)
        ApiException.PARSE_ERROR -> classifyData.msg = UiUtils.getString(R.string.op_error)
        else -> if (ApiException.isLimitUserAccount(classifyData.code)) {
            EventUtil().postLimitUserAccount(true)
        } else if (ApiException.isNeedLogin(classifyData.code)) {
            EventUtil().postNeedLogin(true)
        }
    }
    return  classifyData

}
