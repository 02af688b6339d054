/*
 * Forwards each call to every tree in forestAsArray, which is volatile so that a reassigned array
 * reaches all threads.
 */
package com.torlanex.mylib.log.inner

/**
 * 把日志分发给森林快照中的每棵树
 */
class SoulsTree : Tree() {
    @Volatile
    var forestAsArray: Array<Tree> = emptyArray()

    override fun log(priority: Int, tag: String, message: String) {
        for (tree in forestAsArray) tree.log(priority, tag, message)
    }
}
