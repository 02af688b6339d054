/*
 * Tracks viewed article ids, total viewing time and whether it was reported.
 */
package com.jalnetra.app.bean

data class BrowserTaskEntity(
    //文章唯一标识
    var newsList: MutableList<String> = ArrayList(),
    //浏览新闻时长
    var time: Long = 0,
    //是否已经上报
   var isReport:Boolean = false
)
