/*
 * Fetches cash-out info, AES-decrypts the data field and parses it into CashOutInfoEntity with
 * Gson. It then adjusts the response by its code: timeouts and parse errors get a localized msg,
 * and limited-account or need-login codes post app events. Any exception is turned into an
 * ApiException response.
 */
package com.jalnetra.app.ui.my

import com.google.gson.Gson
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.jalnetra.app.R
import com.jalnetra.app.bean.CashOutInfoEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.UiUtils

/** 提现信息拉取网络调用。 */
internal class CashOutInfoApiCall {
    suspend operator fun invoke(): ResponseResult<CashOutInfoEntity> {
        return try {
            val resultData = RetrofitClient.service.getCashOutInfo()
            val resultText = AesUtils.decrypt(resultData.data)
            "成功--->：$resultText"
            resultData.result = Gson().fromJson(resultText, CashOutInfoToken().type)
            resultData
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            // This return leaves invoke directly, so the apply block below runs only on the try
            // path and never on a response built from a caught exception.
            return ApiException.build(e).toResponse()
        }.apply {
            // Only the first matching branch runs, and codes that match no branch pass through
            // unchanged.
            when {
                // 失败：服务器超时
                this.code == ApiException.TIMEOUT -> {
                    msg = UiUtils.getString(R.string.op_timeout)
                }
                // 失败：操作错误
                this.code == ApiException.PARSE_ERROR -> {
                    msg = UiUtils.getString(R.string.op_error)
                }
                // 失败：账号被限制
                ApiException.isLimitUserAccount(this.code) -> {
                    EventUtil().postLimitUserAccount(true)
                }
                // 失败：未登录
                ApiException.isNeedLogin(this.code) -> {
                    EventUtil().postNeedLogin(true)
                }
            }
        }
    }
}
