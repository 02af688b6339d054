/*
 * Robolectric checks of Localization's text formatting. Seconds become m:ss below an hour and
 * h:mm:ss above. Counts become short English strings with a singular for 1 and K or M suffixes,
 * and -1 gives empty text for durations and view counts.
 */
package org.schabi.newpipe.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalizationTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun durationsShowHoursOnlyWhenThereAreAny() {
        assertEquals("0:59", Localization.getDurationString(59))
        assertEquals("10:05", Localization.getDurationString(605))
        // 3605 s is 1 h 0 min 5 s, so the minutes are zero-padded to 00 beside the hour.
        assertEquals("1:00:05", Localization.getDurationString(3605))
        assertEquals("", Localization.getDurationString(-1))
    }

    @Test
    fun countsAreShortenedAndUnknownCountsLeftBlank() {
        assertEquals("1 view", Localization.shortViewCount(context, 1))
        assertEquals("999 views", Localization.shortViewCount(context, 999))
        assertEquals("1.2K views", Localization.shortViewCount(context, 1234))
        assertEquals("5.6M subscribers", Localization.shortSubscriberCount(context, 5_600_000))
        assertEquals("", Localization.shortViewCount(context, -1))
    }
}
