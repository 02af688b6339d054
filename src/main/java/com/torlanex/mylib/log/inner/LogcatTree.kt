/*
 * Writes each message to logcat with its priority and tag unchanged.
 */
package com.torlanex.mylib.log.inner

import android.util.Log

/**
 * 日志记录到 logcat
 */
class LogcatTree : Tree() {
    override fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
