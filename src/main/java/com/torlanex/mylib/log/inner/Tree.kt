/*
 * Base type for log sinks; subclasses write one already-formatted message.
 */
package com.torlanex.mylib.log.inner

/**
 * 日志输出目标
 */
abstract class Tree {
    abstract fun log(priority: Int, tag: String, message: String)
}
