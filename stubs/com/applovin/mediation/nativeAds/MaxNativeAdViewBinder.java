// Stand-in for the AppLovin MAX SDK (not served here): the layout and the ids of its asset views.
package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * Holds the ids of one ad view's asset views, copied from the builder at build; any id the builder
 * never sets stays View.NO_ID.
 */
public class MaxNativeAdViewBinder {
    final View mainView;
    final int titleId, advertiserId, iconId, mediaId, callToActionId;

    MaxNativeAdViewBinder(Builder b) {
        mainView = b.mainView;
        titleId = b.titleId;
        advertiserId = b.advertiserId;
        iconId = b.iconId;
        mediaId = b.mediaId;
        callToActionId = b.callToActionId;
    }

    public static class Builder {
        private final View mainView;
        private int titleId = View.NO_ID, advertiserId = View.NO_ID, iconId = View.NO_ID,
                mediaId = View.NO_ID, callToActionId = View.NO_ID;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) {
            titleId = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            advertiserId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
