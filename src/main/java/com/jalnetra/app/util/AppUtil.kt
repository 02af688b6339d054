/*
 * Gathers device and app details for reporting and opens store pages. getDeviceInfo puts the
 * brand, model, OS level, network type, SIM country, locale and screen size into one Gson JSON
 * string. getGoogleAdId reads the advertising id on a worker thread and stores it in MMKV.
 * startGooglePlay falls back from the Play Store app to the store's web page.
 */
package com.jalnetra.app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.jalnetra.app.App
import com.torlanex.mylib.utils.MMKVUtil
import java.util.Locale

/**
 * 设备与应用信息
 */
class AppUtil {

    fun getNetType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives "NONE".
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            // When both transports are reported, Wi-Fi is checked first and wins over cellular;
            // any other transport gives "OTHER".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "OTHER"
        }
    }

    fun getBrandName(): String = Build.BRAND

    fun getModelName(): String = Build.MODEL

    fun getOsVersionCode(): String = Build.VERSION.SDK_INT.toString()

    /**
     * Uses the application context, so it needs no Context argument; a null ISO code becomes an
     * empty string.
     */
    fun getSimCountryCode(): String =
        (App.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso ?: ""

    /**
     * 设备信息 JSON，上报 reportDeviceInfo 的 body
     */
    fun getDeviceInfo(context: Context): String {
        val metrics = context.resources.displayMetrics
        // Every value is a string, so the JSON has only string fields; screen is width x height in
        // pixels, such as "1080x2400".
        return Gson().toJson(
            mapOf(
                "brand" to getBrandName(),
                "model" to getModelName(),
                "manufacturer" to Build.MANUFACTURER,
                "osVersion" to Build.VERSION.RELEASE,
                "sdkInt" to getOsVersionCode(),
                "network" to getNetType(context),
                "simCountryCode" to getSimCountryCode(),
                "language" to Locale.getDefault().toString(),
                "screen" to "${metrics.widthPixels}x${metrics.heightPixels}"
            )
        )
    }

    /**
     * 后台取谷歌广告 ID，存入 MMKV google_ad_id
     */
    fun getGoogleAdId(context: Context) {
        val appContext = context.applicationContext
        // getAdvertisingIdInfo blocks and must not be called on the main thread, hence the plain
        // thread. A failure is only printed, and the previously stored id stays as it was.
        Thread {
            try {
                MMKVUtil.encode("google_ad_id", AdvertisingIdClient.getAdvertisingIdInfo(appContext).id ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Checks only that the Play services package is installed; its version is not checked.
     */
    fun isSupportGoogleService(): Boolean = try {
        App.getApp().packageManager.getPackageInfo("com.google.android.gms", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * 打开应用商店详情页，没有 Google Play 时用浏览器打开
     */
    fun startGooglePlay(activity: Activity, packageName: String) {
        // setPackage ties the intent to the Play Store app; without that app,
        // ActivityNotFoundException leads to the same details page opened as a web link.
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).setPackage("com.android.vending")
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
