// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.util.List;

public abstract class ListExtractor {
    /**
     * This page carries no error list, unlike the library's page.
     */
    public static class InfoItemsPage<T> {
        private final List<T> itemsList;
        private final Page nextPage;

        public InfoItemsPage(List<T> itemsList, Page nextPage) {
            this.itemsList = itemsList;
            this.nextPage = nextPage;
        }

        public List<T> getItemsList() {
            return itemsList;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public boolean hasNextPage() {
            return Page.isValid(nextPage);
        }
    }
}
