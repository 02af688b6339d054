package com.jalnetra.app.event

/**
 * 登录事件：false 没登录 true 已登录
 */
data class LoginEvent(var isLogin: Boolean = false, var isUpdate: Boolean = false, var isAgainLogin: Boolean = false)
