// Stand-in for the Facebook SDK's ProfileTracker: told of every Profile.setCurrentProfile until stopTracking.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ProfileTracker {
    private static final List<ProfileTracker> TRACKERS = new CopyOnWriteArrayList<>();

    public ProfileTracker() {
        TRACKERS.add(this);
    }

    public void stopTracking() {
        TRACKERS.remove(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    /**
     * Trackers are called synchronously on the caller's thread here, not through Facebook's
     * broadcast.
     */
    static void notifyChanged(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker t : TRACKERS) t.onCurrentProfileChanged(oldProfile, currentProfile);
    }
}
