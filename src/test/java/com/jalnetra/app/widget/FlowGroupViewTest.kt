/*
 * Drives the two screens built on FlowGroupView through the WebJobs helpers tap, find, next and
 * shows. The news test opens the more-tabs sheet from Home, taps the third tag, and checks the
 * pager and the selection marks. The Q&A test opens Q&A from My and checks that the second
 * category replaces the first category's questions.
 */
package com.jalnetra.app.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.ui.web.WebJobs.find
import com.jalnetra.app.ui.web.WebJobs.next
import com.jalnetra.app.ui.web.WebJobs.shows
import com.jalnetra.app.ui.web.WebJobs.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tab choices built on FlowGroupView: Home's news categories and the Q&A categories. */
@RunWith(RobolectricTestRunner::class)
class FlowGroupViewTest {
    @Test
    fun newsTabChoiceOpensThatCategory() {
        val main = AppDriver.launchNewDevice()
        main.tap(R.id.iv_home_tab_more)
        // The flow of tags is looked up under the window's decor view, and the test waits until it
        // exists.
        val tags = AppDriver.waitFor { main.window.decorView.find(R.id.flow) as ViewGroup? }
        tags.getChildAt(2).tap(R.id.ll_flow_bg)
        AppDriver.waitFor { true }
        // Tag index 2 moves the home pager to item 2.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.home_pager)!!.currentItem)
        // v_news_tab is GONE after the choice.
        assertEquals(View.GONE, main.findViewById<View>(R.id.v_news_tab)!!.visibility)
        // Only the tapped tag shows its iv_selected mark; tag 0 no longer does.
        assertEquals(View.VISIBLE, tags.getChildAt(2).findViewById<View>(R.id.iv_selected)!!.visibility)
        assertEquals(View.GONE, tags.getChildAt(0).findViewById<View>(R.id.iv_selected)!!.visibility)
    }

    @Test
    fun qaTabChoiceShowsItsQuestions() {
        val main = AppDriver.launchNewDevice()
        main.tap(R.id.main_my)
        main.tap(R.id.ll_qa)
        // next returns the screen the ll_qa tap started.
        val qa = next()
        // Waits until the first category's question is on screen before switching.
        AppDriver.waitFor { qa.shows("How do I earn coins?").takeIf { it } }
        (qa.findViewById<ViewGroup>(R.id.flow_tab)!!).getChildAt(1).tap(R.id.ll_flow_bg)
        AppDriver.waitFor { true }
        // The second category shows its own question and no longer the first category's.
        assertTrue(qa.shows("How long does a withdrawal take?"))
        assertFalse(qa.shows("How do I earn coins?"))
    }
}
