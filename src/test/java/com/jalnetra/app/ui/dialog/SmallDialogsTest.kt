/*
 * Walks one visitor session through four screens. On each screen a dialog is opened by the user
 * action the app uses, then the test checks the dialog's text and what its button does. Dialogs
 * are looked up with WelfareDriver.dialog in the fragment manager that hosts them. New screens are
 * followed through the activity started last.
 */
package com.jalnetra.app.ui.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.text
import com.jalnetra.app.R
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.ui.home.HomeFragment
import com.jalnetra.app.ui.home.HomeMoreActivity
import com.jalnetra.app.ui.login.LoginActivity
import com.jalnetra.app.ui.setting.SettingActivity
import com.jalnetra.app.ui.welfare.WelfareDriver
import com.jalnetra.app.ui.welfare.WelfareDriver.dialog
import com.jalnetra.app.ui.welfare.WelfareDriver.row
import com.jalnetra.app.util.DbUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.schabi.newpipe.ui.NavigationHelper

/** The small dialogs, each opened where the app opens it, for a visitor (the user the splash creates). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SmallDialogsTest {
    /**
     * Follows the activity most recently started from the given one, and fails the cast if that
     * activity is not a FragmentActivity.
     */
    private fun next(from: FragmentActivity): FragmentActivity = AppDriver.next(from) as FragmentActivity

    @Test
    fun eachDialogShowsAndDoesItsAction() {
        val main = WelfareDriver.start().get()

        // the newcomer gift box on a first start: a visitor logs in to claim it
        val home = AppDriver.waitFor { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        // The gift box is a child dialog of the home fragment, shown on a first start with a
        // 1000-coin newcomer reward.
        val (_, box) = dialog(home.childFragmentManager, BoxRewardDialog::class.java)
        assertEquals("New user reward", text(box, R.id.tv_content))
        assertEquals("1000", text(box, R.id.tv_reward_coin))
        box.findViewById<View>(R.id.ll_reward_more)!!.performClick()
        // For a visitor, the claim button only starts the login screen, so the box is closed by
        // hand afterwards.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        box.findViewById<View>(R.id.iv_reward_close)!!.performClick()

        // withdraw: the diamond explainer leads to the Benefits tab, and a visitor is asked to register
        NavigationHelper.openWithdraw(main)
        val withdraw = next(main)
        withdraw.findViewById<View>(R.id.tv_diamond_tips)!!.performClick()
        val (_, diamond) = dialog(withdraw.supportFragmentManager, DiamondDialog::class.java)
        diamond.findViewById<View>(R.id.tv_ture)!!.performClick()
        // Confirming the explainer switches the main screen to the Benefits tab, which shows as
        // its task list becoming visible.
        AppDriver.waitFor { true.takeIf { main.findViewById<View>(R.id.ry_task)?.isShown == true } }
        withdraw.findViewById<View>(R.id.ll_top_withdraw)!!.performClick()
        // For a visitor, the top withdraw button opens the register dialog instead, and its button
        // leads to login.
        val (_, register) = dialog(withdraw.supportFragmentManager, RegisterDialog::class.java)
        register.findViewById<View>(R.id.tv_register)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(withdraw).nextStartedActivity.component!!.className)

        // settings: rate us opens the store page
        val settings = AppDriver.start(Intent(main, SettingActivity::class.java)) as FragmentActivity
        row(settings.findViewById<RecyclerView>(R.id.ry_setting)!!, "Rate us", R.id.tv_setting_title).performClick()
        val (_, rate) = dialog(settings.supportFragmentManager, CommentDialog::class.java)
        rate.findViewById<View>(R.id.tv_submit)!!.performClick()
        // Submitting the rating opens a store link that ends in the app's own package id.
        assertTrue(shadowOf(settings).nextStartedActivity.data.toString().endsWith("details?id=com.jalnetra.app"))

        // history: deleting it all asks first
        DbUtils.get().insert(BrowserEntity::class.java, BrowserEntity().apply {
            type = HomeMoreActivity.HISTORY; title = "A page"; url = "https://example.org/"; timeMillis = 1
        })
        NavigationHelper.openMore(main, HomeMoreActivity.HISTORY)
        val history = next(main)
        // The delete-all handle is shown only once the list has loaded, so the test waits for it
        // to be visible.
        AppDriver.waitFor { history.findViewById<View>(R.id.iv_handle)?.takeIf { it.isShown } }!!.performClick()
        val (_, delete) = dialog(history.supportFragmentManager, DeleteTipDialog::class.java)
        assertEquals("Delete all history?", text(delete, R.id.tv_tips_info))
        delete.findViewById<View>(R.id.tv_sure)!!.performClick()
        // Only history-type rows are counted, so other browser entries in the table do not affect
        // the check.
        assertEquals(0, DbUtils.get().queryAll(BrowserEntity::class.java).count { it.type == HomeMoreActivity.HISTORY })
    }
}
