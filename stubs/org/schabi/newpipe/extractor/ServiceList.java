// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.services.peertube.PeertubeService;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0, "YouTube");
    public static final PeertubeService PeerTube = new PeertubeService(3);
    /**
     * The library has five services; here only YouTube and PeerTube.
     */
    public static final List<StreamingService> SERVICES =
            Collections.unmodifiableList(Arrays.asList(YouTube, PeerTube));

    private ServiceList() {
    }
}
