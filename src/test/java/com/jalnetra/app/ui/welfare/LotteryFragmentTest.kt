/*
 * Tests the lottery screen reached from the Benefits tab: draws, piece sign-in, exchange, rules
 * and the countdown to the free draw. openLottery waits until the start label shows a used/total
 * count before a test touches it. Each draw's popup is a new RewardDialog in the fragment's child
 * manager, so nextPopup waits for one other than the last one seen. Time moves through
 * WelfareDriver.settle.
 */
package com.jalnetra.app.ui.welfare

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.text
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.ExchangeDialog
import com.jalnetra.app.ui.dialog.LotteryAvailableDialog
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.dialog.RuleDialog
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.welfare.WelfareDriver.dialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class LotteryFragmentTest {
    private fun openLottery(main: MainActivity): LotteryFragment {
        WelfareDriver.openWelfare(main)
        main.findViewById<View>(R.id.tv_win)!!.performClick()
        val lottery = AppDriver.waitFor { main.supportFragmentManager.fragments.filterIsInstance<LotteryFragment>().firstOrNull { it.isResumed } }
        // The label only holds a slash once the draw count is in, as in Lucky roll (0/10).
        AppDriver.waitFor { text(lottery.requireView(), R.id.tv_lottery_start).takeIf { it.contains("/") } }
        return lottery
    }

    /** The popup of the draw just made: the one shown after [before]. */
    private fun nextPopup(lottery: LotteryFragment, before: RewardDialog?): Pair<RewardDialog, View> = AppDriver.waitFor {
        // dialog() gives the last showing RewardDialog, which stays the previous draw's until the
        // new popup appears, hence the identity check.
        dialog(lottery.childFragmentManager, RewardDialog::class.java).takeIf { it.first !== before }
    }

    @Test
    fun drawsStopAtTheNamedSlotAndTheSixthAndTenthComeFromAnAd() {
        val host = WelfareDriver.launch("lottery-draw")
        val lottery = openLottery(host.get())
        val view = lottery.requireView()
        val wheel = view.findViewById<View>(R.id.iv_gift)!!
        // Wheel angles, modulo 360, at which each prize can stop. Prize 3 has one slot at 180; the
        // others have two.
        val slots = mapOf("1" to setOf(90f, 270f), "2" to setOf(45f, 225f), "3" to setOf(180f), "4" to setOf(135f, 315f))
        // The server state's prize list gives draw n its prize at index n - 1.
        val prizes = AppDriver.server.state().data().getAsJsonObject("lottery").getAsJsonArray("prizes").map { it.asString }
        var popup: RewardDialog? = null
        for (n in 1..10) {
            view.findViewById<View>(R.id.tv_lottery_start)!!.performClick()
            // the sixth and tenth draws each follow a rewarded ad; the draw starts when the screen is back
            if (n == 6 || n == 10) WelfareDriver.returnFromAd(host)
            val (next, shown) = nextPopup(lottery, popup)
            popup = next
            // A rotation of 630 gives 270, which passes only if the draw's prize is 1.
            assertTrue("draw $n", wheel.rotation % 360 in slots.getValue(prizes[n - 1]))
            when (prizes[n - 1]) {
                "1" -> assertEquals("+100", text(shown, R.id.tv_reward_num_1))
                "2" -> assertEquals("+1", text(shown, R.id.tv_reward_num_2))
                "3" -> assertEquals("+5", text(shown, R.id.tv_reward_num_1))
                "4" -> assertTrue(shown.findViewById<View>(R.id.iv_reward_no)!!.isShown)
            }
            // Waiting for the count before the next tap keeps draws from overlapping.
            AppDriver.waitFor { text(view, R.id.tv_lottery_start).takeIf { it == "Lucky roll ($n/10)" } }
        }
        view.findViewById<View>(R.id.tv_lottery_start)!!.performClick()
        // An eleventh tap, after 10 of 10, is refused with a toast.
        assertEquals("Not enough draws left", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pieceSignInExchangeAndRules() {
        val lottery = openLottery(WelfareDriver.launch("lottery-sign").get())
        val view = lottery.requireView()
        assertEquals("0/100", text(view, R.id.tv_progress))
        // Sign-in is tapped only once the native ad view is shown.
        AppDriver.waitFor { true.takeIf { view.findViewById<View>(R.id.ad_native)!!.isShown } }
        view.findViewById<View>(R.id.ll_sign)!!.performClick()
        AppDriver.waitFor { text(view, R.id.tv_sign_content).takeIf { it == "Claimed" } }
        // One sign-in adds two pieces, from 0/100 to 2/100, matching the user's fragments count.
        assertEquals("2/100", text(view, R.id.tv_progress))
        assertFalse(view.findViewById<View>(R.id.ll_sign)!!.isEnabled)
        assertEquals(2, AppDriver.user().fragments)
        // Sign-in pays without showing a reward popup.
        assertTrue(lottery.childFragmentManager.fragments.none { it is RewardDialog })

        view.findViewById<View>(R.id.tv_lottery_exchange)!!.performClick()
        val (exchange, notEnough) = dialog(lottery.childFragmentManager, ExchangeDialog::class.java)
        // Two of 100 pieces is not enough, so the confirm button only closes the dialog.
        assertEquals("You need 100 pieces to redeem this reward.", text(notEnough, R.id.tv_exchange_content))
        notEnough.findViewById<View>(R.id.tv_ture)!!.performClick()
        AppDriver.waitFor { true.takeIf { !exchange.isAdded } }

        view.findViewById<View>(R.id.iv_lottery_rule)!!.performClick()
        val (_, rules) = dialog(lottery.childFragmentManager, RuleDialog::class.java)
        assertTrue(text(rules, R.id.tv_rule_content).startsWith("Collect 100 pieces"))
    }

    @Test
    fun theFreeDrawPromptComesWhenTheCountdownEnds() {
        val lottery = openLottery(WelfareDriver.launch("lottery-wait").get())
        val view = lottery.requireView()
        // Hours come from tv_h, and minutes and seconds from tv_m as mm:ss.
        val hours = text(view, R.id.tv_h).toLong()
        val (m, s) = text(view, R.id.tv_m).split(":").map { it.toLong() }
        assertTrue(hours < 24 && m < 60 && s < 60)
        // Settles two seconds past zero. For example, 23 and 59:58 give ((23 × 60 + 59) × 60 + 58
        // + 2) × 1000 = 86,400,000 ms.
        WelfareDriver.settle(((hours * 60 + m) * 60 + s + 2) * 1000)
        assertEquals("00", text(view, R.id.tv_h))
        val (_, prompt) = dialog(lottery.childFragmentManager, LotteryAvailableDialog::class.java)
        prompt.findViewById<View>(R.id.tv_ture)!!.performClick()
        // Confirming the prompt makes a draw, shown by a popup and the count rising to 1/10.
        dialog(lottery.childFragmentManager, RewardDialog::class.java)
        assertEquals("Lucky roll (1/10)", text(view, R.id.tv_lottery_start))
    }
}
