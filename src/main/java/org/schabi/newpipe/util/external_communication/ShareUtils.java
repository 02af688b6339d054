/*
 * Offers plain text with a subject to other apps through the system chooser.
 */
package org.schabi.newpipe.util.external_communication;

import android.content.Context;
import android.content.Intent;

public final class ShareUtils {
    private ShareUtils() {
    }

    /** Opens the system share sheet with the text; works from any context. */
    public static void shareText(Context context, String title, String content) {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, content);
        // The title also labels the chooser; FLAG_ACTIVITY_NEW_TASK is what lets a context outside
        // an activity start it without an exception.
        context.startActivity(Intent.createChooser(share, title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
