package org.schabi.newpipe.player.playqueue;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The streams to play and which one is current. A plain queue has no further pages. */
public class PlayQueue implements Serializable {
    private final List<StreamInfoItem> streams;
    private int index;

    public PlayQueue(int index, List<StreamInfoItem> streams) {
        this.streams = new CopyOnWriteArrayList<>(streams);
        this.index = index;
    }

    /** The current stream, or null past the end. */
    public StreamInfoItem getItem() {
        return index >= 0 && index < streams.size() ? streams.get(index) : null;
    }

    public int getIndex() {
        return index;
    }

    public int size() {
        return streams.size();
    }

    public List<StreamInfoItem> getStreams() {
        return Collections.unmodifiableList(streams);
    }

    public void append(List<StreamInfoItem> items) {
        streams.addAll(items);
    }

    /** Moves the current stream by offset; false (and no move) if that leaves the queue. */
    public boolean offsetIndex(int offset) {
        int target = index + offset;
        if (target < 0 || target >= streams.size()) {
            return false;
        }
        index = target;
        return true;
    }

    /** Loads the next page of streams in the background, if there is one. */
    public void fetch() {
    }
}
