// Stand-in for the Facebook Audience Network SDK (not served here): a load always succeeds; show runs impression, completed (unless the user closes early, setting ads.close_early), closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    /**
     * No full-screen activity opens here; the SDK plays the video in its own activity and calls
     * back as the user watches, whereas these callbacks run in one posted task.
     */
    public boolean show() {
        RewardedVideoAdListener l = listener;
        if (l == null) return false;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onLoggingImpression(this);
            if (!Boolean.getBoolean("ads.close_early")) l.onRewardedVideoCompleted();
            l.onRewardedVideoClosed();
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public static class LoadAdConfig {
        private RewardedVideoAdListener listener;

        public LoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
