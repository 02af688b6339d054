/*
 * Base Application that, in onCreate, stores itself in a shared static field and then configures
 * the Logger: it sets the default logging options and adds a logcat tree to the Logger's shared
 * forest, refreshing the souls tree's array snapshot.
 */
package com.jalnetra.app.base

import android.app.Application
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.torlanex.mylib.log.Logger
import com.torlanex.mylib.log.inner.LogcatTree
import com.torlanex.mylib.log.inner.SoulsTree
import com.torlanex.mylib.log.inner.Tree
import java.util.ArrayList

open class BaseApp : MultiDexApplication() {

    companion object {
        /**
         * Stays null until onCreate runs, then holds this application instance.
         */
        var mContext: Application? = null
    }

    private fun initLog() {
        Logger.LOG_DEFAULT_CONFIG.apply {
            logLevel = Log.VERBOSE
            enable = "release" == "debug"
            formatTag = ""
            tagPrefix = "HiTuber_Log"
            showBorder = true
        }
        // 日志记录到 logcat
        val tree: Tree = LogcatTree()
        val soulsTree: SoulsTree = Logger.TREE_OF_SOULS
        if (tree === soulsTree) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        // Add the tree to the forest and refresh the snapshot used for dispatching
        val forest: ArrayList<Tree> = Logger.FOREST
        synchronized(forest) {
            forest.add(tree)
            // The snapshot is rebuilt under the same lock as the add, so the array always matches
            // the list.
            soulsTree.forestAsArray = forest.toTypedArray()
        }
    }

    override fun onCreate() {
        super.onCreate()

        mContext = this
        initLog()
    }

}
