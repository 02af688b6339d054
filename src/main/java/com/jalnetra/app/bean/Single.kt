/*
 * Immutable data holder: text content, action string, integer route type, Long creation value.
 */
package com.jalnetra.app.bean

data class Single(
    val content: String,
    val action: String,
    val route_type: Int,
    val created_at: Long
)
