package com.jalnetra.app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.jalnetra.app.AppDriver
import org.robolectric.shadows.ShadowToast

/** Helpers for the Home tab's tests. */
object HomeJobs {
    /** The fragment of type [T] on screen, searched through the child fragment managers. */
    inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        AppDriver.waitFor { all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isVisible } }

    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Runs [load] and waits until [data] gets its next value. */
    fun <T> reload(data: LiveData<T>, load: () -> Unit): T {
        val old = data.value
        load()
        return AppDriver.waitFor { data.value.takeIf { it !== old } }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
