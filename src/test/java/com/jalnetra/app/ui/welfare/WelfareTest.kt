/*
 * Covers the Benefits tab's task list for a freshly signed-in account: the watch-an-ad task with
 * its double reward and cool-down, the break-through round, the click and try ad tasks, and where
 * each Go button leads. Each test launches through WelfareDriver under its own account name, opens
 * the tab and finds rows by title. It checks results in RewardDialog popups, row button text and
 * the user's gold or diamonds. Timers run on the looper clock via settle(), except the try-an-ad
 * claim, whose start time is stored in MMKV and moved back by the test.
 */
package com.jalnetra.app.ui.welfare

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.text
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.InviteRuleDialog
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.dialog.WelfareNativeDialog
import com.jalnetra.app.ui.dialog.WelfareVideoDialog
import com.jalnetra.app.ui.home.HomeFragment
import com.jalnetra.app.ui.home.InviteFragment
import com.jalnetra.app.ui.setting.InviteCodeActivity
import com.jalnetra.app.ui.video.VideoFragment
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.ui.welfare.WelfareDriver.dialog
import com.jalnetra.app.ui.welfare.WelfareDriver.row
import com.torlanex.mylib.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class WelfareTest {
    @Test
    fun watchAnAdClaimsDoublesAndCoolsDown() {
        val main = WelfareDriver.launch("welfare-watch").get()
        val welfare = WelfareDriver.openWelfare(main)
        val list = main.findViewById<RecyclerView>(R.id.ry_task)!!
        val gold = AppDriver.user().gold
        assertEquals("Watch", text(row(list, "Watch an ad"), R.id.iv_task_go))

        row(list, "Watch an ad").findViewById<View>(R.id.iv_task_go)!!.performClick()
        val (reward, popup) = dialog(welfare.childFragmentManager, RewardDialog::class.java)
        assertEquals("+50", text(popup, R.id.tv_reward_num_1))
        popup.findViewById<View>(R.id.cl_reward_double)!!.performClick()
        // The double control brings up a second RewardDialog, found by comparing its identity with
        // the first.
        val doubled = AppDriver.waitFor { dialog(welfare.childFragmentManager, RewardDialog::class.java).takeIf { it.first !== reward }?.second }
        assertEquals("Double reward", text(doubled, R.id.tv_reward_title))
        assertEquals("+50", text(doubled, R.id.tv_reward_num_1))
        // 50 from the ad plus 50 doubled gives gold + 100.
        assertEquals(gold + 100, AppDriver.user().gold)
        // The header gold label is awaited until it shows the new total.
        AppDriver.waitFor { text(list, R.id.tv_mine_gold).takeIf { it == "${gold + 100}" } }

        // the next ad waits out the server's interval behind a countdown
        val go = AppDriver.waitFor { row(list, "Watch an ad").takeIf { text(it, R.id.tv_progress) == "1/5" }?.findViewById<View>(R.id.iv_task_go) }
        // The pattern accepts 00:40 to 00:59, so less than a minute is left.
        assertTrue(text(go, R.id.iv_task_go).matches(Regex("00:[45]\\d")))
        assertFalse(go.isEnabled)
        // 61 s outlasts any countdown under a minute, after which the button reads Watch and is
        // enabled.
        WelfareDriver.settle(61_000)
        assertEquals("Watch", text(go, R.id.iv_task_go))
        assertTrue(go.isEnabled)
    }

    @Test
    fun breakThroughPassesTodaysRound() {
        val main = WelfareDriver.launch("welfare-break").get()
        val welfare = WelfareDriver.openWelfare(main)
        val list = main.findViewById<RecyclerView>(R.id.ry_task)!!
        // The break-through control lives inside the task list.
        val go = list.findViewById<View>(R.id.ll_clearance)!!
        val gold = AppDriver.user().gold
        assertEquals("Let's go", text(go, R.id.tv_clearance))
        assertTrue(go.isEnabled)

        go.performClick()
        val (_, popup) = dialog(welfare.childFragmentManager, RewardDialog::class.java)
        assertEquals("Round 1", text(popup, R.id.tv_reward_title))
        assertEquals("+100", text(popup, R.id.tv_reward_num_1))
        // The first child of the round list is round 1, and its received mark is awaited.
        val round1 = list.findViewById<RecyclerView>(R.id.ry_win)!!.getChildAt(0)
        AppDriver.waitFor { true.takeIf { round1.findViewById<View>(R.id.iv_received)!!.isShown } }
        // Once today's round is passed, the control is disabled.
        assertFalse(go.isEnabled)
        assertEquals(gold + 100, AppDriver.user().gold)
    }

    @Test
    fun clickAnAdClaimsOnReturn() {
        val host = WelfareDriver.launch("welfare-click")
        val welfare = WelfareDriver.openWelfare(host.get())
        val list = host.get().findViewById<RecyclerView>(R.id.ry_task)!!
        row(list, "Surprise mission").findViewById<View>(R.id.iv_task_go)!!.performClick()
        // Surprise mission first shows a native-ad dialog. Tapping its ad button leaves the app,
        // which returnFromAd plays out on the host.
        val (_, ad) = dialog(welfare.childFragmentManager, WelfareNativeDialog::class.java)
        AppDriver.waitFor { ad.findViewById<View>(R.id.ad_btn) }.performClick()
        WelfareDriver.returnFromAd(host)

        val (_, popup) = dialog(welfare.childFragmentManager, RewardDialog::class.java)
        assertEquals("Surprise mission", text(popup, R.id.tv_reward_title))
        assertEquals("+80", text(popup, R.id.tv_reward_num_1))
        // The row's button then reads Received.
        AppDriver.waitFor { row(list, "Surprise mission").takeIf { text(it, R.id.iv_task_go) == "Received" } }
    }

    @Test
    fun tryAnAdIsClaimedOnceThreeMinutesHavePassed() {
        val host = WelfareDriver.launch("welfare-try")
        val welfare = WelfareDriver.openWelfare(host.get())
        val list = host.get().findViewById<RecyclerView>(R.id.ry_task)!!
        val diamonds = AppDriver.user().diamonds
        row(list, "Try an ad").findViewById<View>(R.id.iv_task_go)!!.performClick()
        val (dialog, start) = dialog(welfare.childFragmentManager, WelfareVideoDialog::class.java)
        // ads.click is set only around the start tap and the half second after it. It is cleared
        // in finally even if the tap throws, since System properties outlive a test.
        System.setProperty("ads.click", "true")
        try {
            start.findViewById<View>(R.id.v_start_task)!!.performClick()
            WelfareDriver.settle(500)
        } finally {
            System.clearProperty("ads.click")
        }
        // back before three minutes: the dialog closes and nothing is claimed yet
        WelfareDriver.returnFromAd(host)
        // Back from the ad, the dialog is gone and diamonds are unchanged.
        assertFalse(dialog.isAdded)
        assertEquals(diamonds, AppDriver.user().diamonds)

        // three minutes on (the app reads the wall clock: the recorded start moves back), the next load claims it
        MMKVUtil.encode("ad_click_time", MMKVUtil.decodeLong("ad_click_time", 0L) - 180_000)
        list.findViewById<View>(R.id.ll_clearance)!!.performClick()
        // Exactly one more diamond is awaited.
        AppDriver.waitFor { true.takeIf { AppDriver.user().diamonds == diamonds + 1 } }
        AppDriver.waitFor { row(list, "Try an ad").takeIf { text(it, R.id.iv_task_go) == "Received" } }
        // Once the task is claimed, the stored start is reset to 0.
        assertEquals(0L, MMKVUtil.decodeLong("ad_click_time", 0L))
    }

    @Test
    fun eachTaskGoesToItsPlaceAndAReachedTaskIsReceived() {
        val main = WelfareDriver.launch("welfare-go").get()
        val welfare = WelfareDriver.openWelfare(main)
        val list = main.findViewById<RecyclerView>(R.id.ry_task)!!
        // go taps a row's button. page() is the last visible fragment in fragment_holder, polled
        // until there is one.
        fun go(title: String) = row(list, title).findViewById<View>(R.id.iv_task_go)!!.performClick()
        fun page() = AppDriver.waitFor { main.supportFragmentManager.fragments.lastOrNull { it.id == R.id.fragment_holder && it.isVisible } }

        go("Read news")
        assertTrue(page() is HomeFragment)
        // Read news switched the page away from the tab, so the tab is reopened before the next
        // row.
        WelfareDriver.openWelfare(main)
        go("Watch videos")
        assertTrue(page() is VideoFragment)
        WelfareDriver.openWelfare(main)
        go("Fill an invite code")
        // Invite code starts an activity instead of a page, checked by the started intent's class.
        // The tab stays in place, so it is not reopened.
        assertEquals(InviteCodeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        go("Invited reading")
        val invite = AppDriver.waitFor { page() as? InviteFragment }
        // Waits for the invite tips text, so the page's data has loaded before the rules are
        // opened.
        AppDriver.waitFor { invite.view?.takeIf { text(it, R.id.tv_invite_tips_content).isNotEmpty() } }!!.findViewById<View>(R.id.ll_rule)!!.performClick()
        val (_, rules) = dialog(invite.childFragmentManager, InviteRuleDialog::class.java)
        // The rules text must equal the server state's invite_rules.
        assertEquals(AppDriver.server.state().data().getAsJsonObject("invite").get("invite_rules").asString, text(rules, R.id.tv_rule_content))
        // popFragment returns from the page to the tab.
        MyFragmentManager.instance().popFragment()
        go("Extra benefits")
        // The waitFor polls until the top page is an InteractiveAdFragment; the outer check only
        // confirms it.
        assertTrue(AppDriver.waitFor { page().takeIf { it is InteractiveAdFragment } } is InteractiveAdFragment)
        MyFragmentManager.instance().popFragment()

        // three lucky draws reach the draw task, which can then be received
        go("Lucky draw")
        val lottery = AppDriver.waitFor { page() as? LotteryFragment }
        for (n in 1..3) {
            // Each tap first waits for count n - 1, so three draws run one after another up to
            // 3/10.
            AppDriver.waitFor { lottery.view?.findViewById<View>(R.id.tv_lottery_start)?.takeIf { text(it, R.id.tv_lottery_start) == "Lucky roll (${n - 1}/10)" } }!!.performClick()
            AppDriver.waitFor { lottery.view?.takeIf { text(it, R.id.tv_lottery_start) == "Lucky roll ($n/10)" } }
        }
        MyFragmentManager.instance().popFragment()
        val gold = AppDriver.user().gold
        // After three draws the row's button reads Receive, and claiming pays 100 gold.
        val claim = AppDriver.waitFor { row(list, "Lucky draw").takeIf { text(it, R.id.iv_task_go) == "Receive" } }
        claim.findViewById<View>(R.id.iv_task_go)!!.performClick()
        val (_, popup) = dialog(welfare.childFragmentManager, RewardDialog::class.java)
        assertEquals("Lucky draw", text(popup, R.id.tv_reward_title))
        assertEquals(gold + 100, AppDriver.user().gold)
        AppDriver.waitFor { row(list, "Lucky draw").takeIf { text(it, R.id.iv_task_go) == "Received" } }
    }
}
