// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.stream;

import java.io.IOException;
import java.util.List;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.VideoApi;
import org.schabi.newpipe.extractor.localization.DateWrapper;

/** A stream's detail page: counts, description, uploader and related streams. */
public class StreamInfo extends Info {
    private final String thumbnailUrl;
    private final String uploaderName;
    private final String uploaderUrl;
    private final String uploaderAvatarUrl;
    private final long uploaderSubscriberCount;
    private final String channelId;
    private final boolean subscribed;
    private final long duration;
    private final long viewCount;
    private final long likeCount;
    private final String description;
    private final StreamType streamType;
    private final DateWrapper uploadDate;
    private final String textualUploadDate;
    private final List<StreamInfoItem> relatedItems;

    @SuppressWarnings("unchecked")
    private StreamInfo(int serviceId, String url, JsonObject o) {
        super(serviceId, url, o);
        thumbnailUrl = VideoApi.abs(o.getString("thumbnail", null));
        uploaderName = o.getString("uploaderName", null);
        uploaderUrl = o.getString("uploaderUrl", null);
        uploaderAvatarUrl = VideoApi.abs(o.getString("uploaderAvatar", null));
        uploaderSubscriberCount = o.getLong("subscribers", -1);
        channelId = o.getString("channelId", null);
        subscribed = o.getBoolean("subscribed", false);
        duration = o.getLong("duration", -1);
        viewCount = o.getLong("viewCount", -1);
        likeCount = o.getLong("likeCount", -1);
        description = o.getString("description", "");
        streamType = StreamType.valueOf(o.getString("streamType", "VIDEO_STREAM"));
        uploadDate = DateWrapper.of(o.getString("uploadDate", null));
        textualUploadDate = o.getString("textualUploadDate", null);
        relatedItems = (List<StreamInfoItem>) (List<?>) VideoApi.items(serviceId, o);
    }

    public static StreamInfo getInfo(StreamingService service, String url) throws IOException {
        // The library runs a StreamExtractor and also gathers playable video and audio streams;
        // here one JSON GET fills only the fields below, with no streams.
        return new StreamInfo(service.getServiceId(), url, VideoApi.get("stream", "url", url));
    }

    /** Adds the stream to the signed-in user's History kiosk. */
    public static void markWatched(StreamingService service, String url) throws IOException {
        VideoApi.post("watch", "url", url);
    }

    /** Likes or unlikes for the signed-in user (LikeList kiosk); returns the new state. */
    public static boolean setLiked(StreamingService service, String url, boolean liked) throws IOException {
        return VideoApi.post("like", "url", url, "liked", String.valueOf(liked)).getBoolean("liked", liked);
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

    public long getUploaderSubscriberCount() {
        return uploaderSubscriberCount;
    }

    /** The uploader's channel id, the key for subscribe/unsubscribe. */
    public String getChannelId() {
        return channelId;
    }

    /** Whether the signed-in user follows the uploader. */
    public boolean isSubscribed() {
        return subscribed;
    }

    public long getDuration() {
        return duration;
    }

    public long getViewCount() {
        return viewCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public String getDescription() {
        return description;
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

    public List<StreamInfoItem> getRelatedItems() {
        return relatedItems;
    }
}
