/*
 * Checks where makeAdList puts ad rows (type 1) into a page of videos. The videos must keep their
 * order around the inserted rows.
 */
package com.jalnetra.app.util

import com.grack.nanojson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.schabi.newpipe.extractor.stream.StreamInfoItem

class VideoListUtilTest {
    private fun adRows(videos: Int): List<Int> {
        val page = List(videos) { StreamInfoItem(0, JsonObject().apply { put("name", "v$it") }) }
        val rows = VideoListUtil().makeAdList(page)
        assertEquals(page.map { it.name }, rows.mapNotNull { it.streamInfoItem?.name })
        // Returns the row positions of the ads, counted with the inserted rows included.
        return rows.indices.filter { rows[it].type == 1 }
    }

    @Test
    fun anAdRowFollowsEachEightVideosOfAPage() {
        // With 20 videos the ads sit at rows 8 and 17: eight videos, an ad, eight more, an ad. 16
        // videos give the same rows, 10 give only row 8, and 7 give none.
        assertEquals(listOf(8, 17), adRows(20))
        assertEquals(listOf(8, 17), adRows(16))
        assertEquals(listOf(8), adRows(10))
        assertEquals(emptyList<Int>(), adRows(7))
    }
}
