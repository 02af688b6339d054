package com.jalnetra.app.event

/**
 * 是否重新登录事件：false 不需要 true 需要
 */
data class AgainLoginEvent(var isAgainLogin: Boolean = false)
