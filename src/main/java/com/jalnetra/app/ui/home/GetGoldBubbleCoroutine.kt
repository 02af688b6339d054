/*
 * Loads the gold bubble data shown on the home screen. The access-token check and refresh are the
 * same as for the classify list. getGoldBubbleApiCall then performs the request on Dispatchers.IO.
 * It AES-decrypts and Gson-parses the payload into a BubbleEntity, then maps timeout and parse
 * codes to localized messages. Account-limit and need-login codes are broadcast through EventUtil,
 * and the final state is posted to mBubbleEntity.
 */
package com.jalnetra.app.ui.home

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.net.ResponseResult
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.BubbleEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

suspend fun HomeVM.getGoldBubbleCoroutine() {
    //判断是否需要校验
    val expireTime =
        CommonUtils.formatToLong(MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")) * 1000

    val oldTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0)

    // Refresh starts five minutes before the stored expiry. It is measured from the last
    // successful token request.
    val needReQuest = System.currentTimeMillis() - oldTime > expireTime - 5 * 60 * 1000
    //超时了到5分钟的时候再重新校验
    if (needReQuest) {
        //先获取uuid
        val uuid = DeviceIdUtil.getDeviceUUid()
        //通过秘钥加密
        val uuidRsa = RsaUtils.encryptString(uuid)
        //通过秘钥加密：格式为【uuid:secret】
        val secretRsa =
            RsaUtils.encryptString(uuid + ":APP_SECRET_PLACEHOLDER")
        val params = LinkedHashMap<String, String>()
        params["client"] = "ANDROID"
        params["uuid"] = uuidRsa
        params["secret"] = secretRsa
        // Failures are logged here; the bubble request proceeds with the old token.
        try {
            val data = RetrofitClient.service.createAccessToken(params)
            if (data.code == 0) {
                if (data.data != null) {
                    val st = AesUtils.decrypt(data.data)
                    data.result = Gson().fromJson(st, AccessTokenEntity::class.java)
                    //存储token数据
                    MMKVUtil.encode("access_token", (data.result as AccessTokenEntity).access_token)
                    //存储过期时间
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_EXPIRE_TIME",
                        (data.result as AccessTokenEntity).expire_in
                    )
                    //存储请求时间
                    MMKVUtil.encode(
                        "ACCESS_TOKEN_REQUEST_TIME",
                        System.currentTimeMillis()
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("GetGoldBubbleCoroutine", "校验时效失败--->：" + e.localizedMessage, e)
        }
    }
    // This runs after the refresh attempt, so it uses whichever token is stored at that point.
    val it = withContext(Dispatchers.IO) {
        getGoldBubbleApiCall()
    }
    // A non-zero code or missing result posts a LoadData without data.
    if (it.code == 0 && it.result != null) {
        mBubbleEntity.postValue(LoadData(false, true, data = it.result))
    } else {
        mBubbleEntity.postValue(LoadData(false, false))
    }
}

suspend fun HomeVM.getGoldBubbleApiCall(): ResponseResult<BubbleEntity> {
    // A network exception becomes a response through ApiException.build(e).toResponse() and is
    // returned at once. Callers therefore get a failure response instead of an exception.
    var t: ResponseResult<BubbleEntity> = try {
        RetrofitClient.service.getGoldBubble()
    } catch (e: Exception) {
        "失败--->：" + e.localizedMessage
        return ApiException.build(e).toResponse()
    }
    t = try {
        // Decrypting and parsing share one try. A failure in either also returns an
        // ApiException-built response, skipping the code handling below.
        val st = AesUtils.decrypt(t.data)
        "成功--->：$st"
        t.result = Gson().fromJson(st, object : TypeToken<BubbleEntity>() {}.type)
        t
    } catch (e: Exception) {
        "失败--->：" + e.localizedMessage
        return ApiException.build(e).toResponse()
    }
    // Timeout and parse-error codes only get a localized message. The response is returned with
    // its code unchanged in every branch.
    when (t.code) {
        ApiException.TIMEOUT -> {
            t.msg = UiUtils.getString(R.string.op_timeout)
        }

        ApiException.PARSE_ERROR -> {
            t.msg = UiUtils.getString(R.string.op_error)
        }

        else -> {
            // Account limiting is checked before need-login, so at most one of the two events is
            // posted.
            if (ApiException.isLimitUserAccount(t.code)) {
                EventUtil().postLimitUserAccount(true)
            } else if (ApiException.isNeedLogin(t.code)) {
                EventUtil().postNeedLogin(true)
            }
        }
    }
    return t
}
