/*
 * Holds a name and country string, with a selection flag that starts false.
 */
package com.jalnetra.app.bean

data class CountryBean(var name:String,var country:String,var isChoose:Boolean = false)
