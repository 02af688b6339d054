// Stand-in for Firebase Dynamic Links: the link is the intent's data Uri, or its "link" parameter when it has one.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) return Task.forResult(null);
        String inner = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Task.forResult(new PendingDynamicLinkData(inner != null ? Uri.parse(inner) : data));
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
