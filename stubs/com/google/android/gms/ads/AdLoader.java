// Stand-in for the AdMob SDK (not served here): a load delivers one placeholder native ad (none for an empty ad unit id); a tap on its views is a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import java.lang.ref.Reference;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final String adUnitId;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener, String adUnitId) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
                return;
            }
            NativeAd ad = new NativeAd(() -> {
                if (adListener != null) adListener.onAdClicked();
            });
            if (nativeListener != null) nativeListener.onNativeAdLoaded(ad);
            // The SDK reports an impression only once the ad is displayed; this stub reports it
            // straight after delivery, whether or not the app shows the ad.
            if (adListener != null) adListener.onAdImpression();
            Reference.reachabilityFence(ad); // the app keeps the ad only weakly
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener, adUnitId);
        }
    }
}
