package com.jalnetra.app.event

/**
 * 推送事件：用户推送token
 */
data class FcmEvent(var token: String = "")
