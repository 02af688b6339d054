// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.util.List;

import com.grack.nanojson.JsonObject;

/** A list the server sends in pages: the first page and the cursor of the next. */
public abstract class ListInfo<T extends InfoItem> extends Info {
    private final List<T> relatedItems;
    private final Page nextPage;

    @SuppressWarnings("unchecked")
    protected ListInfo(int serviceId, String url, JsonObject info, JsonObject response) {
        super(serviceId, url, info);
        this.relatedItems = (List<T>) VideoApi.items(serviceId, response);
        this.nextPage = VideoApi.nextPage(url, response);
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }

    public boolean hasNextPage() {
        return Page.isValid(nextPage);
    }
}
