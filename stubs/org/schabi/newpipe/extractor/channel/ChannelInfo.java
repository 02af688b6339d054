// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.channel;

import java.io.IOException;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.VideoApi;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class ChannelInfo extends ListInfo<StreamInfoItem> {
    private final String avatarUrl;
    private final String bannerUrl;
    private final String parentChannelAvatarUrl;
    private final String description;
    private final long subscriberCount;
    private final String channelId;
    private boolean subscribed;

    private ChannelInfo(int serviceId, String url, JsonObject response) {
        super(serviceId, url, response.getObject("info"), response);
        JsonObject o = response.getObject("info");
        avatarUrl = VideoApi.abs(o.getString("avatar", null));
        bannerUrl = VideoApi.abs(o.getString("banner", null));
        parentChannelAvatarUrl = VideoApi.abs(o.getString("parentAvatar", null));
        description = o.getString("description", "");
        subscriberCount = o.getLong("subscribers", -1);
        channelId = o.getString("channelId", null);
        subscribed = o.getBoolean("subscribed", false);
    }

    public static ChannelInfo getInfo(StreamingService service, String url) throws IOException {
        return new ChannelInfo(service.getServiceId(), url, VideoApi.get("channel", "url", url));
    }

    public static InfoItemsPage<StreamInfoItem> getMoreItems(StreamingService service, String url,
            Page page) throws IOException {
        // An invalid page gives an empty page here, where the library passes it straight to the
        // extractor's getPage.
        if (!Page.isValid(page)) {
            return VideoApi.emptyPage();
        }
        return VideoApi.page(service.getServiceId(), url,
                VideoApi.get("channel", "url", url, "page", page.getId()));
    }

    /** For the signed-in user; returns the new state (true). */
    public static boolean subscribe(StreamingService service, String channelId) throws IOException {
        return VideoApi.post("subscribe", "channelId", channelId).getBoolean("subscribed", true);
    }

    /** Returns the new state (false). */
    public static boolean unsubscribe(StreamingService service, String channelId) throws IOException {
        return VideoApi.post("unsubscribe", "channelId", channelId).getBoolean("subscribed", false);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    /** Null: no channel here has a parent. */
    public String getParentChannelAvatarUrl() {
        return parentChannelAvatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getSubscriberCount() {
        return subscriberCount;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
