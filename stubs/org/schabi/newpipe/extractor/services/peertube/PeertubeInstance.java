// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.services.peertube;

import java.io.Serializable;

public class PeertubeInstance implements Serializable {
    private final String url;
    private final String name;

    /**
     * Unlike the library, never fetches instance metadata.
     */
    public PeertubeInstance(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
