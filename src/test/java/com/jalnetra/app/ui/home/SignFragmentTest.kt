/*
 * Tests daily sign-in from the Home badge through the SignFragment. The badge shows today's reward
 * of 50. Claiming pays 50, marks day one signed, disables the button and switches the Home badge
 * to its signed icon. Pressing double in the reward popup brings the total gain to 100.
 */
package com.jalnetra.app.ui.home

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.home.HomeJobs.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignFragmentTest {
    @Test
    fun signingTodayPaysAndDoublesByAd() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        AppDriver.waitFor { home.binding.tvSignCoin.text.takeIf { it.isNotEmpty() } }
        assertEquals("50", home.binding.tvSignCoin.text.toString())

        home.binding.ivHomeSign.performClick()
        val sign = main.shown<SignFragment>()
        // The button turns enabled only once today's sign-in state has loaded.
        AppDriver.waitFor { true.takeIf { sign.binding.llSign.isEnabled } }
        assertEquals("Claim", sign.binding.tvSignContent.text.toString())
        val days = (sign.binding.rySign.adapter as com.jalnetra.app.ui.adapter.SignAdapter).data
        assertEquals(7, days.size)
        // Today is the first of the seven days.
        assertTrue(days[0].isIs_today)
        val gold = AppDriver.user().gold

        sign.binding.llSign.performClick()
        val popup = AppDriver.dialog(sign.childFragmentManager, "reward")
        assertEquals("+50", AppDriver.text(popup, R.id.tv_reward_num_1))
        assertEquals(gold + 50, AppDriver.user().gold)
        // After the claim the button is disabled for the rest of the day.
        AppDriver.waitFor { true.takeIf { !sign.binding.llSign.isEnabled } }
        assertEquals("Claimed", sign.binding.tvSignContent.text.toString())
        assertTrue((sign.binding.rySign.adapter as com.jalnetra.app.ui.adapter.SignAdapter).data[0].isIs_sign_in)
        // The home badge turns to "signed".
        assertEquals(View.VISIBLE, home.binding.ivHomeSignStatus.visibility)
        assertEquals(View.GONE, home.binding.tvSignCoin.visibility)

        popup.findViewById<View>(R.id.cl_reward_double)!!.performClick()
        // The doubled amount arrives later, so the test waits until the gold has grown by 100 in
        // all.
        AppDriver.waitFor { AppDriver.user().gold.takeIf { it == gold + 100 } }
        // Doubling does not re-enable claiming.
        assertFalse(sign.binding.llSign.isEnabled)
    }
}
