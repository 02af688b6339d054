// Stand-in for the AppLovin MAX SDK (not served here): a load always succeeds; show runs displayed, started, completed, rewarded (the last two not when the user closes early, setting ads.close_early), hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {
    };
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd instance = INSTANCES.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Here every load succeeds on the main looper, where the MAX SDK can report onAdLoadFailed
     * instead.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        MaxRewardedAdListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onAdDisplayed(ad);
            l.onRewardedVideoStarted(ad);
            // Here the ads.close_early system property decides whether completion and reward fire,
            // where MAX decides from the actual viewing.
            if (!Boolean.getBoolean("ads.close_early")) {
                l.onRewardedVideoCompleted(ad);
                l.onUserRewarded(ad, new MaxReward() {
                });
            }
            l.onAdHidden(ad);
        });
    }

    public void destroy() {
        INSTANCES.remove(adUnitId);
        listener = null;
    }
}
