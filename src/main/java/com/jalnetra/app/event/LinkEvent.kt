package com.jalnetra.app.event

/**
 * 链接事件
 */
data class LinkEvent(var isLink: Boolean = false)
