/*
 * Adds paging to the plain queue. The Player calls fetch when the last stream becomes current, and
 * fetch loads the following page through the subclass's loadMore. It then appends that page's
 * streams and remembers the page after it.
 */
package org.schabi.newpipe.player.playqueue;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** A queue built from a paged list (channel, playlist, kiosk) that loads its further pages. */
abstract class AbstractInfoPlayQueue extends PlayQueue {
    final int serviceId;
    final String url;
    private Page nextPage;
    /**
     * Set while a load is in flight, so repeated fetch calls do not request the same page twice.
     * It is transient, so it is not kept when the queue is serialized.
     */
    private transient boolean fetching;

    AbstractInfoPlayQueue(int serviceId, String url, Page nextPage, List<StreamInfoItem> streams,
            int index) {
        super(index, streams);
        this.serviceId = serviceId;
        this.url = url;
        this.nextPage = nextPage;
    }

    abstract Single<InfoItemsPage<StreamInfoItem>> loadMore(Page page);

    @Override
    public synchronized void fetch() {
        // Does nothing while a load is running or when no further page exists, as at the end of a
        // playlist.
        if (fetching || !Page.isValid(nextPage)) {
            return;
        }
        fetching = true;
        loadMore(nextPage).subscribeOn(Schedulers.io()).subscribe(page -> {
            append(page.getItemsList());
            // The callback runs on an IO thread, so the shared fields are updated under the same
            // lock that fetch takes.
            synchronized (this) {
                nextPage = page.getNextPage();
                fetching = false;
            }
        }, error -> {
            // On failure nextPage is left as it was, so the next fetch asks for the same page
            // again.
            synchronized (this) {
                fetching = false;
            }
        });
    }
}
