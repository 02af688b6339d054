/*
 * Stores browser windows as WindowEntity rows through DbUtils, each holding a URL, a timestamp and
 * a cover screenshot path. The current window id is kept in MMKV rather than the database. Because
 * insert and insertHome set that id after writing a row, the id follows the newest window created.
 */
package com.jalnetra.app.util

import android.view.View
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.App
import com.jalnetra.app.bean.WindowEntity
import com.jalnetra.app.bean.WindowEntity_

class WindowUtils {
    /**
     * 根据时间戳插入新窗口
     */
    fun insert(): WindowEntity {
        val windowEntity = WindowEntity()
        windowEntity.timeMillis = System.currentTimeMillis()
        DbUtils.get().insert(WindowEntity::class.java, windowEntity)
        // The new row is read back by the timestamp it was given, to get the id assigned on
        // insert.
        val windowEntity2 = DbUtils.get().query(WindowEntity::class.java, WindowEntity_.timeMillis, windowEntity.timeMillis)
        windowEntity2?.let {
            windowId = windowEntity2.id
        }
        return windowEntity2
    }

    /**
     * 插入主页信息
     */
    fun insertHome(view: View) {
        //0条数据才插入
        if (queryAll() == null || queryAll()?.size == 0) {
            // Creates the home row only when no windows exist, so it is always the first window.
            val windowEntity = WindowEntity()
            windowEntity.url = "home"
            windowEntity.timeMillis = System.currentTimeMillis()
            // The cover is a snapshot of the background view, saved as "<timeMillis>.png" in the
            // app's external cache directory.
            windowEntity.cover = CommonUtils.getPicFilePath(
                CommonUtils.getBackgroundView(view),
                "${windowEntity.timeMillis}.png",
                App.getApp().externalCacheDir?.absolutePath
            )
            DbUtils.get().insert(WindowEntity::class.java, windowEntity)
            val windowEntity2 = DbUtils.get().query(WindowEntity::class.java, WindowEntity_.timeMillis, windowEntity.timeMillis)
            windowEntity2?.let {
                windowId = windowEntity2.id
            }
        }
    }

    /**
     * 更新当前窗口
     */
    fun update(windowEntity: WindowEntity, view: View) {
        // The timestamp is refreshed first, so the cover file gets a new name based on the new
        // time.
        windowEntity.timeMillis = System.currentTimeMillis()
        windowEntity.cover = CommonUtils.getPicFilePath(
            CommonUtils.getBackgroundView(view),
            "${windowEntity.timeMillis}.png",
            App.getApp().externalCacheDir?.absolutePath
        )
        DbUtils.get().update(WindowEntity::class.java, windowEntity)
    }

    /**
     * Persisted under "browser_window_id" and read back with a default of 1, so it survives
     * restarts.
     */
    var windowId: Long
        get() {
            //初始窗口为1
            return MMKVUtil.decodeLong("browser_window_id", 1)
        }
        set(windowId) {
            MMKVUtil.encode("browser_window_id", windowId)
        }

    /**
     * Never returns less than 1, so an empty or null table counts as one window.
     */
    fun getWindowNum(): Int {
        //最小为1
        val windowList = queryAll()
        return if (windowList == null) {
            1
        } else {
            if (windowList.size == 0) 1 else windowList.size
        }
    }

    /**
     * 打印该实体
     */
    fun print(windowEntity: WindowEntity): String {
        return windowEntity.toString()
    }

    /**
     * 查询
     */
    fun query(id: Long): WindowEntity? {
        // Returns the row whose id matches, by way of DbUtils.
        return DbUtils.get().query(WindowEntity::class.java, WindowEntity_.id, id)
    }

    /**
     * 查询所有
     */
    fun queryAll(): List<WindowEntity>? {
        return DbUtils.get().queryAll(WindowEntity::class.java)
    }


    /**
     * 删除
     */
    fun remove(windowEntity: WindowEntity) {
        DbUtils.get().remove(WindowEntity::class.java, windowEntity)
    }

    /**
     * 删除所有
     */
    fun removeAll() {
        DbUtils.get().removeAll(WindowEntity::class.java)
    }

}
