package com.jalnetra.app

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebIconDatabase
import android.webkit.WebViewFactory
import android.webkit.WebViewFactoryProvider
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalnetra.app.ui.login.LoginActivity
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.util.UserUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ApiServer
import standin.server.ApiState
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.UUID

/**
 * Runs the app as its users do: the stand-in server on loopback, then the manifest's launcher. Each
 * activity's controller is kept, and an activity that has finished is destroyed, as the system does.
 */
object AppDriver {
    /** One server for the whole run: the app's Retrofit client keeps the first base URL it reads. */
    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    /** What a device has (a signed package, an Android id), and the server. */
    fun device(androidId: String = "5a1c0ffee0d15ea5"): Application {
        server
        val app = RuntimeEnvironment.getApplication()
        // An installed app is signed; the host's package has no signature until given one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("30820122"))
        // A device has an Android id; the host's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        return app
    }

    /** Starts the launcher activity (or [intent]) and follows the activities it starts until the main screen is shown. */
    fun launch(intent: Intent? = null, androidId: String = "5a1c0ffee0d15ea5"): MainActivity =
        follow(open(intent, androidId))

    /** Starts the launcher activity (or [intent]) on a device with [androidId]. */
    fun open(intent: Intent? = null, androidId: String = "5a1c0ffee0d15ea5"): Activity {
        val app = device(androidId)
        return start(intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun follow(first: Activity): MainActivity {
        var activity = first
        while (activity !is MainActivity) activity = next(activity)
        return activity
    }

    /**
     * Starts the app in a new process as a new device, so the server gives it a visitor of its own; the
     * device's WebView provider keeps the favicon database the browser opens (the host has no provider).
     */
    fun launchNewDevice(): MainActivity {
        newProcess()
        MMKVUtil.encode("android_id_record", UUID.randomUUID().toString())
        WebViewFactory::class.java.getDeclaredField("sProviderInstance").apply { isAccessible = true }
            .set(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewFactoryProvider::class.java)) { _, m, _ ->
                if (m.name == "getWebIconDatabase") Icons else throw UnsupportedOperationException(m.name)
            })
        return launch()
    }

    @Suppress("DEPRECATION")
    private object Icons : WebIconDatabase() {
        override fun open(path: String?) {}
        override fun close() {}
        override fun removeAllIcons() {}
        override fun requestIconForPageUrl(url: String?, listener: IconListener?) {}
        override fun bulkRequestIconForPageUrl(cr: ContentResolver?, where: String?, listener: IconListener?) {}
        override fun retainIconForPageUrl(url: String?) {}
        override fun releaseIconForPageUrl(url: String?) {}
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        controllers[c.get()] = c
        return c.get()
    }

    /** Starts the activity [from] starts next (one with a component), then ends [from] if it has finished. */
    fun next(from: Activity, intent: Intent = waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component != null } }): Activity {
        val next = start(intent)
        if (from.isFinishing) controller(from).pause().stop().destroy()
        return next
    }

    fun controller(activity: Activity): ActivityController<Activity> = controllers.getValue(activity)

    /**
     * Statics as a new process has them: the last run's activities ended, none left on the activity stack
     * (the splash only opens the main screen when none is left there), and MMKVUtil on this run's store.
     */
    fun newProcess() {
        for (c in controllers.values) {
            runCatching { c.pause() }
            runCatching { c.stop() }
            runCatching { c.destroy() }
        }
        controllers.clear()
        StackActivityUtil.mActivityStack?.clear()
        MMKVUtil.instance.kv = null
    }

    /** A test is one run of the app's process: it starts without the last run's activities and store. */
    class Process : ExternalResource() {
        override fun before() = newProcess()
        override fun after() = newProcess()
    }

    /** Signs in with a Google account through the login screen [from] just opened. */
    fun loginWithGoogle(from: Activity, idToken: String) {
        System.setProperty("signin.google.id_token", idToken)
        val login = next(from) as LoginActivity
        tap(login, R.id.cl_gg)
        val signIn = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        waitFor { true.takeIf { login.isFinishing } }
    }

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

    /** Runs the main looper for [ms] with nothing to wait for. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitFor(ms + 5_000) { true.takeIf { System.currentTimeMillis() >= end } }
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id)!!.text.toString()

    /** The dialog shown under [tag], once its window is up. */
    fun dialog(fm: FragmentManager, tag: String): View = waitFor {
        (fm.findFragmentByTag(tag) as DialogFragment?)?.dialog?.window?.decorView?.takeIf { it.isShown }
    }

    /** The page shown on top in Main's fragment holder. */
    fun page(main: MainActivity): Class<out Fragment>? =
        main.supportFragmentManager.fragments.lastOrNull { it.id == R.id.fragment_holder && it.isVisible }?.javaClass

    fun waitForPage(main: MainActivity, page: Class<out Fragment>) = waitFor { true.takeIf { page(main) == page } }

    /** The server's record of the app's user. */
    fun me(): ApiState.User = server.state().user(server.state().userId(MMKVUtil.decodeString("userToken", "")))

    /** The server's record of the app's user, once the app has stored who it is. */
    fun user(): ApiState.User = waitFor { server.state().user(UserUtils().getUid() ?: "") }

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
