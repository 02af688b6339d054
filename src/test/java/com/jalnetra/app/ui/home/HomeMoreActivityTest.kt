/*
 * Tests the Home "more" list screen for history, favorites and downloads. keep writes browser rows
 * straight into the database, open reaches each list through the Home menu, and each step then
 * checks both the adapter rows and the stored rows. All three lists read the same entity, split by
 * its type field. Checking another type after a delete shows that the delete stayed inside one
 * type. Lists show rows newest first, so expected on-screen orders are the reverse of the order
 * keep writes them.
 */
package com.jalnetra.app.ui.home

import android.view.View
import com.jalnetra.app.AppDriver
import com.jalnetra.app.R
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.bean.BrowserEntity_
import com.jalnetra.app.ui.adapter.HomeMoreAdapter
import com.jalnetra.app.ui.home.HomeJobs.shown
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.web.BrowserActivity
import com.jalnetra.app.util.DbUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMoreActivityTest {
    /** Pages the browser kept under [type], oldest first. */
    private fun keep(type: String, vararg titles: String) = titles.forEachIndexed { i, title ->
        DbUtils.get().insert(BrowserEntity::class.java, BrowserEntity().apply {
            // Each page gets its own URL from its index, so two titles end in 101.html and
            // 102.html on the test server.
            this.type = type; this.title = title; url = AppDriver.server.baseUrl() + "page/news/10${i + 1}.html"
            // Adding the index makes every later title strictly newer, even within one
            // millisecond. That is why "New page" is listed above "Old page".
            timeMillis = System.currentTimeMillis() + i
        })
    }

    /**
     * Returns titles in the order the query yields them. The favorites test expects that to be
     * insertion order ("First", "Third"), unlike the screen's newest-first order.
     */
    private fun stored(type: String) = DbUtils.get().queryAll(BrowserEntity::class.java, BrowserEntity_.type, type).map { it.title }

    /** Opens the Home "more" menu's entry [id]; the list it starts. */
    private fun open(main: MainActivity, id: Int): HomeMoreActivity {
        // The menu has to be open before its entry can be found on the main window.
        main.shown<HomeFragment>().binding.ivHomeMore.performClick()
        main.findViewById<View>(id)!!.performClick()
        // The click only records an intent; AppDriver.start turns the next started intent into a
        // running HomeMoreActivity.
        return AppDriver.start(shadowOf(main).nextStartedActivity) as HomeMoreActivity
    }

    /**
     * Reads the adapter's data rather than views, so it also counts rows that are not laid out.
     */
    private fun HomeMoreActivity.rows(): List<String?> = (binding.ryMore.recyclerView.adapter as HomeMoreAdapter).data.map { it.title }

    /**
     * Waits until the holder at that adapter position is bound, since layout can lag behind the
     * data.
     */
    private fun HomeMoreActivity.row(pos: Int): View = AppDriver.waitFor { binding.ryMore.recyclerView.findViewHolderForAdapterPosition(pos)?.itemView }

    @Test
    fun historyRowsAreDeletedOneByOneAndAllAtOnce() {
        val main = AppDriver.launchNewDevice()
        keep("History", "Old page", "New page")
        keep("Favorites", "Kept page")
        var history = open(main, R.id.ll_history)
        assertEquals("History", history.binding.moreToolBar.mTvTitle.text.toString())
        // The list fills after the screen opens, so the test waits for both rows before checking
        // their order.
        AppDriver.waitFor { history.rows().takeIf { it.size == 2 } }
        assertEquals(listOf("New page", "Old page"), history.rows())

        history.row(0).performClick()
        assertEquals(BrowserActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)
        // In history mode a row's own handle deletes it at once. Row 0 is "New page", which leaves
        // only "Old page" in the store.
        history.row(0).findViewById<View>(R.id.iv_handle)!!.performClick()
        assertEquals(listOf("Old page"), stored("History"))
        history.row(0).findViewById<View>(R.id.iv_handle)!!.performClick()
        // The last row gone, the list shows its empty view.
        AppDriver.waitFor { true.takeIf { history.binding.ryMore.stateView.emptyBinding.root.isShown } }
        // With nothing left, the toolbar handle is hidden.
        assertEquals(View.GONE, history.binding.ivHandle.visibility)
        assertEquals(emptyList<String>(), stored("History"))

        keep("History", "Page A", "Page B")
        history = open(main, R.id.ll_history)
        AppDriver.waitFor { history.rows().takeIf { it.size == 2 } }
        // In history, the toolbar handle clears the list, but only after the "delete" dialog is
        // confirmed with tv_sure.
        history.binding.ivHandle.performClick()
        AppDriver.dialog(history.supportFragmentManager, "delete").findViewById<View>(R.id.tv_sure)!!.performClick()
        assertEquals(emptyList<String>(), stored("History"))
        assertEquals(listOf("Kept page"), stored("Favorites"))
        AppDriver.waitFor { true.takeIf { history.binding.ryMore.stateView.emptyBinding.root.isShown } }

        // Downloads clear at once, and only themselves.
        keep("Download", "Saved page")
        val downloads = open(main, R.id.ll_download)
        assertEquals("Downloads", downloads.binding.moreToolBar.mTvTitle.text.toString())
        AppDriver.waitFor { downloads.rows().takeIf { it == listOf("Saved page") } }
        // Downloads clear on the handle tap without a confirming dialog.
        downloads.binding.ivHandle.performClick()
        AppDriver.waitFor { true.takeIf { downloads.binding.ryMore.stateView.emptyBinding.root.isShown } }
        assertEquals(emptyList<String>(), stored("Download"))
        assertEquals(listOf("Kept page"), stored("Favorites"))
    }

    @Test
    fun favoritesAreSelectedAndDeletedInEditMode() {
        val main = AppDriver.launchNewDevice()
        keep("Favorites", "First", "Second", "Third")
        val favorites = open(main, R.id.ll_favorites)
        AppDriver.waitFor { favorites.rows().takeIf { it.size == 3 } }

        // For favorites the handle enters edit mode instead, which shows the bottom bar with
        // select-all and delete.
        favorites.binding.ivHandle.performClick()
        assertEquals(View.VISIBLE, favorites.binding.clBottom.visibility)
        // On screen the rows are Third, Second, First, so position 1 selects "Second".
        favorites.row(1).findViewById<View>(R.id.iv_handle)!!.performClick()
        favorites.binding.tvDelete.performClick()
        AppDriver.dialog(favorites.supportFragmentManager, "delete").findViewById<View>(R.id.tv_sure)!!.performClick()
        // Screen and store now differ only in order: newest first on screen, insertion order in
        // the store.
        assertEquals(listOf("Third", "First"), favorites.rows())
        assertEquals(listOf("First", "Third"), stored("Favorites"))

        favorites.binding.tvAll.performClick()
        assertEquals("Deselect all", favorites.binding.tvAll.text.toString())
        favorites.binding.tvDelete.performClick()
        AppDriver.dialog(favorites.supportFragmentManager, "delete").findViewById<View>(R.id.tv_sure)!!.performClick()
        assertEquals(emptyList<String>(), stored("Favorites"))
        // Once the list is empty, edit mode ends: the bottom bar and the handle are both gone.
        assertEquals(View.GONE, favorites.binding.clBottom.visibility)
        assertEquals(View.GONE, favorites.binding.ivHandle.visibility)
    }
}
