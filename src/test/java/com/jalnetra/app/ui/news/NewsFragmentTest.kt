/*
 * Robolectric tests of the home news pages. Each category from the server gets a tab and a
 * NewsFragment keyed by its classId argument. The list is read from the fragment's NewsAdapter
 * data rather than from laid-out rows. One test walks the tabs and the category picker. The other
 * adds stories to the server's news data to check paging, ad rows, a failed page and pull to
 * refresh, then removes those stories in finally.
 */
package com.jalnetra.app.ui.news

import android.view.View
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.jalnetra.app.AppDriver
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.ui.adapter.NewsAdapter
import com.jalnetra.app.ui.home.HomeFragment
import com.jalnetra.app.ui.home.HomeJobs
import com.jalnetra.app.ui.home.HomeJobs.shown
import com.jalnetra.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    /**
     * Only a resumed fragment with the given classId counts, so after a tab switch this waits
     * until that page is the one in front.
     */
    private fun MainActivity.page(classId: String): NewsFragment = AppDriver.waitFor {
        HomeJobs.all(supportFragmentManager.fragments).filterIsInstance<NewsFragment>()
            .firstOrNull { it.arguments?.getString(NewsFragment.classId) == classId && it.isResumed }
    }

    private fun NewsFragment.rows(): List<NewsEntity.Item> = (binding.ryNews.recyclerView.adapter as NewsAdapter).data

    /**
     * Items with no title are skipped, and the call waits until at least one titled item has
     * loaded.
     */
    private fun NewsFragment.titles(): List<String> = AppDriver.waitFor { rows().mapNotNull { it.title }.takeIf { it.isNotEmpty() } }

    @Test
    fun eachCategoryHasItsTabAndNewsList() {
        val main = AppDriver.launchNewDevice()
        val home = main.shown<HomeFragment>()
        AppDriver.waitFor { true.takeIf { home.binding.homeTab.tabCount == 3 } }
        assertEquals(listOf("For you", "Sports", "Tech"), (0 until 3).map { home.binding.homeTab.getTitleView(it).text.toString() })
        assertEquals(listOf("City opens new riverside park", "Farmers expect a record harvest", "Night buses return next month"),
            main.page("1").titles())

        home.binding.homeTab.getTitleView(1).performClick()
        assertEquals(listOf("Home side wins in extra time", "Marathon draws ten thousand runners"), main.page("2").titles())

        // The category picker hides the bottom tabs until a category is picked.
        home.binding.ivHomeTabMore.performClick()
        assertEquals(View.GONE, main.binding.mainTab.visibility)
        val tech = ArrayList<View>().also { home.binding.vNewsTab.findViewsWithText(it, "Tech", View.FIND_VIEWS_WITH_TEXT) }
        (tech.single().parent as View).performClick()
        assertEquals(2, home.binding.homePager.currentItem)
        assertEquals(View.VISIBLE, main.binding.mainTab.visibility)
        assertEquals(listOf("Phones get longer battery life", "Libraries lend laptops to students"), main.page("3").titles())
    }

    @Test
    fun pagesCarryAdRowsAndALaterPageThatFailsKeepsTheList() {
        // 40 news in "For you": two full pages of 20.
        val news = AppDriver.server.state().data().getAsJsonArray("news")
        val added = (1..37).map { n ->
            JsonObject().apply {
                addProperty("news_id", "9%02d".format(n)); addProperty("class_id", "1"); addProperty("source", "Paging Desk")
                addProperty("created_at", "2024-06-01 10:00"); addProperty("title", "Paged story $n")
            }.also { news.add(it) }
        }
        try {
            val main = AppDriver.launchNewDevice()
            val page = main.page("1")
            AppDriver.waitFor { page.rows().size.takeIf { it > 0 } }
            // 20 news with an ad row after every four of them.
            assertEquals(25, page.rows().size)
            assertEquals(listOf(4, 9, 14, 19, 24), page.rows().indices.filter { page.rows()[it].news_id == "-1" })
            assertTrue(page.viewModel.mNewsList.value!!.hasNext)

            news.add(JsonNull.INSTANCE) // the server fails while this is in its data
            // Asks for page 2 directly while the null entry is still in the server data.
            page.binding.ryNews.onRefreshListener.onLoad(2)
            AppDriver.waitFor { HomeJobs.toast() }
            assertEquals("Something went wrong, please try again", HomeJobs.toast())
            // The failed page leaves the 25 rows and the list's main page as they were.
            assertEquals(25, page.rows().size)
            assertTrue(page.binding.ryNews.stateView.mMainPage.isShown)
            news.remove(news.size() - 1)

            page.binding.ryNews.onRefreshListener.onLoad(2)
            // Page 2 adds 20 news and 5 ads, making 50 rows. Its ads fall at 29, 34, 39, 44 and
            // 49, so index 48 holds the last story.
            AppDriver.waitFor { true.takeIf { page.rows().size == 50 } }
            assertEquals("Paged story 37", page.rows()[48].title)
            assertFalse(page.viewModel.mNewsList.value!!.hasNext)

            // Pull to refresh starts again from the first page.
            page.binding.ryNews.onRefreshListener.onRefresh()
            // Refresh replaces both pages with page 1 again, leaving 25 rows.
            AppDriver.waitFor { true.takeIf { page.rows().size == 25 } }
            assertEquals("City opens new riverside park", page.rows()[0].title)
        } finally {
            // The server data is shared, so the added stories are removed even when an assertion
            // fails.
            added.forEach { news.remove(it) }
        }
    }
}
