/*
 * Posts typed event objects onto LiveEventBus channels, each named by a string key from the
 * companion object. Every send method looks up its channel by that key together with the event's
 * class and posts the instance it is given, so a receiver must observe with the same key and class
 * to get it. postLimitUserAccount and postNeedLogin wrap a boolean into a new event and hand it to
 * the matching send method. The class holds no state of its own, so any instance posts the same
 * way.
 */
package com.jalnetra.app.event

import com.jeremyliao.liveeventbus.LiveEventBus

class EventUtil {

    /**
     * 发送事件
     */
    fun sendAgainLoginEvent(event: AgainLoginEvent) {
        // Also reached through postNeedLogin, which builds the AgainLoginEvent from its boolean,
        // e.g. postNeedLogin(true) posts AgainLoginEvent(isAgainLogin = true).
        LiveEventBus.get(AGAIN_LOGIN_EVENT, AgainLoginEvent::class.java).post(event)
    }

    /**
     * 账号受限（接口返回 ApiException.isLimitUserAccount）：发送应用程序限制事件
     */
    fun postLimitUserAccount(isLimit: Boolean) = sendLimitAppEvent(LimitAppEvent(isLimit))

    /**
     * 需要重新登录（接口返回 ApiException.isNeedLogin）：发送重新登录事件
     */
    fun postNeedLogin(isNeedLogin: Boolean) = sendAgainLoginEvent(AgainLoginEvent(isNeedLogin))

    /**
     * 发送事件
     */
    fun sendDataEmptyEvent(event: DataEmptyEvent) {
        // The event is posted exactly as passed in; no copy or default is filled in here.
        LiveEventBus.get(DATA_EMPTY_EVENT, DataEmptyEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendFcmEvent(event: FcmEvent) {
        LiveEventBus.get(FCM_EVENT, FcmEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendHomeClickEvent(event: HomeClickEvent) {
        // HomeClickEvent carries the click time chosen by the caller, so receivers can compare
        // successive clicks.
        LiveEventBus.get(HOME_CLICK_EVENT, HomeClickEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendInteractiveRewardEvent(event: InteractiveRewardEvent) {
        LiveEventBus.get(INTERACTIVE_REWARD_EVENT, InteractiveRewardEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendLimitAppEvent(event: LimitAppEvent) {
        // postLimitUserAccount routes here, so postLimitUserAccount(false) posts
        // LimitAppEvent(isLimit = false) rather than posting nothing.
        LiveEventBus.get(LIMIT_APP_EVENT, LimitAppEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendLinkEvent(event: LinkEvent) {
        LiveEventBus.get(LINK_EVENT, LinkEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendLoginEvent(event: LoginEvent) {
        LiveEventBus.get(LOGIN_EVENT, LoginEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendNewcomerRewardEvent(event: NewcomerRewardEvent) {
        LiveEventBus.get(NEWCOMER_REWARD_EVENT, NewcomerRewardEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendRefreshEvent(event: RefreshEvent) {
        LiveEventBus.get(REFRESH_EVENT, RefreshEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendSignEvent(event: SignEvent) {
        LiveEventBus.get(SIGN_EVENT, SignEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendStartUpEvent(event: StartUpEvent) {
        LiveEventBus.get(START_UP_EVENT, StartUpEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendSubscriptionEvent(event: SubscriptionEvent) {
        LiveEventBus.get(SUBSCRIPTION_EVENT, SubscriptionEvent::class.java).post(event)
    }

    /**
     * 发送事件
     */
    fun sendWindowEvent(event: WindowEvent) {
        // Every send method follows this same pattern, so a new event type needs its own key
        // constant and its own send method.
        LiveEventBus.get(WINDOW_EVENT, WindowEvent::class.java).post(event)
    }

    /**
     * Each key is used by exactly one send method here, and channels are looked up by key, so
     * reusing a key would put two event types on one channel.
     */
    companion object {
        //是否重新登录事件 false 不需要 true 需要
        const val AGAIN_LOGIN_EVENT = "againLoginEvent"

        //数据是否为空事件
        const val DATA_EMPTY_EVENT = "dataEmptyEvent"

        //firebase消息推送事件
        const val FCM_EVENT = "fcmEvent"

        //主页点击事件
        const val HOME_CLICK_EVENT = "homeClickEvent"

        //互动奖励事件
        const val INTERACTIVE_REWARD_EVENT = "interactiveRewardEvent"

        //应用程序限制事件
        const val LIMIT_APP_EVENT = "limitAppEvent"

        //链接事件
        const val LINK_EVENT = "linkEvent"

        //登录事件 false 没登录 true 已登录
        const val LOGIN_EVENT = "loginEvent"

        //新人奖励事件
        const val NEWCOMER_REWARD_EVENT = "newcomerRewardEvent"

        //刷新事件：false 不刷新 true刷新
        const val REFRESH_EVENT = "refreshEvent"

        //签到事件
        const val SIGN_EVENT = "signEvent"

        //启动事件
        const val START_UP_EVENT = "startUpEvent"

        //订阅事件
        const val SUBSCRIPTION_EVENT = "subscriptionEvent"

        //窗口事件
        const val WINDOW_EVENT = "windowEvent"
    }
}
