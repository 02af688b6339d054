package com.jalnetra.app

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.ApiServer
import java.time.Duration

/** Runs the app as its users do: the stand-in server on loopback, then the manifest's launcher. */
object AppDriver {
    /** One server for the whole run: the app's Retrofit client keeps the first base URL it reads. */
    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    /** Starts the launcher activity and follows the activities it starts until [last] is shown. */
    fun <T : Activity> launch(last: Class<T>, timeoutMs: Long = 20_000): T {
        server
        val app = RuntimeEnvironment.getApplication()
        // An installed app is signed; the host's package has no signature until given one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("30820122"))
        // A device has an Android id; the host's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1c0ffee0d15ea5")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launch)
        while (!last.isInstance(activity)) {
            val current = activity
            val next = waitFor(timeoutMs) { shadowOf(current).nextStartedActivity }
            activity = start(next)
        }
        return last.cast(activity)!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    /** Runs the main looper (with its clock) until [probe] gives a value. */
    fun <T> waitFor(timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The visible views under [root], one line each: class, id and text. */
    fun describe(root: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (root.visibility != View.VISIBLE) return out.toString()
        val id = if (root.id > 0) runCatching { root.resources.getResourceEntryName(root.id) }.getOrNull() else null
        val text = (root as? TextView)?.text?.takeIf { it.isNotEmpty() }
        out.append("  ".repeat(depth)).append(root.javaClass.simpleName)
        id?.let { out.append(" #").append(it) }
        text?.let { out.append(" \"").append(it).append('"') }
        out.append('\n')
        if (root is ViewGroup) for (i in 0 until root.childCount) describe(root.getChildAt(i), depth + 1, out)
        return out.toString()
    }
}
