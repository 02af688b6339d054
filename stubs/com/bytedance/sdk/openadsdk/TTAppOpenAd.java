// Stand-in for the Pangle SDK (not served here): show runs shown, then the countdown ends.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTAppOpenAd {
    private AppOpenAdInteractionListener listener;

    public void setOpenAdInteractionListener(AppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAppOpenAd(Activity activity) {
        AppOpenAdInteractionListener l = listener;
        if (l == null) return;
        // The countdown ends here right after the show, with no real timer.
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdShow();
            l.onAdCountdownToZero();
        });
    }

    public interface AppOpenAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdCountdownToZero();
    }
}
