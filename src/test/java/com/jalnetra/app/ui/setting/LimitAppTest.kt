/*
 * Robolectric test that a limited account locks the app. The server marks the account as limited,
 * and a refresh of the My tab brings up LimitAppActivity as the only screen left. Back on that
 * screen exits the process, which exitsDuring records as status 0. The limit is lifted in finally,
 * so the server state stays usable for later tests.
 */
package com.jalnetra.app.ui.setting

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.next
import com.jalnetra.app.R
import com.jalnetra.app.ui.my.MyTab
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateView
import com.torlanex.mylib.utils.StackActivityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LimitAppTest {
    @get:Rule val process = AppDriver.Process()

    @Test
    fun aLimitedAccountLocksTheApp() {
        val main = MyTab.open("limited-" + System.nanoTime())
        val me = MyTab.uid()
        AppDriver.server.state().limit(me, true)
        try {
            main.findViewById<RefreshRecyclerView>(R.id.ry_my)!!.refresh.autoRefresh()
            val lock = next(main) as LimitAppActivity
            val state = lock.findViewById<StateView>(R.id.state_view)!!
            assertEquals(View.VISIBLE, state.errorBinding.root.visibility)
            assertTrue("every other screen is closed", main.isFinishing)
            assertEquals(listOf(lock), StackActivityUtil.mActivityStack.toList())
            // Back ends the process.
            val exits = MyTab.exitsDuring { runCatching { lock.onBackPressed() } }
            assertEquals(0, exits.first())
        } finally {
            AppDriver.server.state().limit(me, false)
        }
    }
}
