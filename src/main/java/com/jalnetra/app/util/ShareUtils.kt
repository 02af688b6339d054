/*
 * Shares text to other apps, copies text to the clipboard and handles Firebase Dynamic Links for
 * invites. openApp checks whether the target package is installed and hands off to pendingIntent,
 * which either targets that package or opens a chooser. handleShareUrl stores an incoming link's
 * inviteCode in MMKV and emits a LinkEvent. getShareLink builds an invite URL from three inputs:
 * the config JSON cached in MMKV under config_info, the saved language preference and the invite
 * code.
 */
package com.jalnetra.app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.Gson
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.App
import com.jalnetra.app.R
import com.jalnetra.app.bean.ConfigEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LinkEvent

/**
 * @description : 分享+深度链接工具类
 */
object ShareUtils {
    //region share app
    const val SHARE_WHATS_URL = "com.whatsapp"
    /**
     * Despite the _URL suffix, these constants hold app package names, in the form openApp expects
     * as pkgName.
     */
    const val SHARE_FACEBOOK_URL = "com.facebook.katana"
    const val SHARE_MESSENGER_URL = "com.facebook.orca"
    const val SHARE_LINE_URL = "jp.naver.line.android"
    const val SHARE_TWITTER_URL = "com.twitter.android"
    const val SHARE_INS_URL = "com.instagram.android"
    const val SHARE_ZALO_URL = "com.zing.zalo"
    //endregion

    //region open app on device
    fun openApp(activity: Activity, pkgName: String, shareUrl: String) {
        // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
        // below becomes the fallback to the system chooser.
        try {
            val info = activity.packageManager
                .getPackageInfo(
                    pkgName,
                    PackageManager.GET_ACTIVITIES
                )

            if (info != null) {
                pendingIntent(activity, pkgName, shareUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            //若未安装该app，则默认分享渠道
            pendingIntent(activity, "", shareUrl)
        }
    }

    private fun pendingIntent(
        activity: Activity,
        packageName: String,
        url: String
    ) {
        var intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName)
        } else {
            // With no target package, the send intent is wrapped in a chooser whose title is this
            // app's own package name.
            intent = Intent.createChooser(intent, activity.packageName)
        }
        activity.startActivity(intent)
    }
    //endregion

    //region dynamic links
    fun copyUrl(content: String?): Boolean {
        // The method returns false instead of propagating the error if getting the clipboard
        // service or setting the clip throws.
        try {
            //获取剪贴板管理器
            val cm: ClipboardManager = App.getApp()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData: ClipData = ClipData.newPlainText("Label", content)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun handleShareUrl(activity: Activity) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                if (pendingDynamicLinkData != null) {
                    // A link without inviteCode still stores an empty string, replacing any
                    // earlier code, and still fires the LinkEvent and the analytics call.
                    pendingDynamicLinkData.link?.apply {
                        val inviteCode = getQueryParameter("inviteCode") ?: ""
                        MMKVUtil.encode("inviteCode", inviteCode)
                        EventUtil().sendLinkEvent(LinkEvent(true))
                        AnalyticsUtils.linkResult(this.toString(), inviteCode)
                    }
                }
            }
            .addOnFailureListener(activity) { }
    }

    fun createShortLink(
        activity: Activity,
        link: String,
        listener: OnCompleteListener<ShortDynamicLink>
    ) {
        try {
            // Android parameters default to this app's package. The listener is bound to the
            // activity, so Task delivers the result only while that activity is active. Exceptions
            // thrown while building are only logged; network failures reach the listener through
            // the Task.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix("https://share.example/")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder()
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.jalnetra.app")
                        .build()
                )
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region handle share links
    fun getConfigEntity(): ConfigEntity? {
        // An empty or missing config makes Gson return null, so callers get null rather than a
        // default entity.
        val configStr = MMKVUtil.decodeString("config_info", "")
        val entity: ConfigEntity? =
            Gson().fromJson(configStr, ConfigEntity::class.java)
        return entity
    }

    fun getShareContent(): ArrayList<String> {
        val list = arrayListOf<String>()
        // Null entries and entries without content are skipped; map is used only for its side
        // effect of filling list.
        getConfigEntity()?.invite_friend?.share_list?.let { shareList ->
            shareList.map { share ->
                share?.content?.let { content ->
                    list.add(content)
                }
            }
        }
        return list
    }

    fun getShareLink(inviteCode: String): String {
        //inviteCode
        if (TextUtils.isEmpty(inviteCode)) return ""

        //语言
        val langauge = PreferenceManager.getDefaultSharedPreferences(App.getApp())
            .getString(
                App.getApp().getString(R.string.app_language_key),
                "en"
            )
        //体系
        val client = "ANDROID"

        val link = getConfigEntity()?.h5_share?.link
        // Both an empty invite code and a missing h5_share link produce an empty string.
        if (TextUtils.isEmpty(link)) return ""
        val sb = StringBuilder()
        sb.append(link).append("?lang=")
            .append(langauge).append("&client=").append(client)
            .append("&inviteCode=").append(inviteCode)

        return sb.toString()
    }
    //endregion
}
