package com.jalnetra.app.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.jalnetra.app.bean.FcmDataEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.FcmEvent
import com.jalnetra.app.service.IFCMService

object FCMUtils {

    const val FCM_NOTIFY_TITLE = "title" // 通知标题
    const val FCM_NOTIFY_BODY = "body" // 通知内容
    const val FCM_NOTIFY_TYPE = "notify_type" // 通知类型
    const val FCM_NOTIFY_DATA = "notify_data" // 通知数据
    const val FCM_REQUEST_CODE = 2022425 // 请求码


    private var mFcmNotifyType: String? = null // FCM通知类型
    private var mFcmNotifyData: String? = null // FCM通知数据


    /** 获取谷歌FCM的Token **/
    fun getFcmToken() {
        // Without Google services, no token is requested and FCM_TOKEN stays as it was.
        if (!AppUtil().isSupportGoogleService()) return
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // A failed token task is ignored, and nothing here retries.
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }
            // The token is stored before the event is sent, so listeners can also read it from
            // IFCMService.
            IFCMService.FCM_TOKEN = it.result
            // 发送FCM Token通知事件
            EventUtil().sendFcmEvent(FcmEvent(IFCMService.FCM_TOKEN))
        }
    }

    /** 进入谷歌FCM推送打开的页面 **/
    fun intoFcmPage(intent: Intent?, context: Context) {
        // Values saved by saveFcmData win. Intent extras are used only when the saved value is
        // null or empty.
        var notifyType = mFcmNotifyType
        if (TextUtils.isEmpty(notifyType) && intent != null) {
            notifyType = intent.getStringExtra(FCM_NOTIFY_TYPE)
        }
        var notifyData = mFcmNotifyData
        if (TextUtils.isEmpty(notifyData) && intent != null) {
            notifyData = intent.getStringExtra(FCM_NOTIFY_DATA)
        }
        // The saved values are used once, so a later intent does not repeat the same jump.
        mFcmNotifyType = null
        mFcmNotifyData = null
        // notifyType is read but not used for routing. Without notifyData nothing happens.
        if (!TextUtils.isEmpty(notifyData)) {
            var fcmDataEntity = FcmDataEntity(notifyData ?: "")
            UrlRouteUtil.handleUrlJump(context, fcmDataEntity)
        }
    }

    /** 保存谷歌FCM推送打开的页面信息 **/
    fun saveFcmData(intent: Intent?) {
        // A null intent keeps the earlier values. A non-null one overwrites both, even with null
        // extras. intoFcmPage clears them after use.
        if (intent != null) {
            mFcmNotifyType = intent.getStringExtra(FCM_NOTIFY_TYPE)
            mFcmNotifyData = intent.getStringExtra(FCM_NOTIFY_DATA)
        }
    }

}
