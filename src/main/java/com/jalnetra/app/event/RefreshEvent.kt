package com.jalnetra.app.event

/**
 * 刷新事件：false 不刷新 true刷新
 */
data class RefreshEvent(var isRefresh: Boolean = false)
