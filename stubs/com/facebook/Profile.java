// Stand-in for the Facebook SDK's Profile.
package com.facebook;

import android.net.Uri;

public class Profile {
    private static Profile current;
    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("https://graph.facebook.com/" + id + "/picture?width=" + width + "&height=" + height);
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = current;
        current = profile;
        // Trackers here hear each call, even with an unchanged profile, unlike Facebook.
        ProfileTracker.notifyChanged(old, profile);
    }
}
