// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.kiosk;

import java.io.IOException;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.VideoApi;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** The ChannelList kiosk's rows are ChannelInfoItems, though typed as StreamInfoItem here. */
public class KioskInfo extends ListInfo<StreamInfoItem> {
    private KioskInfo(int serviceId, String url, JsonObject response) {
        super(serviceId, url, response, response);
    }

    public static KioskInfo getInfo(StreamingService service, String url) throws IOException {
        // The library resolves the URL through the kiosk list's extractors; here only its last
        // segment is used.
        return new KioskInfo(service.getServiceId(), url,
                VideoApi.get("kiosk/" + VideoApi.lastSegment(url)));
    }

    public static <T extends InfoItem> InfoItemsPage<T> getMoreItems(StreamingService service,
            String url, Page page) throws IOException {
        if (!Page.isValid(page)) {
            return VideoApi.emptyPage();
        }
        return VideoApi.page(service.getServiceId(), url,
                VideoApi.get("kiosk/" + VideoApi.lastSegment(url), "page", page.getId()));
    }
}
