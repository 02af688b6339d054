/*
 * Loads banner entries for MyVM, after the same stale-token check and renewal used before a
 * cash-out, on the same MMKV token keys. The banner call runs on the IO dispatcher. Its encrypted
 * data is AES-decrypted and parsed by Gson into a List<BannerEntity>. Timeout and parse codes are
 * then mapped to localized messages, while account-limit and login codes post app-wide events. The
 * final state goes to mBannerEntity.
 */
package com.jalnetra.app.ui.my

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlanex.mylib.net.ApiException
import com.torlanex.mylib.utils.AesUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.bean.AccessTokenEntity
import com.jalnetra.app.bean.BannerEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.net.RetrofitClient
import com.jalnetra.app.util.DeviceIdUtil
import com.jalnetra.app.util.RsaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalnetra.app.util.UiUtils
import com.jalnetra.app.util.CommonUtils

suspend fun MyVM.loadBanner() {
    // 1) 预判令牌是否已失效（按 expire_in 与上次请求时间比较，预留 5 分钟冗余）
    val expireIn = MMKVUtil.decodeString("ACCESS_TOKEN_EXPIRE_TIME", "")
    // Five minutes comes off the seconds-based lifetime so the token is renewed before it really
    // expires. For example, an expire_in of 3600 yields 3,600,000 − 300,000 = 3,300,000 ms.
    val expireInMillis = CommonUtils.formatToLong(expireIn) * 1000 - (5 * 60 * 1000)
    val accessTokenRequestTime = MMKVUtil.decodeLong("ACCESS_TOKEN_REQUEST_TIME", 0L)
    if (System.currentTimeMillis() - accessTokenRequestTime > expireInMillis) {
        // 2) 已过期则走预校验：生成 UUID/Secret -> 调用 createAccessToken
        val uuid = DeviceIdUtil.getDeviceUUid()
        val secret = "$uuid:" + "YOUR_CLIENT_SECRET"
        val params = mapOf(
            "client" to "ANDROID",
            "uuid" to RsaUtils.encryptString(uuid),
            "secret" to RsaUtils.encryptString(secret)
        )
        try {
            val response = RetrofitClient.service.createAccessToken(params)
            if (response.code == 0) {
                val data = response.data
                // The cache is updated only on code 0 with non-null data. Any exception in this
                // block is logged, and the banner request still runs.
                if (data != null) {
                    // 解密外层 data -> 反序列化为 AccessTokenEntity，并把 access_token + expire_in 写入缓存
                    val decryptedData = AesUtils.decrypt(data)
                    val entity = Gson().fromJson(decryptedData, AccessTokenEntity::class.java)
                    response.result = entity
                    // 同时写入 access_token、expire_in 与本次请求时间
                    MMKVUtil.encode("access_token", entity.access_token)
                    MMKVUtil.encode("ACCESS_TOKEN_EXPIRE_TIME", entity.expire_in)
                    MMKVUtil.encode("ACCESS_TOKEN_REQUEST_TIME", System.currentTimeMillis())
                }
            }
        } catch (e: Exception) {
            // 预校验失败：不阻断后续 Banner 请求（交由业务接口返回信息）
            Log.e("BannerLoader", "校验时效失败--->：${e.localizedMessage}", e)
        }
    }

    val result = withContext(Dispatchers.IO) {
        val temp = try {
            val response = RetrofitClient.service.getBanner()
            // 解密接口返回的密文，并输出解密后的明文 JSON
            val data = AesUtils.decrypt(response.data)
            "成功--->：$data"
            // TypeToken keeps the generic List<BannerEntity> type that Gson needs to build a list,
            // which a plain class literal would lose.
            val type = object : TypeToken<List<BannerEntity>>() {}.type
            response.result = Gson().fromJson<List<BannerEntity>>(data, type)
            response
        } catch (e: Exception) {
            "失败--->：${e.localizedMessage}"
            // return@withContext leaves the IO block at once, so a response built from an
            // exception skips the code mapping below.
            return@withContext ApiException.build(e).toResponse()
        }
        // Decryption and parsing run before this check, so a failure in either is handled by the
        // catch and never reaches this branch.
        when (temp.code) {
            ApiException.TIMEOUT -> {
                // 操作超时提示
                temp.msg = UiUtils.getString(R.string.op_timeout)
            }

            ApiException.PARSE_ERROR -> {
                // 操作错误提示
                temp.msg = UiUtils.getString(R.string.op_error)
            }

            else -> if (ApiException.isLimitUserAccount(temp.code)) {
                // The account-limit check comes first, so a code that matches both conditions
                // posts only the limit event.
                EventUtil().postLimitUserAccount(true)
            } else if (ApiException.isNeedLogin(temp.code)) {
                EventUtil().postNeedLogin(true)
            }
        }
        temp
    }
    // Unlike the cash-out path, a failure here posts only isSuccess = false and no error message.
    if (result.code == 0 && result.result != null) {
        // 成功，回传 Banner 数据
        mBannerEntity.postValue(LoadData(isSuccess = true, data = result.result))
    } else {
        // 失败，回传失败状态
        mBannerEntity.postValue(LoadData(isSuccess = false))
    }
}
