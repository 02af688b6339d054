/*
 * Filters a message against LOG_DEFAULT_CONFIG, builds its tag and optional border, and hands it
 * to TREE_OF_SOULS for output; d logs at DEBUG.
 */
package com.torlanex.mylib.log

import android.util.Log
import com.torlanex.mylib.log.inner.SoulsTree
import com.torlanex.mylib.log.inner.Tree

/**
 * 日志入口：按 LOG_DEFAULT_CONFIG 过滤后交给 FOREST 中种下的每棵树
 */
object Logger {
    class LogConfig(
        var logLevel: Int = Log.VERBOSE,
        var enable: Boolean = true,
        var formatTag: String = "",
        var tagPrefix: String = "",
        var showBorder: Boolean = false
    )

    val LOG_DEFAULT_CONFIG = LogConfig()
    val FOREST = ArrayList<Tree>()
    val TREE_OF_SOULS = SoulsTree()

    fun d(msg: String) = log(Log.DEBUG, msg)

    private fun log(priority: Int, msg: String) {
        val config = LOG_DEFAULT_CONFIG
        /**
         * A message is dropped when logging is disabled or its priority is below logLevel.
         */
        if (!config.enable || priority < config.logLevel) return
        /**
         * The tag is tagPrefix alone, or "App-Net" for prefix "App" and formatTag "Net"; with a
         * border, every line gets a leading "│ ".
         */
        val tag = if (config.formatTag.isEmpty()) config.tagPrefix else "${config.tagPrefix}-${config.formatTag}"
        val text = if (config.showBorder) "┌────────\n│ ${msg.replace("\n", "\n│ ")}\n└────────" else msg
        TREE_OF_SOULS.log(priority, tag, text)
    }
}
