// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.channel;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.InfoItem;

public class ChannelInfoItem extends InfoItem {
    private final long subscriberCount;
    private final String channelId;
    private boolean subscribed;

    /**
     * The library's constructor takes service id, url and name; this reads JSON.
     */
    public ChannelInfoItem(int serviceId, JsonObject o) {
        super(serviceId, o);
        subscriberCount = o.getLong("subscribers", -1);
        channelId = o.getString("channelId", null);
        subscribed = o.getBoolean("subscribed", false);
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
