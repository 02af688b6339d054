package org.schabi.newpipe.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Hands large objects (a play queue) to a screen by key instead of through an intent. */
public final class SerializedCache {
    private static final Map<String, Serializable> CACHE = new HashMap<>();

    private SerializedCache() {
    }

    /** Keeps item until taken, under the returned key (for an intent's play_queue_key). */
    public static synchronized String put(Serializable item) {
        String key = UUID.randomUUID().toString();
        CACHE.put(key, item);
        return key;
    }

    /** Removes and returns the object under key, or null if absent or of another type. */
    public static synchronized <T> T take(String key, Class<T> type) {
        Object item = CACHE.remove(key);
        return type.isInstance(item) ? type.cast(item) : null;
    }
}
