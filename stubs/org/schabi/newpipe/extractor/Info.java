// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.io.Serializable;

import com.grack.nanojson.JsonObject;

public abstract class Info implements Serializable {
    private final int serviceId;
    private final String url;
    private final String name;

    /**
     * The fields come from JSON here, and a missing url falls back to the url argument.
     */
    protected Info(int serviceId, String url, JsonObject o) {
        this.serviceId = serviceId;
        this.url = o.getString("url", url);
        this.name = o.getString("name", null);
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
}
