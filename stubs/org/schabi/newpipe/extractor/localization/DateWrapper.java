// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.time.OffsetDateTime;

/** Keeps the ISO text (Gson and Serializable friendly) and parses it on demand. */
public class DateWrapper implements Serializable {
    private final String iso;

    public DateWrapper(String iso) {
        this.iso = iso;
    }

    public OffsetDateTime offsetDateTime() {
        return OffsetDateTime.parse(iso);
    }

    /** Null for null or empty text. */
    public static DateWrapper of(String iso) {
        return iso == null || iso.isEmpty() ? null : new DateWrapper(iso);
    }
}
