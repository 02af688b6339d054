/*
 * Immutable reward record whose fields all have defaults, so it can be built without arguments.
 */
package com.jalnetra.app.bean

data class Reward(
    val award_id: Int = 0,
    val is_award_type: String = "",
    val reward_value: String = ""
)
