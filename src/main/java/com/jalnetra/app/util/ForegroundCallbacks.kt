/*
 * Counts started activities across the app and tells the listener when the count leaves zero
 * (foreground) or comes back to zero (background). A stop caused by a configuration change is
 * remembered, so that neither that stop nor the recreated activity's restart reports a switch.
 */
package com.jalnetra.app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 前后台切换：第一个 Activity 可见时回调 onForeground，最后一个不可见时回调 onBackground
 */
class ForegroundCallbacks(private val listener: OnAppStatusListener) : Application.ActivityLifecycleCallbacks {

    interface OnAppStatusListener {
        fun onForeground(activity: Activity)
        fun onBackground(activity: Activity)
    }

    private var startedCount = 0

    // 重建（如切换主题）时的停止和启动不算前后台切换
    private var isChangingConfig = false

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the count from before this start, so only the first visible
        // activity triggers; the flag is cleared after every start.
        if (startedCount++ == 0 && !isChangingConfig) listener.onForeground(activity)
        isChangingConfig = false
    }

    override fun onActivityStopped(activity: Activity) {
        // On rotation, for example, the count drops from 1 to 0 with the flag true, so no
        // background call, and the restart at 0 then skips foreground.
        isChangingConfig = activity.isChangingConfigurations
        if (--startedCount == 0 && !isChangingConfig) listener.onBackground(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
