// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

import com.grack.nanojson.JsonObject;

public abstract class InfoItem implements Serializable {
    private final int serviceId;
    private final String url;
    private final String name;
    private final String thumbnailUrl;

    /**
     * This stub builds the item from JSON, unlike the library's InfoItem, which takes its fields
     * directly. Absent keys give null.
     */
    protected InfoItem(int serviceId, JsonObject o) {
        this.serviceId = serviceId;
        this.url = o.getString("url", null);
        this.name = o.getString("name", null);
        this.thumbnailUrl = VideoApi.abs(o.getString("thumbnail", null));
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + url + ", " + name + "]";
    }
}
