/*
 * Response holder; code defaults to -1, raw data sits beside the parsed result.
 */
package com.torlanex.mylib.net

data class ResponseResult<T>(
    var code: Int = -1,
    var msg: String? = "",
    var data: String? = null,
    var result: T? = null
) {
}
