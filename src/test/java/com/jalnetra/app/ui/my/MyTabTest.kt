/*
 * Robolectric tests of the My tab and the Bill and Friends screens it opens, each run under the
 * AppDriver.Process rule. A test signs in through MyTab.open with a token made unique by
 * System.nanoTime. It then edits that account's record in the shared server state, refreshes or
 * opens a screen, and waits for the values to appear. Lists are read by laying them out with
 * MyTab.rows and taking one TextView id from each row.
 */
package com.jalnetra.app.ui.my

import android.view.View
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.jalnetra.app.AppDriver
import com.jalnetra.app.AppDriver.next
import com.jalnetra.app.AppDriver.tap
import com.jalnetra.app.R
import com.jalnetra.app.ui.feedback.FeedBackActivity
import com.jalnetra.app.ui.feedback.QAActivity
import com.jalnetra.app.ui.my.MyTab.rows
import com.jalnetra.app.ui.my.MyTab.text
import com.jalnetra.app.ui.setting.InviteCodeActivity
import com.jalnetra.app.ui.setting.SettingActivity
import com.jalnetra.app.ui.web.WebActivity
import com.jalnetra.app.widget.RefreshRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    @get:Rule val process = AppDriver.Process()

    /**
     * A getter, not a stored value: each use calls AppDriver.server.state() again instead of
     * keeping the object seen when the test was built.
     */
    private val server get() = AppDriver.server.state()

    /**
     * Rows with no view of the given id are dropped by mapNotNull, so only rows of that kind are
     * counted and compared.
     */
    private fun lines(list: RefreshRecyclerView, id: Int): List<String> =
        rows(list.recyclerView).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun myPageShowsProfileBalancesBannerAndEntries() {
        val main = MyTab.open("my-page-" + System.nanoTime())
        val me = server.user(MyTab.uid())
        me.diamonds = 3
        me.fragments = 7
        // Diamonds and fragments were changed after the tab first loaded, so the tab shows them
        // only after a refresh. Diamonds reading 3 marks that the refreshed data has arrived, and
        // only then are the other fields read.
        main.findViewById<RefreshRecyclerView>(R.id.ry_my)!!.refresh.autoRefresh()
        AppDriver.waitFor { text(main, R.id.tv_user_diamond).takeIf { it == "3" } }
        assertEquals("ID：${me.id}", text(main, R.id.tv_user_id))
        // Coins are not set by this test; 1000 is the value it expects for a newly signed-in
        // account.
        assertEquals("1000", text(main, R.id.tv_user_coin))
        assertEquals("7", text(main, R.id.tv_user_fragment))
        assertEquals("500 coins waiting for you", text(main, R.id.tv_new_person_tips))

        val banner = main.findViewById<BGABanner>(R.id.bga_banner)!!
        assertEquals(3, banner.itemCount)
        banner.currentItem = 2
        // Setting currentItem may not attach item 2's view at once, so the click waits until that
        // view has a parent.
        AppDriver.waitFor { banner.getItemView<View>(2).takeIf { it.parent != null } }.performClick()
        val web = next(main) as WebActivity
        assertEquals(AppDriver.server.baseUrl() + "page/news/101.html", web.intent.getStringExtra(WebActivity.url))

        val entries = mapOf(R.id.iv_setting to SettingActivity::class.java, R.id.cl_new_person to InviteCodeActivity::class.java,
            R.id.ll_friend to FriendActivity::class.java, R.id.ll_bill to BillActivity::class.java,
            R.id.ll_user_coin to WithdrawActivity::class.java, R.id.ll_qa to QAActivity::class.java,
            R.id.ll_feedback to FeedBackActivity::class.java)
        // nextStartedActivity takes each tap's intent off Robolectric's queue of started screens.
        // Every pass therefore checks only the screen its own tap started, and those screens are
        // never brought up.
        for ((id, screen) in entries) {
            tap(main, id)
            assertEquals(screen.name, AppDriver.waitFor { shadowOf(main).nextStartedActivity }.component!!.className)
        }
    }

    @Test
    fun billPagesThroughTheRecords() {
        val main = MyTab.open("bill-" + System.nanoTime())
        // 21 friends invited by this account, plus the newcomer reward, make 22 records of 1000
        // coins. That gives 22000 in total, shown as 20 records on the first page and 2 on the
        // second.
        repeat(21) { server.signedIn("Friend $it", MyTab.uid()) }
        tap(main, R.id.ll_bill)
        val bill = next(main)
        val list = bill.findViewById<RefreshRecyclerView>(R.id.ry_bill)!!
        AppDriver.waitFor { lines(list, R.id.tv_reward).takeIf { it.isNotEmpty() } }
        assertEquals("22000", text(bill, R.id.tv_coin))
        assertEquals("22000", text(bill, R.id.tv_all_profit))
        assertEquals(View.VISIBLE, bill.findViewById<View>(R.id.ll_withdraw)!!.visibility)
        assertEquals(20, lines(list, R.id.tv_reward).size)

        assertTrue(list.refresh.autoLoadMore())
        AppDriver.waitFor { lines(list, R.id.tv_reward).takeIf { it.size > 20 } }
        val all = lines(list, R.id.tv_reward)
        assertEquals(22, all.size)
        assertEquals(List(22) { "+1000" }, all)
        assertEquals("Newcomer reward", lines(list, R.id.tv_title).last())
        // Lets the second page's load settle, so the next autoLoadMore sees that all 22 records
        // are already shown.
        AppDriver.idle(500)
        assertFalse("22 of 22 shown: no page 3", list.refresh.autoLoadMore())
    }

    @Test
    fun friendsAndWhatEachBrought() {
        val main = MyTab.open("friends-" + System.nanoTime())
        server.signedIn("Bea", MyTab.uid())
        tap(main, R.id.ll_friend)
        val friends = next(main)
        val list = friends.findViewById<RefreshRecyclerView>(R.id.ry_friends)!!
        val names = AppDriver.waitFor { lines(list, R.id.tv_name).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Bea"), names)
        assertEquals(listOf("1000"), lines(list, R.id.tv_coin))

        // Tapping the only friend opens their detail screen, whose reward list uses the same
        // ry_friends id as the list it came from.
        rows(list.recyclerView)[0].performClick()
        val detail = next(friends)
        assertEquals("Bea", detail.findViewById<View>(R.id.friend_detail_tool_bar)!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val rewards = detail.findViewById<RefreshRecyclerView>(R.id.ry_friends)!!
        AppDriver.waitFor { lines(rewards, R.id.tv_reward).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Friend joined"), lines(rewards, R.id.tv_title))
        assertEquals(listOf("+1000"), lines(rewards, R.id.tv_reward))
    }
}
