// Stand-in for the AdMob SDK (not served here): a placeholder native ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    final Runnable onClick;

    /**
     * The SDK's NativeAd is abstract; here AdLoader constructs it and passes the click action.
     */
    public NativeAd(Runnable onClick) {
        this.onClick = onClick;
    }

    public String getHeadline() {
        return "Sponsored";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getStore() {
        return "Ad";
    }

    public Image getIcon() {
        return new Image();
    }

    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public void destroy() {
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(0xFFCCCCCC);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
