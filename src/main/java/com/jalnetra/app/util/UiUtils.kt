/*
 * Reads a string resource through the application object, so no caller Context is needed.
 */
package com.jalnetra.app.util

import androidx.annotation.StringRes
import com.jalnetra.app.App

/**
 * 无 Context 处取字符串资源（按应用当前语言）
 */
object UiUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = App.getApp().getString(id)
}
