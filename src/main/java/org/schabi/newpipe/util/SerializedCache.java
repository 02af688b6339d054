package org.schabi.newpipe.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Hands large objects (a play queue) to a screen by key instead of through an intent. */
public final class SerializedCache {
    private static final Map<String, Serializable> CACHE = new HashMap<>();

    private SerializedCache() {
    }

    /** Removes and returns the object under key, or null if absent or of another type. */
    public static synchronized <T> T take(String key, Class<T> type) {
        Object item = CACHE.remove(key);
        return type.isInstance(item) ? type.cast(item) : null;
    }
}
