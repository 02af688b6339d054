package org.schabi.newpipe.util;

import android.content.Context;

import com.jalnetra.app.R;

public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** Every service uses the app's one theme. */
    public static void setTheme(Context context, int serviceId) {
        context.setTheme(R.style.AppTheme);
    }
}
