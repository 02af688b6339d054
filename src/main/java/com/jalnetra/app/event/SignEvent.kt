package com.jalnetra.app.event

/**
 * 签到事件
 */
data class SignEvent(var isSign: Boolean = false)
