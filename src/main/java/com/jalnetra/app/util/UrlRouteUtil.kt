/*
 * Turns a push payload into navigation: the event type picks an in-app web page, the system
 * browser or a native screen, and for native screens the destination type picks a tab or a page.
 * The H5 URL is read once and reused by both web branches and the news-detail page. An event type
 * or destination type that matches no branch does nothing.
 */
package com.jalnetra.app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jalnetra.app.bean.FcmDataEntity
import com.jalnetra.app.util.fragment.MyFragmentManager
import org.schabi.newpipe.ui.NavigationHelper

/**
 * 推送链接跳转：按 event_type 决定打开方式，应用内页面再按 destype 决定目标
 */
object UrlRouteUtil {
    fun handleUrlJump(context: Context, entity: FcmDataEntity) {
        val url = entity.getValueByKey(FcmDataEntity.BROWSER_H5_URL)
        when (entity.getEventType()) {
            FcmDataEntity.EVENT_TYPE_INTERNAL_BROWSER ->
                NavigationHelper.openWeb(context, entity.getValueByKey(FcmDataEntity.BROWSER_H5_TITLE), url)

            FcmDataEntity.EVENT_TYPE_EXTERNAL_BROWSER ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

            FcmDataEntity.EVENT_TYPE_NATIVE_PAGE -> when (entity.getDesType()) {
                FcmDataEntity.DESTYPE_NEWS_LIST -> MyFragmentManager.instance().jumpTab(0)
                FcmDataEntity.DESTYPE_VIDEO_LIST -> MyFragmentManager.instance().jumpTab(1)
                FcmDataEntity.DESTYPE_TASK_LIST -> MyFragmentManager.instance().jumpTab(2)
                FcmDataEntity.DESTYPE_CASH_OUT -> NavigationHelper.openWithdraw(context)
                FcmDataEntity.DESTYPE_NEWS_DETAIL ->
                    NavigationHelper.openBrowser(context, url, entity.getValueByKey(FcmDataEntity.DESTYPE_NEWS_ID))
            }
            // wake_up 只需打开应用
        }
    }
}
