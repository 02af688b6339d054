// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.stream;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.VideoApi;
import org.schabi.newpipe.extractor.localization.DateWrapper;

public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final String uploaderUrl;
    private final String uploaderAvatarUrl;
    private final long duration;
    private final long viewCount;
    private final StreamType streamType;
    private final DateWrapper uploadDate;
    private final String textualUploadDate;

    /**
     * The library's constructor takes service id, url, name and stream type; here every field is
     * read from one JSON row.
     */
    public StreamInfoItem(int serviceId, JsonObject o) {
        super(serviceId, o);
        uploaderName = o.getString("uploaderName", null);
        uploaderUrl = o.getString("uploaderUrl", null);
        uploaderAvatarUrl = VideoApi.abs(o.getString("uploaderAvatar", null));
        duration = o.getLong("duration", -1);
        viewCount = o.getLong("viewCount", -1);
        streamType = StreamType.valueOf(o.getString("streamType", "VIDEO_STREAM"));
        uploadDate = DateWrapper.of(o.getString("uploadDate", null));
        textualUploadDate = o.getString("textualUploadDate", null);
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

    /** Seconds; 0 for live streams. */
    public long getDuration() {
        return duration;
    }

    /** -1 when unknown. */
    public long getViewCount() {
        return viewCount;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public DateWrapper getUploadDate() {
        return uploadDate;
    }

    public String getTextualUploadDate() {
        return textualUploadDate;
    }
}
