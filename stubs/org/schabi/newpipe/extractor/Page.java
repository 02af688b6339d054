// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

import org.schabi.newpipe.extractor.utils.Utils;

/** url = the list, id = the server's opaque cursor. */
public class Page implements Serializable {
    private final String url;
    private final String id;

    public Page(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public static boolean isValid(Page page) {
        return page != null && !Utils.isNullOrEmpty(page.id);
    }
}
