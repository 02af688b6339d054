// Stand-in for the Kochava tracker: the configuration and sent events are recorded.
package com.kochava.base;

import android.content.Context;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracker {
    public static volatile Configuration configuration;
    public static final List<Pair<String, String>> EVENTS = new CopyOnWriteArrayList<>();

    private Tracker() {
    }

    /**
     * This stub only stores the configuration and starts no tracking.
     */
    public static void configure(Configuration config) {
        configuration = config;
    }

    /**
     * Events are only recorded in EVENTS and are never sent.
     */
    public static void sendEvent(String name, String data) {
        EVENTS.add(Pair.create(name, data));
    }

    public static class Configuration {
        public final Context context;
        public String appGuid;

        public Configuration(Context context) {
            this.context = context.getApplicationContext();
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
