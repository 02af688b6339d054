package com.jalnetra.app.ui.my

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.splash.SplashActivity
import com.jalnetra.app.util.UserUtils

/** The My tab as its user reaches it: AppDriver.launch's start, the tab, Google sign-in from the tab's header. */
object MyTab {
    /** Starts the app and opens the My tab; with [idToken], signs in with that Google account first. */
    fun open(idToken: String? = null): MainActivity {
        var screen = AppDriver.open()
        while (screen !is MainActivity) {
            // The splash may move on before its visitor account is saved; the main screen's first calls need it.
            if (screen is SplashActivity) AppDriver.waitFor { UserUtils().isLogin.takeIf { it } }
            screen = AppDriver.next(screen)
        }
        val main = screen
        AppDriver.tap(main, R.id.main_my)
        AppDriver.waitFor { text(main, R.id.tv_user_id).takeIf { it.length > 3 } }
        if (idToken != null) {
            AppDriver.tap(main, R.id.cl_login)
            AppDriver.loginWithGoogle(main, idToken)
            AppDriver.waitFor { text(main, R.id.tv_user_id).takeIf { it.endsWith(UserUtils().uid ?: "-") } }
        }
        return main
    }

    fun uid(): String = UserUtils().uid!!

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

    /** The item views a list shows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }
}
