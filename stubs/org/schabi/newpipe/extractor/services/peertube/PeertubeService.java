// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.services.peertube;

import org.schabi.newpipe.extractor.StreamingService;

public class PeertubeService extends StreamingService {
    /**
     * Null until set, unlike the library's default instance.
     */
    private PeertubeInstance instance;

    public PeertubeService(int id) {
        super(id, "PeerTube");
    }

    public PeertubeInstance getInstance() {
        return instance;
    }

    public void setInstance(PeertubeInstance instance) {
        this.instance = instance;
    }
}
