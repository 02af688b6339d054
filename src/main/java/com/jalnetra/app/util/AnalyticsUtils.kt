/*
 * Sends app events to Firebase Analytics, and each public method stands for one fixed event name.
 * The methods pass through private sendAnalyticsEvent overloads that differ only in how they fill
 * the Bundle: one explicit key and value, a single value stored under the event name itself, no
 * parameters, or every pair from a map. Each send fetches the FirebaseAnalytics instance with
 * App.getApp() as context, so the App instance must exist before any method here runs. The ad and
 * link methods take maps so that callers can attach several parameters to one event.
 */
package com.jalnetra.app.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnetra.app.App
import com.jalnetra.app.util.admob.AdManager

object AnalyticsUtils {
    private const val URL = "url"
    const val RESULT = "result"
    const val SUCCESS = "success"
    const val COPY_LINK = "copy_link"
    const val FACEBOOK = "facebook"
    const val QR_CODE = "qr_code"
    const val SYSTEM = "system"
    const val REQUEST = "request"
    const val FAILED = "failed"
    const val COPY_CONTENT = "copy_content"

    /**
     * These are public so that callers can use them as map keys when building the argument for
     * adShow and adRewardShow.
     */
    const val AD_ID = "ad_id"       //广告id
    const val AD_TYPE = "ad_type"       //广告类型
    const val AD_POS = "ad_pos"         //广告位置
    const val AD_PLATFORM = "ad_platform" //广告平台

    private const val INVITE_CODE = "invite_code"

    /**
     * These are private event names. In the methods that take a value, the same string also serves
     * as the one parameter key.
     */
    private const val ACTIVITY_PHONE_LOTTERY = "activity_phone_lottery"
    private const val ACTIVITY_PHONE_LOTTERY_SIGN = "activity_phone_lottery_signin"
    private const val ACTIVITY_PHONE_PASSED = "activity_phone_passed"
    private const val HOME_AWARD_BUBBLE = "home_award_bubble"
    private const val HOME_NEW_USER_GIFT = "home_newuser_gift"
    private const val READ_CONTENT_AWARD = "read_content_award"
    private const val READ_CONTENT_COLUMN = "read_content_column"
    private const val READ_CONTENT_ORIGINAL = "read_content_original"
    private const val READ_CONTENT_RECOMMEND = "read_content_recommend"
    private const val SHARE_CLICK_CHANNEL = "share_click_channel"
    private const val SIGN_CLICK_QUANTITY = "signin_click_quantity"
    private const val SIGN_ENTRANCE_HOME = "signin_entrance_home"
    private const val SIGN_ENTRANCE_MY = "signin_entrance_my"
    private const val SIGN_ENTRANCE_BENEFITS = "signin_entrance_benefits"
    private const val TASK_ADS_VIEW = "task_ads_view"
    private const val TASK_CLICK_AD_CLAIMED = "task_clickad_claimed"
    private const val TASK_LOTTERY_CLAIMED = "task_lottery_claimed"
    private const val TASK_NEWS_CLAIMED = "task_news_claimed"
    private const val TASK_SCRATCH = "task_scratch"
    private const val TASK_TRY_AD_CLAIMED = "task_tryad_claimed"

    /**
     * These events go through the map overload, so their parameter keys come from the caller's map
     * rather than from the event name.
     */
    private const val AD_SHOW = "ad_show"
    private const val AD_REWARD_SHOW = "ad_reward_show"
    private const val LINK_RESULT = "link_result"

    private fun sendAnalyticsEvent(event: String, key: String, value: String) {
        val bundle = Bundle()
        bundle.putString(key, value)
        FirebaseAnalytics
            .getInstance(App.getApp())
            .logEvent(event, bundle)
    }

    /**
     * 广告激励视频统计数据
     */
    fun adRewardShow(mapKey: Map<String, String>) {
        // The map is written to the AdManager log before the event is sent, so the log shows
        // exactly the parameters Firebase receives.
        AdManager.log("广告激励视频统计数据：$mapKey")
        sendAnalyticsEvent(AD_REWARD_SHOW, mapKey)
    }

    /**
     * 广告统计数据
     */
    fun adShow(mapKey: Map<String, String>) {
        AdManager.log("广告统计数据：$mapKey")
        sendAnalyticsEvent(AD_SHOW, mapKey)
    }

