package com.jalnetra.app.bean

/**
 * 广告插入的索引
 */
data class AdIndexEntity(var indexList: ArrayList<Int>)
