/*
 * Describes a selectable language by name, language and country strings; isChoose starts false.
 */
package com.jalnetra.app.bean

data class LanguageBean(var name: String,
                        var language: String,
                        var country: String,
                        var isChoose: Boolean = false
)
