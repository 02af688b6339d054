// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.kiosk.KioskList;

/** Every service reads the same stand-in server; the id only labels the results. */
public class StreamingService {
    public enum LinkType { NONE, STREAM, CHANNEL, PLAYLIST }

    private final int serviceId;
    private final String name;
    private final KioskList kioskList = new KioskList();

    public StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }

    public KioskList getKioskList() {
        return kioskList;
    }

    @Override
    public String toString() {
        return serviceId + ":" + name;
    }
}
