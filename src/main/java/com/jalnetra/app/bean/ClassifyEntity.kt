/*
 * Pairs a category id string with its display name.
 */
package com.jalnetra.app.bean

data class ClassifyEntity(var class_id:String,var name:String)
