package com.jalnetra.app.event

/**
 * 应用程序限制事件：是否限制
 */
data class LimitAppEvent(var isLimit: Boolean = false)
