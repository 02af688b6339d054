/*
 * Plain holder for one ad's settings; every timing field is an Int with no stated unit.
 */
package com.jalnetra.app.bean

data class AdEntity(
    val ad_type: Int,
    val adid: String,
    val alliance_ad_id: String,
    val alliance_cell_type: Int,
    val duration_time: Int,
    val show_interval: Int,
    val start_location: Int,
    val timeout: Int
)
