/*
 * Callbacks for a native ad being shown or becoming invalid.
 */
package com.jalnetra.app.util.admob

interface OnNativeListener {
    fun onNativeShow()
    fun onInvalid()
}
