// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.linkhandler;

import java.io.Serializable;

public class ListLinkHandler implements Serializable {
    private final String url;
    private final String id;

    /**
     * Unlike the library, takes no original URL or filters.
     */
    public ListLinkHandler(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
