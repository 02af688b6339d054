/*
 * Holds one task's reward and counts; only is_scratch can be changed after construction.
 */
package com.jalnetra.app.bean

data class ItemData(
    val same_num: Int,
    val gold_eggs_num: Int,
    var is_scratch: Int,
    val task_id:String,
    val reward_value: String,
    val reward_type: String,
)
