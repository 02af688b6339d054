// Stands in for the video extractor library.
package org.schabi.newpipe.extractor.linkhandler;

public class ListLinkHandlerFactory {
    private final String prefix;

    public ListLinkHandlerFactory(String prefix) {
        this.prefix = prefix;
    }

    public ListLinkHandler fromId(String id) {
        return new ListLinkHandler(prefix + id, id);
    }
}
