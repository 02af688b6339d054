/*
 * Immutable data holder pairing share text with a URL; StartSettingEntity nests one.
 */
package com.jalnetra.app.bean

data class Share(
    val share_content: String,
    val url: String
)
