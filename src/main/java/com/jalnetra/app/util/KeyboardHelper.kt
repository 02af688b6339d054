/*
 * Hides the soft keyboard of the window holding the given view, which is found through the view's
 * window token; flags 0 add no hide condition.
 */
package com.jalnetra.app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘
 */
object KeyboardHelper {
    fun closeKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
