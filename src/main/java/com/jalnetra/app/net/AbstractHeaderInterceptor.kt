/*
 * Stamps every outgoing OkHttp request with signing, identity and device headers. It collects app,
 * time, nonce, language, UUID and hashed-URL fields in one map. It joins the sorted pairs and
 * stores an uppercased signature from the native encoder. Token and device fields are added to the
 * same map only after signing. Every entry is then appended as a header before the chain proceeds.
 */
package com.jalnetra.app.net

import androidx.preference.PreferenceManager
import com.aynovel.security.EncryptNativeUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.App
import com.jalnetra.app.R
import com.jalnetra.app.util.AppUtil
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DateUtil
import com.jalnetra.app.util.DeviceIdUtil
import java.io.IOException
import java.util.Locale
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

abstract class AbstractHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url.toString().split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]

        val sign = DeviceIdUtil.getDeviceUUid()
        val sign1 = HashMap<String, String>()
        sign1["appId"] = "YOUR_APP_ID"
        // Unix time in seconds, not milliseconds.
        sign1["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        sign1["nonceStr"] = (1..8).map {
            "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz1234567890"[Random.nextInt(61)]
        }.joinToString("")
        // Falls back to "en" when the preference is missing or null.
        sign1["lang"] =
            PreferenceManager.getDefaultSharedPreferences(App.getApp())
                .getString(App.getApp().getString(R.string.app_language_key), "en") ?: "en"
        sign1["uuid"] = sign.toString()
        sign1["client"] = "ANDROID"
        sign1["appVersion"] = "1.0.2"
        sign1["signMethod"] = "hmac-sha1"
        sign1["apiUrl"] = CommonUtils.pwdMd5(
            url.lowercase(Locale.ROOT).toByteArray()
        )
        // Signature input: parameters sorted by name, each name followed by its value
        val sign2 = StringBuilder()
        // The pairs are sorted by name into an ordered map, so appId=A and nonceStr=B give
        // "appIdAnonceStrB".
        for ((key, value) in sign1.toMap().toList().sortedBy { it.first }.toMap()) {
            sign2.append(key)
            sign2.append(value)
        }
        // Only the fields added above this line are signed; the entries that follow are sent
        // unsigned.
        sign1["signature"] =
            String(EncryptNativeUtils.encodeByHmAc(sign2.toString().toByteArray())).uppercase(Locale.getDefault())

        // 从 MMKV 中读取 Token
        val token = MMKVUtil.decodeString("access_token", "")

        sign1["token"] = MMKVUtil.decodeString("userToken", "")         // 接口依赖的 token
        // An empty stored token still yields the value "Bearer ".
        sign1["Authorization"] = "Bearer $token" // Authorization

        sign1["network"] = AppUtil().getNetType(App.getApp())
        sign1["phoneBrand"] = AppUtil().getBrandName()
        sign1["device"] = AppUtil().getModelName()
        sign1["osVersion"] = AppUtil().getOsVersionCode()
        sign1["gmtTd"] = DateUtil.getTimeZoneRawOffset().toString()
        sign1["timeZone"] = DateUtil.getTimeZoneID().toString()
        sign1["simCountryCode"] = AppUtil().getSimCountryCode()
        sign1["inviteCode"] = MMKVUtil.decodeString("inviteCode", "")

        val androidIdRecord = DeviceIdUtil.getAndroidId()
        sign1["androidIdRecord"] = androidIdRecord
        val deviceIdRecord = DeviceIdUtil.getDeviceInfoUUID()

        sign1["deviceIdRecord"] = deviceIdRecord
        return if (sign1.isEmpty()) {
            chain.proceed(original)
        } else {
            val request = original.newBuilder()
            // Uses add, so a header name that already exists keeps its old value alongside the new
            // one.
            val builder = original.headers.newBuilder()
            // HashMap iteration order, so the order of the added headers is not defined.
            for (key in sign1.keys) {
                builder.add(key, sign1[key].orEmpty())
            }
            chain.proceed(request.headers(builder.build()).build())
        }
    }
}
