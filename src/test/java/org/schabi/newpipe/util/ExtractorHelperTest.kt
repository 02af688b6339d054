/*
 * Two Robolectric tests run against whatever AppDriver.server sets up. The first walks every page
 * of service 0's Trending kiosk, from getKioskInfo through getMoreKioskItems. It checks that
 * paging ends in a null page, adds items beyond the first page and repeats no URL. The second
 * saves a user token and sends one request through NewPipe's downloader to a loopback HTTP server.
 * It then checks that the request carried no token header.
 */
package org.schabi.newpipe.util

import com.jalnetra.app.AppDriver
import com.jalnetra.app.util.UserUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ExtractorHelperTest {
    @Test
    fun kioskPagesUntilTheServerHasNoMore() {
        // The value is discarded, so this line is kept only for the side effects of the access,
        // which happen before any extractor call.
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
        // The loop ending because Page.isValid is false is not enough: a page that is invalid but
        // not null fails here.
        assertNull(page)
        assertTrue(seen.size > first.relatedItems.size)
        assertEquals("no item twice", seen.size, seen.toSet().size)
    }

    @Test
    fun otherHostsGetNoUserToken() {
        AppDriver.server
        UserUtils().saveUserToken("signed-in-token")
        val tokens = mutableListOf<String?>()
        val other = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // getFirst gives null when the header is absent, and a 204 with length -1 sends no body.
        other.createContext("/") { ex -> tokens += ex.requestHeaders.getFirst("token"); ex.sendResponseHeaders(204, -1); ex.close() }
        other.start()
        try {
            NewPipe.getDownloader().get("http://${other.address.hostString}:${other.address.port}/feed")
        } finally {
            other.stop(0)
        }
        assertEquals(listOf<String?>(null), tokens)
    }
}
