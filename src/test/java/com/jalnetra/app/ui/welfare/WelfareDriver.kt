package com.jalnetra.app.ui.welfare

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.schabi.newpipe.ui.NavigationHelper
import java.time.Duration

/** The welfare screens as a user drives them; the main screen's controller is kept to pause it under full-screen ads. */
object WelfareDriver {
    /** From the launcher to the main screen as the visitor the splash creates; a screen that has finished is destroyed, as on a device. */
    fun start(): ActivityController<MainActivity> {
        AppDriver.newProcess()
        var screen = AppDriver.open()
        while (screen !is MainActivity) {
            val from = screen
            screen = AppDriver.next(from, inRealTime { shadowOf(from).nextStartedActivity })
        }
        @Suppress("UNCHECKED_CAST")
        return AppDriver.controller(screen) as ActivityController<MainActivity>
    }

    /**
     * Waits with the main looper's clock kept near the wall clock, so the splash's and login's own
     * timeouts don't run out ahead of the server's first (slow, cold) answers.
     */
    private fun <T> inRealTime(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** [start], then signed in with a new Google account through the login screen. */
    fun launch(account: String): ActivityController<MainActivity> {
        val main = start()
        System.setProperty("signin.google.id_token", account + "-" + System.nanoTime())
        NavigationHelper.openLogin(main.get())
        val login = AppDriver.controller(AppDriver.next(main.get()))
        login.get().findViewById<View>(R.id.cl_gg)!!.performClick()
        shadowOf(login.get()).receiveResult(shadowOf(login.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        inRealTime { true.takeIf { login.get().isFinishing } }
        login.pause().stop().destroy()
        return main
    }

    /** Taps the Benefits tab and waits for the task list. */
    fun openWelfare(main: MainActivity): WelfareFragment {
        main.findViewById<View>(R.id.main_hot)!!.performClick()
        AppDriver.waitFor { main.findViewById<RecyclerView>(R.id.ry_task)?.takeIf { it.isShown && it.childCount > 1 } }
        return main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().first()
    }

    /** The shown item of [list] whose [id] text is [title]. */
    fun row(list: RecyclerView, title: String, id: Int = R.id.tv_task_title): View =
        AppDriver.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == title } }

    /** Waits for a dialog of [type] to be showing in [fm] and gives its window's views. */
    fun <T : DialogFragment> dialog(fm: FragmentManager, type: Class<T>): Pair<T, View> = AppDriver.waitFor {
        fm.fragments.filterIsInstance(type).lastOrNull { it.dialog?.isShowing == true }?.let { it to it.dialog!!.window!!.decorView }
    }

    /** Runs the main looper for [ms] of its clock. */
    fun settle(ms: Long) {
        val end = SystemClock.uptimeMillis() + ms
        if (ms > 2_000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - 1_000))
        AppDriver.waitFor { true.takeIf { SystemClock.uptimeMillis() >= end } }
    }

    /** A full-screen ad covered the host: it pauses and resumes around it. */
    fun <T : Activity> returnFromAd(host: ActivityController<T>, awayMs: Long = 0) {
        host.pause()
        settle(awayMs)
        host.resume()
        settle(200)
    }
}
