package com.jalnetra.app.ui.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** Helpers for the browser and web page tests. */
@Suppress("DEPRECATION")
object WebJobs {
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
