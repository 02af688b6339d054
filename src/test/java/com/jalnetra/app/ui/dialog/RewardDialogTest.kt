/*
 * Shows the reward dialog in a bare AppCompat activity and reads its window to check the slot
 * layout, the close countdown and the doubling flow. show creates the dialog with the given
 * amounts and runs the fragment transaction at once. It returns the dialog together with its
 * window's root view, which every check reads.
 */
package com.jalnetra.app.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.text
import com.jalnetra.app.R
import com.jalnetra.app.ui.welfare.WelfareDriver
import com.torlanex.mylib.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The reward popup: which slot each kind of reward takes, the close countdown, and doubling by a video. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogTest {
    /**
     * newProcess's result is discarded; the call only has to run before the host activity is
     * built.
     */
    private val host = AppDriver.newProcess().let { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun show(coins: String?, diamonds: String?, fragments: String?, double: Boolean = false): Pair<RewardDialog, View> {
        // The "7" and "100" are the pieces held and needed, shown as (7/100) in the pieces slot.
        val dialog = RewardDialog.newInstance(null, "Reward", coins, diamonds, fragments, "7", "100", double)
        dialog.show(host.supportFragmentManager, "reward")
        // Without this, show would be queued and dialog.dialog could still be null on the next
        // line.
        host.supportFragmentManager.executePendingTransactions()
        return dialog to dialog.dialog!!.window!!.decorView
    }

    private fun shown(root: View, id: Int) = root.findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun eachKindOfRewardTakesItsSlot() {
        // Coins fill slot 1 and diamonds slot 2, each with a plus sign; with double false, the
        // double button stays hidden.
        val (both, a) = show("50", "1", null)
        assertEquals("+50", text(a, R.id.tv_reward_num_1))
        assertEquals("+1", text(a, R.id.tv_reward_num_2))
        assertTrue(shown(a, R.id.tv_reward_title_top_1) && shown(a, R.id.tv_reward_title_top_2))
        assertFalse(shown(a, R.id.iv_reward_no) || shown(a, R.id.cl_reward_double))
        both.dismissAllowingStateLoss()

        // Zero coins and zero diamonds count as no reward, so the pieces take slot 1 alone and
        // slot 2 is hidden.
        val (pieces, b) = show("0", "0", "5")
        assertEquals("+5", text(b, R.id.tv_reward_num_1))
        assertEquals("Pieces", text(b, R.id.tv_reward_title_1))
        assertEquals("(7/100)", text(b, R.id.tv_reward_info_1))
        assertFalse(shown(b, R.id.cl_reward_2))
        pieces.dismissAllowingStateLoss()

        // With nothing to give, both slots are hidden and the no-reward image is shown.
        val (_, c) = show("0", "0", null)
        assertTrue(shown(c, R.id.iv_reward_no))
        assertFalse(shown(c, R.id.cl_reward_1) || shown(c, R.id.cl_reward_2))
    }

    @Test
    fun closeUnlocksAfterThreeSecondsAndDoublingNeedsAVideo() {
        // (a spinning reward background makes the host's animation clock leap, so the countdown is watched on an empty reward)
        val (empty, root) = show(null, null, null)
        val close = root.findViewById<View>(R.id.tv_close)!!
        // After 100 ms the countdown reads 3 and close is disabled. At 2.1 s it reads 1. By 3.1 s
        // close is enabled.
        WelfareDriver.settle(100)
        assertEquals("3", text(root, R.id.tv_close))
        assertFalse(close.isEnabled)
        WelfareDriver.settle(2_000)
        assertEquals("1", text(root, R.id.tv_close))
        WelfareDriver.settle(1_000)
        assertTrue(close.isEnabled)
        close.performClick()
        AppDriver.waitFor { true.takeIf { !empty.isAdded } }

        val (dialog, coins) = show("50", null, null, double = true)
        var doubled: String? = null
        dialog.setOnDialogClickListener(object : RewardDialog.OnDialogClickListener {
            override fun onRewardDouble(coins: String?) { doubled = coins }
        })
        // An empty ad config means no doubling ad can be shown: a Failed toast appears, no loading
        // view is left, and the dialog stays open.
        MMKVUtil.encode("ad_incentive", "")
        coins.findViewById<View>(R.id.cl_reward_double)!!.performClick()
        assertEquals("Failed", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(coins, R.id.loading_view))
        assertTrue(dialog.isAdded)

        // With one double_reward ad entry, the listener receives the original 50 coins and the
        // dialog closes itself.
        MMKVUtil.encode("ad_incentive", """{"double_reward":[{"adv_type":"google","adv_id":"g","sort":1}]}""")
        coins.findViewById<View>(R.id.cl_reward_double)!!.performClick()
        assertEquals("50", AppDriver.waitFor { doubled })
        AppDriver.waitFor { true.takeIf { !dialog.isAdded } }
    }
}
