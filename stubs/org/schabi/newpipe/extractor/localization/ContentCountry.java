// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

/**
 * Lacks the library's value equals and hashCode.
 */
public class ContentCountry implements Serializable {
    public static final ContentCountry DEFAULT = new ContentCountry("GB");

    private final String countryCode;

    public ContentCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
