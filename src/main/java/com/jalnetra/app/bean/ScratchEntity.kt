/*
 * Scratch-game settings and rewards with a list of ItemData; only left_times and time_left are
 * var, so those two counters can change in place while every other field stays fixed.
 */
package com.jalnetra.app.bean

data class ScratchEntity(
    val gold_egg_reward_min_num:Int,
    val gold_eggs_reward_value: String,
    val gold_eggs_reward_type: String,
    val gold_eggs_reward_task_id: String,
    val gold_eggs_total: Int,
    val ad_max_times: Int,
    val rule_info_lang: String,
    var left_times: Int,
    var time_left:Long,
    val prompt_scratch_num: String,
    val prompt_win_reward_value: String,
    val prompt_win_reward_type: String,
    val ad_reward_times: String,
    val data: List<ItemData>
)
