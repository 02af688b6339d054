/*
 * Callbacks for the open ad's load result, a skip, and its time running out.
 */
package com.jalnetra.app.util.admob

interface OnOpenAdListener {
    fun onLoadSuccess()
    fun onLoadFailed()
    fun onSkip()
    fun onTimeOver()
}
