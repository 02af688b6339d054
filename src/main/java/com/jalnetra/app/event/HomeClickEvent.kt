package com.jalnetra.app.event

/**
 * 主页点击事件：点击时间
 */
data class HomeClickEvent(var clickTime: Long = 0L)
