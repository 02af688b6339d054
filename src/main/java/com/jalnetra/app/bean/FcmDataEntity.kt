/*
 * Holds one link and reads named query parameters from it. The companion constants supply the
 * parameter keys and the values those parameters may take. Every getter parses the link again with
 * Uri.parse on each call, so nothing is cached and the object keeps no mutable state.
 * getEventType, getDesType and getSource do the same work as getValueByKey, each with its key
 * fixed.
 */
package com.jalnetra.app.bean

import android.net.Uri

class FcmDataEntity(
    val link: String = ""
) {
    /**
     * Keys name query parameters read from the link; the remaining constants are values a
     * parameter may carry, grouped under its key by name prefix.
     */
    companion object {
        val EVENT_TYPE = "event_type"     //event_type
        val EVENT_TYPE_WAKE_UP = "wake_up"//event_type=wake_up
        val EVENT_TYPE_INTERNAL_BROWSER = "internal_browser"       //应用内打开h5页
        val EVENT_TYPE_NATIVE_PAGE = "native_page"                 //应用内打开页面
        val EVENT_TYPE_EXTERNAL_BROWSER = "external_browser"       //跳转外部浏览器
        val BROWSER_H5_URL = "h5_url"    //h5_url
        val BROWSER_H5_TITLE = "h5_title"   //h5_title
        val SOURCE = "source"    //source
        val SOURCE_FRIEND_INVITE = "friend_invite"    //分享友人
        val SOURCE_NEWS_SHARE = "news_share"
        val SOURCE_APP_STORE = "app_store"
        val SOURCE_FACEBOOK_AD = "facebook_ad"
        val SOURCE_TT_AD = "tt_ad"
        val SOURCE_KWAI_AD = "kwai_ad"
        val INVITE_CODE = "invite"  //邀请码
        val SOURCE_NEWS_ID = "s_news_id"   //新闻ID
        val APP_STORE = "app_store" //商店
        val DESTYPE = "destype"   //destype
        val DESTYPE_NEWS_LIST = "news_list"    //新闻列表
        val DESTYPE_NEWS_DETAIL = "news_detail"  //新闻详情
        val DESTYPE_VIDEO_LIST = "video_list"   //视频列表
        val DESTYPE_TASK_LIST = "task_list"    //任务中心
        val DESTYPE_CASH_OUT = "cash_out"    //提现
        val DESTYPE_NEWS_ID = "news_id"    //具体的新闻id
        val DESTYPE_NEWS_URL = ""
    }

    /**
     * An empty link or a missing key gives an empty string. Uri throws on opaque links such as mailto:.
     */
    fun getValueByKey(key: String): String { //返回链接中指定参数的值
        return if (link.isNotEmpty()) {
            val uri = Uri.parse(link)
            // getQueryParameter decodes the value and returns the first match when a key repeats,
            // so ?destype=news_list&destype=x gives news_list.
            uri.getQueryParameter(key) ?: ""
        } else {
            ""
        }
    }

    /**
     * For a link ending in ?event_type=wake_up this returns wake_up.
     */
    fun getEventType(): String { //自己动作
        return if (link.isNotEmpty()) {
            val uri = Uri.parse(link)
            uri.getQueryParameter(EVENT_TYPE) ?: ""
        } else {
            ""
        }
    }

    fun getDesType(): String { //跳转到
        return if (link.isNotEmpty()) {
            val uri = Uri.parse(link)
            uri.getQueryParameter(DESTYPE) ?: ""
        } else {
            ""
        }
    }

    fun getSource(): String { //谁触发
        return if (link.isNotEmpty()) {
            val uri = Uri.parse(link)
            uri.getQueryParameter(SOURCE) ?: ""
        } else {
            ""
        }
    }
}
