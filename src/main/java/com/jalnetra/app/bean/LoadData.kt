/*
 * Wraps the result of one page load: nullable data, paging flags and error details; the defaults
 * describe a successful first page with more to come.
 */
package com.jalnetra.app.bean

data class LoadData<T>(
    var isFirstPage: Boolean = true,
    var isSuccess: Boolean = true,
    var hasNext: Boolean = true,
    var data: T? = null,
    var errorCode: Int = 0,
    var errorMsg: String? = null
)
