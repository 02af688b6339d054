/*
 * Immutable value pairing content and action strings with an integer route type.
 */
package com.jalnetra.app.bean

data class Permanent(
    val content: String,
    val action: String,
    val route_type: Int
)
