/*
 * Tests the home screen of a newly set-up device: the gold bubble reward, the guide tip card, the
 * search box and window counter, and the error view shown when the server has no categories. Each
 * test launches with launchNewDevice and waits until the home fragment is shown. It then checks
 * views against the user's gold or the server's data. HomeJobs.reload is given a view-model data
 * holder and a call, and is used to fetch the guide tips again before the card is checked.
 */
package com.jalnetra.app.ui.home

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.home.HomeJobs.shown
import com.jalnetra.app.ui.web.BrowserActivity
import com.jalnetra.app.ui.web.BrowserWindowActivity
import com.jalnetra.app.ui.welfare.WelfareFragment
import com.google.gson.JsonArray
import com.jalnetra.app.ui.feedback.FeedBackHistoryActivity
import com.jalnetra.app.ui.feedback.FeedBackVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun goldBubbleIsCollectedThenDoubledByAd() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        val bubble = home.binding.tvBubble1
        // The bubble's text appears once the bubbles load, and the first bubble is worth 20.
        AppDriver.waitFor { bubble.text.takeIf { bubble.isShown } }
        assertEquals("20", bubble.text.toString())
        val gold = AppDriver.user().gold

        bubble.performClick()
        val popup = AppDriver.dialog(home.childFragmentManager, "bubble")
        assertEquals("Gold bubble", AppDriver.text(popup, R.id.tv_reward_title))
        assertEquals("+20", AppDriver.text(popup, R.id.tv_reward_num_1))
        // Gold rises by the bubble's 20 at once, before the popup is touched.
        assertEquals(gold + 20, AppDriver.user().gold)
        // The collected bubble is gone once the list is loaded again; the others stay.
        AppDriver.waitFor { true.takeIf { bubble.visibility == View.INVISIBLE } }
        assertEquals(View.VISIBLE, home.binding.tvBubble4.visibility)

        popup.findViewById<View>(R.id.cl_reward_double)!!.performClick()
        // Doubling pays another 20, so gold reaches its start plus 40. The new popup still shows
        // +20 and hides its double button, so a reward cannot be doubled twice.
        AppDriver.waitFor { AppDriver.user().gold.takeIf { it == gold + 40 } }
        val doubled = AppDriver.dialog(home.childFragmentManager, "bubble")
        assertEquals("+20", AppDriver.text(doubled, R.id.tv_reward_num_1))
        assertEquals(View.GONE, doubled.findViewById<View>(R.id.cl_reward_double)!!.visibility)
    }

    @Test
    fun guideTipGoesToItsRouteAndStaysClosed() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        val card = home.binding
        AppDriver.waitFor { card.tvGuideTitle.text.takeIf { card.clGuide.isShown } }
        assertEquals("Welcome! Finish tasks to earn coins", card.tvGuideTitle.text.toString())

        card.tvGuideGo.performClick()
        // Go switches to the Benefits tab, and tapping home again brings back the same fragment
        // and card binding.
        main.shown<WelfareFragment>()
        main.binding.mainHome.performClick()
        main.shown<HomeFragment>()

        card.ivGuideClose.performClick()
        AppDriver.waitFor { true.takeIf { card.clGuide.visibility == View.GONE } }
        // Closing the tip is kept: after the tips are fetched again, the card is still hidden.
        HomeJobs.reload(home.viewModel.mGuideTipsEntity) { home.viewModel.getGuideTips() }
        assertEquals(View.GONE, card.clGuide.visibility)
    }

    @Test
    fun searchBoxAndWindowsOpenTheBrowser() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        home.binding.llSearch.performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, search.component!!.className)
        assertEquals("https://www.google.com/", search.getStringExtra(BrowserActivity.url))

        // A new device starts with a single browser window.
        assertEquals("1", home.binding.tvHomeWindows.text.toString())
        home.binding.tvHomeWindows.performClick()
        assertEquals(BrowserWindowActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun tipClosedOnTheWayToItsPageLeavesThePermanentTip() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        val card = home.binding
        AppDriver.waitFor { true.takeIf { card.clGuide.isShown } }
                // Feedback sent makes the server's newest tip "We received your feedback" (route 5).
        val feedback = FeedBackVM(main.application)
        assertTrue(HomeJobs.reload(feedback.isFeedback) { feedback.submitFeedback("The news loads slowly", "", null) }.isSuccess)
        home.viewModel.getGuideTips()
        AppDriver.waitFor { true.takeIf { card.tvGuideTitle.text.toString() == "We received your feedback" } }

        card.tvGuideGo.performClick()
        assertEquals(FeedBackHistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        AppDriver.waitFor { true.takeIf { card.clGuide.visibility == View.GONE } }
        // Leaving for the route closes that tip. After a refetch the card shows the permanent
        // invite tip instead of staying hidden.
        HomeJobs.reload(home.viewModel.mGuideTipsEntity) { home.viewModel.getGuideTips() }
        assertEquals(View.VISIBLE, card.clGuide.visibility)
        assertEquals("Invite friends and earn more coins", card.tvGuideTitle.text.toString())
    }

    @Test
    fun noCategoriesShowsTheErrorViewAndRetryLoadsThem() {
        // The categories are swapped for an empty array only during launch; finally puts them back
        // even if the launch checks fail, so retry can load them.
        val categories = AppDriver.server.state().data().remove("categories")
        AppDriver.server.state().data().add("categories", JsonArray())
        val main = try {
            AppDriver.launchNewDevice().also { main ->
                val home = main.shown<HomeFragment>()
                AppDriver.waitFor { true.takeIf { home.binding.stateView.errorBinding.root.isShown } }
                Unit
            }
        } finally {
            AppDriver.server.state().data().add("categories", categories)
        }
        val home = main.shown<HomeFragment>()
        home.binding.stateView.errorBinding.errorBtn.performClick()
        // Retry loads the restored categories: three tabs, the first titled For you.
        AppDriver.waitFor { true.takeIf { home.binding.homeTab.tabCount == 3 } }
        assertEquals("For you", home.binding.homeTab.getTitleView(0).text.toString())
    }
}
