/*
 * Tests the invite screen opened from Home. It covers the invite code, the three reward amounts
 * from the test server, copying the code, the rule dialog, and the share sheet with its QR dialog.
 * It then checks the rank list and the event leaderboard for an inviter linked to the current
 * user. Each dialog is found by tag in the InviteFragment's child fragment manager, so it can only
 * be looked up after the click that shows it.
 */
package com.jalnetra.app.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.adapter.InviteRankAdapter
import com.jalnetra.app.ui.home.HomeJobs.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteFragmentTest {
    @Test
    fun inviteScreenShowsTheCodeRewardsAndShareSheet() {
        val main = AppDriver.launchNewDevice()
        main.shown<HomeFragment>().binding.rlInvite.performClick()
        val invite = main.shown<InviteFragment>()
        val b = invite.binding
        val code = AppDriver.user().inviteCode
        assertEquals("My invite code: $code", b.tvInviteCode.text.toString())
        // The reward amounts arrive after the screen opens. The first one filling in marks the
        // point where all of them can be checked.
        AppDriver.waitFor { b.tvInviteMethod1.text.takeIf { it.isNotEmpty() } }
        // A freshly launched device has invited nobody yet.
        assertEquals("0", b.tvInviteFriendNum.text.toString())
        // Each way to earn is shown with its own explanation.
        assertEquals("1000", b.tvInviteMethod1.text.toString())
        assertEquals("For each friend who joins", b.tvInviteMethodContent1.text.toString())
        assertEquals("1", b.tvInviteMethod2.text.toString())
        assertEquals("Each time a friend watches an ad", b.tvInviteMethodContent2.text.toString())
        assertEquals("100", b.tvInviteMethod3.text.toString())
        assertEquals("Each time a friend finishes a task", b.tvInviteMethodContent3.text.toString())

        b.tvInviteCopy.performClick()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the bare code, without the "My invite code" label, as the clip's first
        // item, then confirms with a toast.
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", HomeJobs.toast())

        b.llRule.performClick()
        val rules = AppDriver.dialog(invite.childFragmentManager, "rule")
        assertEquals("Share your code. You earn when friends join and play.", AppDriver.text(rules, R.id.tv_rule_content))
        // The rule dialog is closed before the share sheet is opened.
        rules.findViewById<android.view.View>(R.id.tv_rule_ture)!!.performClick()

        b.llInviteNow.performClick()
        val sheet = AppDriver.dialog(invite.childFragmentManager, "invite")
        assertTrue(AppDriver.text(sheet, R.id.tv_share_content).startsWith("Read news and earn coins with me!"))
        // The QR icon inside the share sheet opens a third dialog, which shows the same code.
        sheet.findViewById<android.view.View>(R.id.iv_qr_code)!!.performClick()
        val qr = AppDriver.dialog(invite.childFragmentManager, "qr")
        assertEquals(code, AppDriver.text(qr, R.id.tv_invite_code))
    }

    @Test
    fun rankListAndEventLeaderboardShowInviters() {
        val main = AppDriver.launchNewDevice()
        // The test server's inviter for the current user. The rank must list it under "User <id>"
        // with exactly one friend, the current user.
        val inviter = AppDriver.server.state().inviter(AppDriver.user().id)
        val name = "User " + inviter.id
        main.shown<HomeFragment>().binding.rlInvite.performClick()
        val invite = main.shown<InviteFragment>()

        invite.binding.llRank.performClick()
        val rank = main.shown<InviteRankFragment>()
        val rows = AppDriver.waitFor { (rank.binding.ryRank.recyclerView.adapter as InviteRankAdapter).data.takeIf { it.isNotEmpty() } }
        val row = rows.first { it.user_info?.name == name }
        assertEquals("1", row.friend_total)
        // Going back from the rank returns to the invite page; the event link is read only once
        // that page is visible again.
        rank.binding.rankToolBar.mIvBack.performClick()

        // The event tip becomes a Spanned with a link only after its data loads, so the wait also
        // requires the text to be Spanned.
        val link = AppDriver.waitFor { (invite.binding.tvInviteEventTips.text as? Spanned)?.takeIf { invite.isVisible } }
        assertEquals("Invite event: Every day 00:00-23:59", link.toString())
        // single() requires exactly one clickable span in the tip. Calling its onClick stands in
        // for a tap on the link.
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(invite.binding.tvInviteEventTips)
        val event = AppDriver.start(shadowOf(main).nextStartedActivity) as InviteEventActivity
        val header = event.binding.headerInviteEven
        // The top three names fill in later, so the wait holds until the inviter's name is among
        // them.
        val names = AppDriver.waitFor {
            listOf(header.tvFirstUserName, header.tvSecondUserName, header.tvThreeUserName).map { it.text.toString() }
                .takeIf { name in it }
        }
        assertTrue(name in names)
    }
}
