/*
 * Reports a nested app environment when the files directory path contains two or more /data/data/
 * or /data/user/N/ segments.
 */
package com.jalnetra.app.util

import android.content.Context

/**
 * 多开/虚拟环境检测：虚拟环境把应用数据目录放在宿主数据目录之下，路径里出现两层 /data/data 或 /data/user/N
 */
object VAKit {
    fun isVa(context: Context): Boolean =
        Regex("/data/(data|user/\\d+)/").findAll(context.filesDir.absolutePath).count() > 1
}
