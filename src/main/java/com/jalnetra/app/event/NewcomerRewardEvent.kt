package com.jalnetra.app.event

/**
 * 新人奖励事件：是否领取
 */
data class NewcomerRewardEvent(var isReceive: Boolean = false)
