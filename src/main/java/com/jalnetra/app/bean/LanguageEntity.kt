/*
 * Pairs a status number with a lang string; both fields are mutable and required.
 */
package com.jalnetra.app.bean

data class LanguageEntity(
    var status: Int,
    var lang: String,
)
