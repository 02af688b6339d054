/*
 * Mutable record of an integer position with title and info strings.
 */
package com.jalnetra.app.bean

data class SettingEntity (
        var pos:Int, var title:String, var info:String,
)
