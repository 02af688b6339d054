/*
 * Fixes the service to the extractor's YouTube entry; getSelectedServiceId ignores its context and
 * returns that service's id, so no preference changes it.
 */
package org.schabi.newpipe.util;

import android.content.Context;

import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.StreamingService;

public final class ServiceHelper {
    /** The app offers one video service. */
    public static final StreamingService DEFAULT_FALLBACK_SERVICE = ServiceList.YouTube;

    private ServiceHelper() {
    }

    public static int getSelectedServiceId(Context context) {
        return DEFAULT_FALLBACK_SERVICE.getServiceId();
    }
}
