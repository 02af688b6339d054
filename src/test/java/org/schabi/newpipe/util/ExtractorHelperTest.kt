package org.schabi.newpipe.util

import com.jalnetra.app.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page

@RunWith(RobolectricTestRunner::class)
class ExtractorHelperTest {
    @Test
    fun kioskPagesUntilTheServerHasNoMore() {
        AppDriver.server
        val url = NewPipe.getService(0).kioskList.getListLinkHandlerFactoryByType("Trending").fromId("Trending").url
        val first = ExtractorHelper.getKioskInfo(0, url, true).blockingGet()
        val seen = first.relatedItems.map { it.url }.toMutableList()
        var page: Page? = first.nextPage
        assertNotNull(page)
        while (Page.isValid(page)) {
            val more = ExtractorHelper.getMoreKioskItems(0, url, page).blockingGet()
            seen += more.itemsList.map { it.url }
            page = more.nextPage
        }
        assertNull(page)
        assertTrue(seen.size > first.relatedItems.size)
        assertEquals("no item twice", seen.size, seen.toSet().size)
    }
}
