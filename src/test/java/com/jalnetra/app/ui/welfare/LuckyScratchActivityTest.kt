/*
 * Tests the scratch-card screen from the Benefits tab. openScratch builds LuckyScratchActivity
 * from the intent the main screen started and waits for a covered card, and rub() scratches it
 * with touch events over a grid. Each scratched card should show a RewardDialog, add its printed
 * prize to gold and, about a second later, lower the count of cards left. The egg tests set the
 * user's eggs before opening, so the screen loads with ten.
 */
package com.jalnetra.app.ui.welfare

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.text
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.welfare.WelfareDriver.dialog
import com.jalnetra.app.widget.ScratchCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class LuckyScratchActivityTest {
    /** Taps the scratch row of the Benefits tab and starts the screen it opens. */
    private fun openScratch(main: MainActivity): ActivityController<LuckyScratchActivity> {
        WelfareDriver.openWelfare(main)
        main.findViewById<View>(R.id.iv_scratch_go)!!.performClick()
        val scratch = Robolectric.buildActivity(LuckyScratchActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // A card that is not clear has its cover drawn, so rubbing has something to remove.
        AppDriver.waitFor { true.takeIf { !scratch.get().findViewById<ScratchCardView>(R.id.scratch_view)!!.isClear } }
        return scratch
    }

    /** A new [account] holding ten golden eggs, on the scratch screen: its controller and content view. */
    private fun openWithTenEggs(account: String): Pair<ActivityController<LuckyScratchActivity>, View> {
        val host = WelfareDriver.launch(account)
        // Set before the screen opens, so it reads ten eggs when it loads.
        AppDriver.user().eggs = 10
        val scratch = openScratch(host.get())
        return scratch to scratch.get().findViewById(android.R.id.content)!!
    }

    /** A finger rubbed over the whole card, row by row. */
    private fun rub(card: ScratchCardView) {
        // Every event shares one timestamp; only the positions differ.
        val t = SystemClock.uptimeMillis()
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // A 21 by 21 grid walked as a snake: even rows go left to right and odd rows go back. Row
        // 1 therefore starts at x = width, and no move jumps across the card.
        for (row in 0..20) for (col in 0..20) {
            val x = card.width * (if (row % 2 == 0) col else 20 - col) / 20f
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, card.height * row / 20f, 0))
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.width.toFloat(), card.height.toFloat(), 0))
    }

    @Test
    fun scratchingPaysEachCardThenAVideoGivesMore() {
        val host = WelfareDriver.launch("scratch-cards")
        val scratch = openScratch(host.get())
        val screen = scratch.get().findViewById<View>(android.R.id.content)!!
        val card = screen.findViewById<ScratchCardView>(R.id.scratch_view)!!
        assertEquals("5", text(screen, R.id.tv_lucky_times))

        var popup: RewardDialog? = null
        // left is the count after this card: five at the start, four after the first card, zero
        // after the fifth.
        for (left in 4 downTo 0) {
            val gold = AppDriver.user().gold
            val prize = text(screen, R.id.tv_scratch_reward_num)
            rub(card)
            // Polls for a RewardDialog other than the previous card's.
            popup = AppDriver.waitFor { dialog(scratch.get().supportFragmentManager, RewardDialog::class.java).first.takeIf { it !== popup } }
            assertEquals("+$prize", text(popup.dialog!!.window!!.decorView, R.id.tv_reward_num_1))
            // The prize read before rubbing must be exactly what gold grows by.
            assertEquals(gold + prize.toLong(), AppDriver.user().gold)
            // a second later the next card is drawn (or, with none left, the finish panel)
            WelfareDriver.settle(1_100)
            assertEquals("$left", text(screen, R.id.tv_lucky_times))
            // The finish panel shows only after the last card.
            assertEquals(left == 0, screen.findViewById<View>(R.id.include_finish)!!.isShown)
        }
        assertEquals("Watch a video to get 2 more cards", text(screen, R.id.tv_scratch_watch_tips))
        screen.findViewById<View>(R.id.ll_scratch_watch)!!.performClick()
        // The ad covers the scratch screen itself, so that screen's controller is paused and
        // resumed.
        WelfareDriver.returnFromAd(scratch)
        AppDriver.waitFor { text(screen, R.id.tv_lucky_times).takeIf { it == "2" } }
        assertFalse(screen.findViewById<View>(R.id.include_finish)!!.isShown)
        // The video gives two cards, hides the finish panel and shows a freshly covered card.
        assertFalse(card.isClear)
    }

    @Test
    fun theGoldenEggPaysOnceEnoughEggsAreCollected() {
        val (scratch, screen) = openWithTenEggs("scratch-egg")
        val gold = AppDriver.user().gold
        assertEquals("10/10", text(screen, R.id.tv_lucky_egg_num))
        val egg = screen.findViewById<View>(R.id.lottie_lucky_egg)!!
        // At 10/10 the egg can be claimed.
        assertTrue(egg.isEnabled)
        egg.performClick()
        val (_, popup) = dialog(scratch.get().supportFragmentManager, RewardDialog::class.java)
        assertEquals("Golden egg", text(popup, R.id.tv_reward_title))
        assertEquals("+500", text(popup, R.id.tv_reward_num_1))
        assertEquals(gold + 500, AppDriver.user().gold)
        AppDriver.waitFor { text(screen, R.id.tv_lucky_egg_num).takeIf { it == "0/10" } }
        // The egg count resets to 0/10 and the egg is disabled, while the five cards are
        // untouched.
        assertFalse(egg.isEnabled)
        assertEquals("5", text(screen, R.id.tv_lucky_times))
    }

    @Test
    fun aRefusedEggClaimLeavesTheCardsCounting() {
        val (scratch, screen) = openWithTenEggs("scratch-egg-refused")
        // the server no longer holds the eggs the screen shows, so it refuses the claim
        AppDriver.user().eggs = 0
        // The claim fails with a Failed toast.
        screen.findViewById<View>(R.id.lottie_lucky_egg)!!.performClick()
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Failed" } }
        rub(screen.findViewById(R.id.scratch_view)!!)
        dialog(scratch.get().supportFragmentManager, RewardDialog::class.java)
        WelfareDriver.settle(1_100)
        // Cards still pay and count down after the refused claim: five becomes four.
        assertEquals("4", text(screen, R.id.tv_lucky_times))
    }
}
