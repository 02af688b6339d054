/*
 * Holds one ad task row for a multi-type list and derives its view type from ad_task_id, so native
 * ad slots and interactive tasks can share one list.
 */
package com.jalnetra.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class InteractiveAdEntity(
    val action: String = "",
    val ad_platform_url: String = "",
    val ad_task_id: Int = 0,
    val desc: String = "",
    val image: String = "",
    val is_complete: Boolean = false,
    val ad_platform: String = "",
    val play_time: String = "", //播放时长
    val rewards: MutableList<Reward> = ArrayList(),
    val title: String = "",
    val max_num: Int = 0,
    val min_num: Int = 0

) : MultiItemEntity {

    /**
     * Only an ad_task_id of -1 maps to type 1; every other id, including the default 0, gives type
     * 2.
     */
    override val itemType: Int
        get() = if (ad_task_id == -1) {
            TYPE_NATIVE_AD
        } else {
            TYPE_INTERACTIVE_AD
        }

    companion object {
        const val TYPE_NATIVE_AD = 1
        const val TYPE_INTERACTIVE_AD = 2

    }
}