    /**
     * 落地页统计数据
     */
    fun linkResult(url: String, invite_code :String) {
        // For example, linkResult("a", "X") logs the event link_result with the parameters url="a"
        // and invite_code="X".
        var map = mapOf(Pair(URL,url),Pair(INVITE_CODE,invite_code))
        sendAnalyticsEvent(LINK_RESULT, map)
    }

    // The event name doubles as the parameter key
    private fun sendAnalyticsEvent(event: String, value: String) {
        val bundle = Bundle()
        bundle.putString(event, value)
        FirebaseAnalytics
            .getInstance(App.getApp())
            .logEvent(event, bundle)
    }

    /**
     * This overload logs the event with an empty Bundle, so only the event name and its count
     * reach Firebase.
     */
    private fun sendAnalyticsEvent(event: String) {
        val bundle = Bundle()
        FirebaseAnalytics
            .getInstance(App.getApp())
            .logEvent(event, bundle)
    }

    private fun sendAnalyticsEvent(event: String, map: Map<String, String>) {
        val bundle = Bundle()
        // map[s] has the type String? even though s comes from keys. putString accepts a nullable
        // value, so each pair is copied as it stands. The order of the keys does not affect the
        // Bundle.
        for (s in map.keys) {
            bundle.putString(s, map[s])
        }
        FirebaseAnalytics
            .getInstance(App.getApp())
            .logEvent(event, bundle)
    }


    /**
     * For example, activityPhoneLottery("2") logs the event activity_phone_lottery with one
     * parameter, activity_phone_lottery="2".
     */
    fun activityPhoneLottery(value: String) {
        sendAnalyticsEvent(ACTIVITY_PHONE_LOTTERY, value)
    }

    fun activityPhoneLotterySign(value: String) {
        sendAnalyticsEvent(ACTIVITY_PHONE_LOTTERY_SIGN, value)
    }

    fun activityPhonePassed(value: String) {
        sendAnalyticsEvent(ACTIVITY_PHONE_PASSED, value)
    }

    fun homeAwardBubble() {
        sendAnalyticsEvent(HOME_AWARD_BUBBLE)
    }

    fun homeNewUserGift() {
        sendAnalyticsEvent(HOME_NEW_USER_GIFT)
    }

    fun readContentAward() {
        sendAnalyticsEvent(READ_CONTENT_AWARD)
    }

    /**
     * The column name is the parameter value, and the key is read_content_column.
     */
    fun readContentColumn(name: String) {
        sendAnalyticsEvent(READ_CONTENT_COLUMN, name)
    }

    fun readContentOriginal() {
        sendAnalyticsEvent(READ_CONTENT_ORIGINAL)
    }

    fun readContentRecommend() {
        sendAnalyticsEvent(READ_CONTENT_RECOMMEND)
    }

    /**
     * Whatever channel string the caller passes is stored under share_click_channel. This method
     * does not check it against COPY_LINK, FACEBOOK, QR_CODE or SYSTEM.
     */
    fun shareClickChannel(value: String) {
        sendAnalyticsEvent(SHARE_CLICK_CHANNEL, value)
    }

    fun signClickQuantity(value: String) {
        sendAnalyticsEvent(SIGN_CLICK_QUANTITY, value)
    }

    fun signEntranceHome() {
        sendAnalyticsEvent(SIGN_ENTRANCE_HOME)
    }

    fun signEntranceMy() {
        sendAnalyticsEvent(SIGN_ENTRANCE_MY)
    }

    fun signEntranceBenefits() {
        sendAnalyticsEvent(SIGN_ENTRANCE_BENEFITS)
    }

    fun taskAdsView() {
        sendAnalyticsEvent(TASK_ADS_VIEW)
    }

    fun taskClickAdClaimed() {
        sendAnalyticsEvent(TASK_CLICK_AD_CLAIMED)
    }

    fun taskLotteryClaimed() {
        sendAnalyticsEvent(TASK_LOTTERY_CLAIMED)
    }

    fun taskNewsClaimed() {
        sendAnalyticsEvent(TASK_NEWS_CLAIMED)
    }

    fun taskScratch() {
        sendAnalyticsEvent(TASK_SCRATCH)
    }

    /**
     * This is the last of the parameterless task events. Like the others, it records only that the
     * event happened.
     */
    fun taskTryAdClaimed() {
        sendAnalyticsEvent(TASK_TRY_AD_CLAIMED)
    }
}
