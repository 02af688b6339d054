// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.kiosk;

import java.util.Arrays;
import java.util.List;

import org.schabi.newpipe.extractor.VideoApi;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class KioskList {
    /** The first five are feeds; the rest belong to the signed-in user. */
    public static final List<String> KIOSK_IDS = Arrays.asList("Trending", "Music", "Games",
            "Movies", "Homepage", "Subscription", "ChannelList", "History", "LikeList");

    private final ListLinkHandlerFactory factory = new ListLinkHandlerFactory(VideoApi.SITE + "kiosk/");

    public ListLinkHandlerFactory getListLinkHandlerFactoryByType(String type) {
        if (!KIOSK_IDS.contains(type)) {
            throw new IllegalArgumentException("No kiosk " + type);
        }
        return factory;
    }
}
