package com.jalnetra.app.ui.my

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.login.LoginActivity
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.splash.SplashActivity
import com.jalnetra.app.util.UserUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The My tab as its user reaches it: AppDriver.launch's start, keeping each activity's controller
 * so that a test's activities end with it; the tab; Google sign-in from the tab's header.
 */
object MyTab {
    private val controllers = mutableListOf<ActivityController<Activity>>()

    /** Each test is one run of the app's process: its activities end with it, the next starts without them. */
    class Process : ExternalResource() {
        override fun after() {
            for (c in controllers.reversed()) runCatching { c.pause().stop().destroy() }
            controllers.clear()
            StackActivityUtil.mActivityStack?.clear()
            MMKVUtil.instance.kv = null
        }
    }

    /** Starts the app and opens the My tab; with [idToken], signs in with that Google account first. */
    fun open(idToken: String? = null): MainActivity {
        AppDriver.server
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1c0ffee0d15ea5")
        var screen = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (screen !is MainActivity) {
            // The splash may move on before its visitor account is saved; the main screen's first calls need it.
            if (screen is SplashActivity) AppDriver.waitFor { UserUtils().isLogin.takeIf { it } }
            screen = next(screen)
        }
        val main = screen
        click(main, R.id.main_my)
        AppDriver.waitFor { text(main, R.id.tv_user_id).takeIf { it.length > 3 } }
        if (idToken != null) {
            System.setProperty("signin.google.id_token", idToken)
            click(main, R.id.cl_login)
            val login = next(main) as LoginActivity
            click(login, R.id.cl_gg)
            val request = shadowOf(login).nextStartedActivityForResult
            shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent())
            AppDriver.waitFor { login.isFinishing.takeIf { it } }
            AppDriver.waitFor { text(main, R.id.tv_user_id).takeIf { it.endsWith(UserUtils().uid ?: "-") } }
        }
        return main
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { controllers.add(it) }.get()

    /** The next screen [from] started (an intent with a component), started as Android would. */
    fun next(from: Activity): Activity =
        start(AppDriver.waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component != null } })

    fun uid(): String = UserUtils().uid!!

    fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick()

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    /**
     * Runs [block] with the JVM's exit vetoed (the app restarts or ends by exiting its process) and
     * gives the statuses asked for. The test's thread gets a SecurityException; another thread (the
     * app's restart timer) is held where it asked, so no crash handler follows with its own exit.
     */
    fun exitsDuring(block: () -> Unit): List<Int> {
        val asked = java.util.concurrent.CopyOnWriteArrayList<Int>()
        val test = Thread.currentThread()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                asked.add(status)
                if (Thread.currentThread() == test) throw SecurityException("exit($status) in a test")
                while (true) runCatching { Thread.sleep(Long.MAX_VALUE) }
            }

            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            block()
        } finally {
            val end = System.currentTimeMillis() + 5_000
            while (asked.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            System.setSecurityManager(null)
        }
        return asked
    }

    /** Runs the main looper for [ms] of wall time. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) AppDriver.waitFor { true }
    }

    /** The item views a list shows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }
}
