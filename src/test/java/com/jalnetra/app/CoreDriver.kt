package com.jalnetra.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.jalnetra.app.ui.main.MainActivity
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ApiState

/**
 * AppDriver.launch that also takes the launch intent and the device, keeps each activity's
 * controller, and destroys an activity once it has finished, as the system does.
 */
object CoreDriver {
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    fun launch(intent: Intent? = null, androidId: String = "5a1c0ffee0d15ea5"): MainActivity =
        follow(open(intent, androidId))

    /** Starts the launcher activity (or [intent]) on a device with [androidId]. */
    fun open(intent: Intent? = null, androidId: String = "5a1c0ffee0d15ea5"): Activity {
        val app = device(androidId)
        return start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** What a device has (a signed package, an Android id), and the server. */
    fun device(androidId: String = "5a1c0ffee0d15ea5"): Application {
        AppDriver.server
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("30820122"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return app
    }

    fun follow(first: Activity): MainActivity {
        var activity = first
        while (activity !is MainActivity) activity = next(activity)
        return activity
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers[c.get()] = c
        return c.get()
    }

    /** Starts the activity [from] starts next, then ends [from] if it has finished. */
    fun next(from: Activity): Activity {
        val next = start(AppDriver.waitFor { shadowOf(from).nextStartedActivity })
        if (from.isFinishing) controller(from).pause().stop().destroy()
        return next
    }

    fun controller(activity: Activity): ActivityController<Activity> = controllers.getValue(activity)

    /** A test is one run of the app's process: it starts without the last run's activities and store. */
    class Process : ExternalResource() {
        override fun before() = end()
        override fun after() = end()

        private fun end() {
            for (c in controllers.values) {
                runCatching { c.pause() }
                runCatching { c.stop() }
                runCatching { c.destroy() }
            }
            controllers.clear()
            StackActivityUtil.mActivityStack?.clear()
            MMKVUtil.instance.kv = null
        }
    }

    /** Runs the main looper for [ms] with nothing to wait for. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        AppDriver.waitFor(ms + 5_000) { true.takeIf { System.currentTimeMillis() >= end } }
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
    }

    /** The page shown on top in Main's fragment holder. */
    fun page(main: MainActivity): Class<out Fragment>? =
        main.supportFragmentManager.fragments.lastOrNull { it.id == R.id.fragment_holder && it.isVisible }?.javaClass

    fun waitForPage(main: MainActivity, page: Class<out Fragment>) = AppDriver.waitFor { true.takeIf { page(main) == page } }

    /** The server's record of the app's user. */
    fun me(): ApiState.User =
        AppDriver.server.state().user(AppDriver.server.state().userId(MMKVUtil.decodeString("userToken", "")))
}
