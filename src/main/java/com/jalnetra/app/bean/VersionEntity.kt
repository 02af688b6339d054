/*
 * Version data: new and minimum version strings, download URL, description, reassignable integer
 * level.
 */
package com.jalnetra.app.bean

data class VersionEntity(
    val new_version: String,
    val min_version: String,
    val download_url: String,
    var update_level: Int,
    val update_desc: String
)
