/*
 * Converts density-independent pixels to pixels and reads the screen width, both from the system
 * Resources' display metrics.
 */
package org.schabi.newpipe.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int dpToPx(int dp) {
        // The cast truncates toward zero; for example, 10 dp at density 1.5 gives 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
