/*
 * Checks that the comparator orders name-value pairs by name, case-sensitively: Zone comes before
 * apiUrl because every uppercase letter precedes every lowercase one.
 */
package com.jalnetra.app.net

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParameterSignComparatorTest {
    @Test
    fun signedHeadersSortByNameCaseSensitively() {
        val headers = listOf("uuid" to "u", "apiUrl" to "a", "Zone" to "z", "appId" to "i", "timestamp" to "t")
        val sorted = headers.sortedWith(ParameterSignComparator())
        assertEquals(listOf("Zone", "apiUrl", "appId", "timestamp", "uuid"), sorted.map { it.first })
    }
}
