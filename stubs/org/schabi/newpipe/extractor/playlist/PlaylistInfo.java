// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.playlist;

import java.io.IOException;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.VideoApi;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    private final String thumbnailUrl;
    private final String uploaderName;
    private final String uploaderUrl;
    private final String uploaderAvatarUrl;
    private final long streamCount;

    private PlaylistInfo(int serviceId, String url, JsonObject response) {
        super(serviceId, url, response.getObject("info"), response);
        JsonObject o = response.getObject("info");
        thumbnailUrl = VideoApi.abs(o.getString("thumbnail", null));
        uploaderName = o.getString("uploaderName", null);
        uploaderUrl = o.getString("uploaderUrl", null);
        uploaderAvatarUrl = VideoApi.abs(o.getString("uploaderAvatar", null));
        streamCount = o.getLong("streamCount", -1);
    }

    public static PlaylistInfo getInfo(StreamingService service, String url) throws IOException {
        return new PlaylistInfo(service.getServiceId(), url, VideoApi.get("playlist", "url", url));
    }

    public static InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService service, String url,
            Page page) throws IOException {
        // An invalid page gives an empty page here instead of reaching the extractor's getPage.
        if (!Page.isValid(page)) {
            return VideoApi.emptyPage();
        }
        return VideoApi.page(service.getServiceId(), url,
                VideoApi.get("playlist", "url", url, "page", page.getId()));
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public String getUploaderUrl() {
        return uploaderUrl;
    }

    public String getUploaderAvatarUrl() {
        return uploaderAvatarUrl;
    }

    public long getStreamCount() {
        return streamCount;
    }
}
