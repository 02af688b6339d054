package com.jalnetra.app.ui.web

import android.app.Activity
import android.content.ContentResolver
import android.view.View
import android.view.ViewGroup
import android.webkit.WebIconDatabase
import android.webkit.WebView
import android.webkit.WebViewFactory
import android.webkit.WebViewFactoryProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.util.UserUtils
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import standin.server.ApiState
import java.lang.reflect.Proxy
import java.util.UUID

/** Helpers for the browser and web page tests. */
@Suppress("DEPRECATION")
object WebJobs {
    /**
     * Starts the app as a new device (a visitor of its own) in a new process: no activities and no cached store
     * left from an earlier test.
     */
    fun launch(): MainActivity {
        StackActivityUtil.mActivityStack?.clear()
        MMKVUtil.instance.kv = null
        MMKVUtil.encode("android_id_record", "web-" + UUID.randomUUID())
        // A device's WebView provider keeps the favicon database BrowserActivity opens; the host has no provider.
        WebViewFactory::class.java.getDeclaredField("sProviderInstance").apply { isAccessible = true }
            .set(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewFactoryProvider::class.java)) { _, m, _ ->
                if (m.name == "getWebIconDatabase") Icons else throw UnsupportedOperationException()
            })
        return AppDriver.launch(MainActivity::class.java)
    }

    private object Icons : WebIconDatabase() {
        override fun open(path: String?) {}
        override fun close() {}
        override fun removeAllIcons() {}
        override fun requestIconForPageUrl(url: String?, listener: IconListener?) {}
        override fun bulkRequestIconForPageUrl(cr: ContentResolver?, where: String?, listener: IconListener?) {}
        override fun retainIconForPageUrl(url: String?) {}
        override fun releaseIconForPageUrl(url: String?) {}
    }

    /**
     * What a device's WebView reports once it has loaded [url]. The host's WebView loads nothing, and takes a
     * `javascript:` URL run on the page for the page's address, which a device keeps.
     */
    fun loaded(web: WebView, url: String) {
        val s = shadowOf(web)
        s.pushEntryToHistory(url)
        s.webViewClient.onPageStarted(web, url, null)
        s.webChromeClient?.onProgressChanged(web, 100)
        ShadowWebView::class.java.getDeclaredField("originalUrl").apply { isAccessible = true }.set(s, url)
        s.webViewClient.onPageFinished(web, url)
        AppDriver.waitFor { true }
    }

    /** The server's record of the app's user, once the splash's visitor sign-up has been stored. */
    fun user(): ApiState.User = AppDriver.waitFor { AppDriver.server.state().user(UserUtils().getUid() ?: "") }

    /** The activity the app started last, started. */
    fun next(): FragmentActivity =
        AppDriver.start(AppDriver.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }) as FragmentActivity

    /** The first shown view with [id] under this root. */
    fun View.find(id: Int): View? {
        if (!isShown) return null
        if (this.id == id) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(id)?.let { return it }
        return null
    }

    fun View.tap(id: Int) = AppDriver.waitFor { find(id) }.performClick()
    fun Activity.tap(id: Int) = window.decorView.tap(id)
    fun Activity.shows(text: String) = AppDriver.describe(window.decorView).contains(text)

    /** Row [pos] of the list with [id], once it is laid out. */
    fun Activity.row(id: Int, pos: Int): View = AppDriver.waitFor {
        val list = window.decorView.find(id)
        (list as? RecyclerView ?: list?.find(R.id.recyclerView) as RecyclerView?)?.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /** The view of the dialog shown under [tag]. */
    fun FragmentActivity.dialog(tag: String): View =
        AppDriver.waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.takeIf { it.isShown } }
}
