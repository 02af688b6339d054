/*
 * Robolectric tests of cashing out coins. The path runs from the My tab's coin entry to the
 * Withdraw screen's channel pages, the amount picked there, the account form and, after submit,
 * the withdrawal history. The server's gold for the account sets the balance and what is charged.
 * Its disabled_functions and regions data decide whether the withdraw entries show. The helpers
 * wrap each step and wait for its data to load, so a test reads a screen only once that screen
 * shows its data.
 */
package com.jalnetra.app.ui.my

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.next
import com.jalnetra.app.AppDriver.tap
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.RegisterDialog
import com.jalnetra.app.ui.my.MyTab.rows
import com.jalnetra.app.ui.my.MyTab.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @get:Rule val process = AppDriver.Process()

    private val server get() = AppDriver.server.state()

    /** The Withdraw screen from the My tab's coins, once its first channel's amounts are shown. */
    private fun openWithdraw(main: Activity): WithdrawActivity {
        // Returns only once page 0's amounts are laid out, so callers can read and tap them
        // straight away.
        tap(main, R.id.ll_user_coin)
        val withdraw = next(main) as WithdrawActivity
        AppDriver.waitFor { amounts(withdraw, 0).takeIf { it.isNotEmpty() } }
        return withdraw
    }

    /**
     * Finds the channel fragment whose pos argument matches the page and keeps only rows holding a
     * cl_bg card, that is, the amount rows. Until that fragment and its view exist the result is
     * an empty list, which lets waitFor keep polling.
     */
    private fun amounts(withdraw: FragmentActivity, page: Int): List<View> =
        withdraw.supportFragmentManager.fragments.filterIsInstance<WithdrawChannelFragment>()
            .firstOrNull { it.arguments?.getInt("pos") == page }?.view
            ?.let { rows(it.findViewById(R.id.ry_channel)!!).filter { row -> row.findViewById<View>(R.id.cl_bg) != null } }
            ?: emptyList()

    /** The Bill screen's withdraw entry, opened from the My tab. */
    private fun billEntry(main: Activity): View {
        tap(main, R.id.ll_bill)
        val bill = next(main)
        val list = bill.findViewById<com.jalnetra.app.widget.RefreshRecyclerView>(R.id.ry_bill)!!.recyclerView
        // The Bill screen is finished once its entry is found, so the caller's next tap on the My
        // tab starts a fresh screen. The returned view still reports the visibility it was given.
        return AppDriver.waitFor { rows(list).firstNotNullOfOrNull { it.findViewById<View>(R.id.ll_withdraw) } }.also { bill.finish() }
    }

    private fun form(bank: Activity): List<View> {
        val list = bank.findViewById<RecyclerView>(R.id.ry_withdraw_info)!!
        // One row per account field; empty until the form has loaded.
        return AppDriver.waitFor { rows(list).takeIf { it.isNotEmpty() } }
    }

    private fun submit(bank: Activity): WithdrawHistoryActivity {
        tap(bank, R.id.tv_submit)
        val history = next(bank) as WithdrawHistoryActivity
        // The history screen counts as ready once it holds a tv_state view.
        AppDriver.waitFor { history.findViewById<View>(R.id.tv_state)?.let { history } }
        return history
    }

    @Test
    fun withdrawToPixThenHistory() {
        val main = MyTab.open("withdraw-pix-" + System.nanoTime())
        // 60000 coins show as R$ 6.00, so 10000 coins buy R$ 1. At that rate the R$ 5 amount fits
        // in the coins, and the test expects only the 2 diamonds it also needs to keep the button
        // off.
        server.user(MyTab.uid()).gold = 60_000
        val withdraw = openWithdraw(main)
        assertEquals("60000", text(withdraw, R.id.tv_coin))
        assertEquals("≈ R$ 6.00", text(withdraw, R.id.tv_currency))
        val amounts = amounts(withdraw, 0)
        assertEquals(listOf("R$ 1", "R$ 5"), amounts.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        amounts(withdraw, 0)[1].findViewById<View>(R.id.cl_bg)!!.performClick()
        assertFalse("R$ 5 also needs 2 diamonds", withdraw.findViewById<View>(R.id.tv_withdraw)!!.isEnabled)
        amounts(withdraw, 0)[0].findViewById<View>(R.id.cl_bg)!!.performClick()
        assertTrue(withdraw.findViewById<View>(R.id.tv_withdraw)!!.isEnabled)
        tap(withdraw, R.id.tv_withdraw)
        val bank = next(withdraw)
        val fields = form(bank)
        assertEquals("PIX", bank.findViewById<View>(R.id.bank_tool_bar)!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("R$ 1", text(bank, R.id.tv_balance))
        fields[0].findViewById<EditText>(R.id.et_name)!!.setText("Ana Souza")
        // Submit stays disabled until every field has text.
        assertFalse("a field is still empty", bank.findViewById<View>(R.id.tv_submit)!!.isEnabled)
        fields[1].findViewById<EditText>(R.id.et_name)!!.setText("ana@example.com")
        assertTrue(bank.findViewById<View>(R.id.tv_submit)!!.isEnabled)

        // Spent elsewhere meanwhile: the server refuses and the form stays.
        server.user(MyTab.uid()).gold = 0
        tap(bank, R.id.tv_submit)
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("not enough balance", ShadowToast.getTextOfLatestToast())
        assertFalse(bank.isFinishing)
        server.user(MyTab.uid()).gold = 60_000

        val history = submit(bank)
        // The R$ 1 withdrawal takes 10000 coins: 60000 - 10000 = 50000.
        assertEquals(50_000L, server.user(MyTab.uid()).gold)
        assertEquals("R$ 1", text(history, R.id.tv_balance))
        assertEquals("In progress", text(history, R.id.tv_state))
        assertTrue("the first withdrawal asks for a rating", history.supportFragmentManager.findFragmentByTag("comment") != null)

        // The next withdrawal reuses the bound account: read-only, ready to submit.
        history.finish()
        withdraw.finish()
        val again = openWithdraw(main)
        tap(again, R.id.tv_withdraw)
        val bound = next(again)
        val hints = form(bound).map { it.findViewById<EditText>(R.id.et_name)!!.hint.toString() }
        // The bound account's values come back as field hints, not as text, and submit is already
        // enabled.
        assertEquals(listOf("Ana Souza", "ana@example.com"), hints)
        assertTrue(bound.findViewById<View>(R.id.tv_submit)!!.isEnabled)
        submit(bound)
        // A second R$ 1 withdrawal: 50000 - 10000 = 40000.
        assertEquals(40_000L, server.user(MyTab.uid()).gold)
    }

    @Test
    fun shibWithdrawFromTheCryptoEntry() {
        val main = MyTab.open("withdraw-shib-" + System.nanoTime())
        // The first amount takes all 5000 coins, as the zero balance after submit shows.
        server.user(MyTab.uid()).gold = 5_000
        val withdraw = openWithdraw(main)
        assertEquals(View.VISIBLE, withdraw.findViewById<View>(R.id.ll_top_withdraw)!!.visibility)
        tap(withdraw, R.id.ll_top_withdraw)
        val shib = next(withdraw)
        // More than one row means the amounts have loaded.
        val shown = AppDriver.waitFor { rows(shib.findViewById(R.id.ry_shi)!!).takeIf { it.size > 1 } }
        assertEquals("1000 SHIB", shown[0].findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertTrue("the first amount is chosen", shib.findViewById<View>(R.id.tv_withdraw)!!.isEnabled)
        tap(shib, R.id.tv_withdraw)
        val bank = next(shib)
        val fields = form(bank)
        assertEquals("SHIB", bank.findViewById<View>(R.id.bank_tool_bar)!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(listOf("Binance ID"), fields.map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() })
        fields[0].findViewById<EditText>(R.id.et_name)!!.setText("77123456")
        val history = submit(bank)
        assertEquals(0L, server.user(MyTab.uid()).gold)
        assertEquals("1000 SHIB", text(history, R.id.tv_shi))
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.tv_shi)!!.visibility)
    }

    @Test
    fun visitorIsAskedToRegisterAndSwitchHidesBillEntry() {
        val data = server.data()
        val disabled = data.get("disabled_functions")
        // Adds cash_out_page to the server's disabled_functions. The old value is put back in
        // finally, because later tests share the server data.
        data.add("disabled_functions", com.google.gson.JsonParser.parseString("[\"cash_out_page\"]"))
        try {
            // No token is passed, so the app stays on its visitor account.
            val main = MyTab.open()
            server.user(MyTab.uid()).gold = 10_000
            assertEquals(View.INVISIBLE, billEntry(main).visibility)

            val withdraw = openWithdraw(main)
            tap(withdraw, R.id.tv_withdraw)
            // Gives the dialog time to be added before it is looked up by its tag.
            AppDriver.idle(200)
            assertTrue(withdraw.supportFragmentManager.findFragmentByTag("register") is RegisterDialog)
            // The visitor is stopped at the register dialog, and no screen is started.
            assertNull(shadowOf(withdraw).nextStartedActivity)
        } finally {
            data.add("disabled_functions", disabled)
        }
    }

    @Test
    fun outsideTheRegionBillHasNoWithdrawEntry() {
        val regions = server.data().getAsJsonObject("regions")
        // The home entry is taken out of the server's regions, so this account counts as outside
        // the region; finally puts the entry back.
        val home = regions.remove("")
        // Declared outside try so that the main screen can still be used after the region is
        // restored.
        val main: Activity
        try {
            main = MyTab.open()
            assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.tv_tips)!!.visibility)
            assertEquals(View.INVISIBLE, billEntry(main).visibility)
        } finally {
            regions.add("", home)
        }
        // Back in the region, the refreshed user info opens the entry again.
        main.findViewById<com.jalnetra.app.widget.RefreshRecyclerView>(R.id.ry_my)!!.refresh.autoRefresh()
        // Waits until the stored user info reports a valid region before checking the entry again.
        AppDriver.waitFor { com.jalnetra.app.util.UserUtils().isValidRegion.takeIf { it } }
        assertEquals(View.VISIBLE, billEntry(main).visibility)
    }
}
