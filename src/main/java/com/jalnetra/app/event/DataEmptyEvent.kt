package com.jalnetra.app.event

/**
 * 数据是否为空事件
 */
data class DataEmptyEvent(var isEmpty: Boolean = false)
