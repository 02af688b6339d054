/*
 * Drives the interactive ad tasks from the Benefits tab: the Extra benefits row opens
 * InteractiveAdFragment, and play() turns each task's Go tap into a started WebActivity with the
 * host paused behind it. WelfareDriver.settle moves the looper clock to count the stay. Payment is
 * checked in three places: the RewardDialog the fragment shows once the host resumes, the user's
 * gold or diamonds, and the row's progress title.
 */
package com.jalnetra.app.ui.welfare

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.text
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.InteractiveContinueDialog
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.web.WebActivity
import com.jalnetra.app.ui.welfare.WelfareDriver.dialog
import com.jalnetra.app.ui.welfare.WelfareDriver.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A 400 by 2400 dp screen keeps the rows the test searches for laid out, since row() only looks at
 * children already attached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class InteractiveAdFragmentTest {
    /** Taps Go on the task titled [title] and starts the page it opens, the list's screen going behind it. */
    private fun play(host: ActivityController<MainActivity>, list: RecyclerView, title: String): ActivityController<WebActivity> {
        row(list, title).findViewById<View>(R.id.iv_task_go)!!.performClick()
        // The intent the host started is popped from its shadow and built here, so the page exists
        // only through this controller.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host.get()).nextStartedActivity)
        host.pause()
        return web.setup()
    }

    @Test
    fun stayingTheTimeOnTheAdPageEarnsTheTask() {
        val host = WelfareDriver.launch("interactive")
        val main = host.get()
        WelfareDriver.openWelfare(main)
        row(main.findViewById(R.id.ry_task)!!, "Extra benefits").findViewById<View>(R.id.iv_task_go)!!.performClick()
        val more = AppDriver.waitFor { main.supportFragmentManager.fragments.filterIsInstance<InteractiveAdFragment>().firstOrNull { it.isResumed } }
        val list = more.requireView().findViewById<RecyclerView>(R.id.rcvTask)!!
        assertEquals("100", text(row(list, "Play a puzzle (0/3)"), R.id.tv_gold_num))
        val gold = AppDriver.user().gold

        // leaving after 10 of 30 seconds: the keep-watching prompt, then back to the page
        val web = play(host, list, "Play a puzzle (0/3)")
        assertTrue(web.intent.getStringExtra("web_url")!!.contains("page/ad/1.html?gaid={"))
        WelfareDriver.settle(10_000)
        web.get().onBackPressed()
        val (prompt, keep) = dialog(web.get().supportFragmentManager, InteractiveContinueDialog::class.java)
        assertEquals("+100", text(keep, R.id.tvCoinValue))
        keep.findViewById<View>(R.id.tvContinue)!!.performClick()
        AppDriver.waitFor { true.takeIf { !prompt.isAdded } }
        // 10 s before the prompt plus 21 s after continuing pass the 30 s stay, so back finishes
        // the page without prompting.
        WelfareDriver.settle(21_000)
        web.get().onBackPressed()
        assertTrue(web.get().isFinishing)
        // The host resumes once the page has closed over it, and the reward popup is then looked
        // for in the fragment.
        host.resume()

        val (_, popup) = dialog(more.childFragmentManager, RewardDialog::class.java)
        assertEquals("Play a puzzle", text(popup, R.id.tv_reward_title))
        assertEquals("+100", text(popup, R.id.tv_reward_num_1))
        assertEquals(gold + 100, AppDriver.user().gold)
        // row() waits for this exact title, so the test fails by timeout unless progress reached
        // 1/3.
        row(list, "Play a puzzle (1/3)")

        // closing anyway before the time earns nothing
        val shop = play(host, list, "Visit a shop (0/2)")
        WelfareDriver.settle(5_000)
        shop.get().onBackPressed()
        val (_, close) = dialog(shop.get().supportFragmentManager, InteractiveContinueDialog::class.java)
        close.findViewById<View>(R.id.tvStillClose)!!.performClick()
        assertTrue(shop.get().isFinishing)
        host.resume()
        WelfareDriver.settle(1_000)
        // No diamonds are paid, and the row below still reads 0/2.
        assertEquals(0L, AppDriver.user().diamonds)
        row(list, "Visit a shop (0/2)")
    }
}
