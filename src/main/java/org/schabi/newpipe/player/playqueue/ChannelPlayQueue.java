/*
 * Channel form of the paged queue. Its further pages come from the channel's item list, keyed by
 * the service id and the channel url it was built with.
 */
package org.schabi.newpipe.player.playqueue;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.util.ExtractorHelper;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/** Plays a channel's videos, loading further pages as it goes. */
public final class ChannelPlayQueue extends AbstractInfoPlayQueue {
    public ChannelPlayQueue(int serviceId, String url, Page nextPage, List<StreamInfoItem> streams,
            int index) {
        super(serviceId, url, nextPage, streams, index);
    }

    @Override
    Single<InfoItemsPage<StreamInfoItem>> loadMore(Page page) {
        // The returned Single does no work until fetch subscribes to it on an IO thread.
        return ExtractorHelper.getMoreChannelItems(serviceId, url, page);
    }
}
