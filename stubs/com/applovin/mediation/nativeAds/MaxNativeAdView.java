// Stand-in for the AppLovin MAX SDK (not served here): a plain FrameLayout around the bound layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        addView(binder.mainView);
    }

    /** Fills the bound views with placeholder assets. */
    void render() {
        // Here the views get the fixed texts Sponsored, Ad and Open and grey fills, not the loaded
        // ad's assets that MAX binds.
        View root = binder.mainView;
        setText(root.findViewById(binder.titleId), "Sponsored");
        setText(root.findViewById(binder.advertiserId), "Ad");
        setText(root.findViewById(binder.callToActionId), "Open");
        View icon = root.findViewById(binder.iconId);
        if (icon instanceof ImageView) ((ImageView) icon).setImageDrawable(new ColorDrawable(0xFFCCCCCC));
        View media = root.findViewById(binder.mediaId);
        if (media instanceof ViewGroup) {
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(0xFFCCCCCC);
            ((ViewGroup) media).removeAllViews();
            ((ViewGroup) media).addView(placeholder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
    }
}
