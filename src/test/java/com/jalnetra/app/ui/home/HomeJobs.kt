package com.jalnetra.app.ui.home

import android.content.ContentResolver
import android.view.View
import android.webkit.WebIconDatabase
import android.webkit.WebViewFactory
import android.webkit.WebViewFactoryProvider
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.jalnetra.app.AppDriver
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.util.UserUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import org.robolectric.shadows.ShadowToast
import standin.server.ApiState
import java.lang.reflect.Proxy
import java.util.UUID

/** Helpers for the Home tab's tests. */
object HomeJobs {
    /**
     * Starts the app as a new device, so the server gives it a visitor of its own. Statics start
     * empty as in a new process: MMKVUtil would keep an earlier test's store, and the splash only
     * opens the main screen when no main screen is left on the activity stack.
     */
    fun launch(): MainActivity {
        MMKVUtil.instance.kv = null
        StackActivityUtil.mActivityStack?.clear()
        MMKVUtil.encode("android_id_record", "home-" + UUID.randomUUID())
        // A device's WebView provider keeps the favicon database the browser opens; the host has none.
        WebViewFactory::class.java.getDeclaredField("sProviderInstance").apply { isAccessible = true }
            .set(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewFactoryProvider::class.java)) { _, m, _ ->
                if (m.name == "getWebIconDatabase") Icons else throw UnsupportedOperationException(m.name)
            })
        return AppDriver.launch(MainActivity::class.java)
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

    /** The server's record of the app's user, once the app has stored who it is. */
    fun user(): ApiState.User = AppDriver.waitFor { AppDriver.server.state().user(UserUtils().getUid() ?: "") }

    /** The fragment of type [T] on screen, searched through the child fragment managers. */
    inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        AppDriver.waitFor { all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isVisible } }

    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The dialog shown under [tag], once its window is up. */
    fun dialog(fm: FragmentManager, tag: String): View = AppDriver.waitFor {
        (fm.findFragmentByTag(tag) as DialogFragment?)?.dialog?.window?.decorView?.takeIf { it.isShown }
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id)!!.text.toString()

    /** Runs [load] and waits until [data] gets its next value. */
    fun <T> reload(data: LiveData<T>, load: () -> Unit): T {
        val old = data.value
        load()
        return AppDriver.waitFor { data.value.takeIf { it !== old } }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
