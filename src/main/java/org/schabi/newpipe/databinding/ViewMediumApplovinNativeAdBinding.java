/*
 * Binds the view_medium_applovin_native_ad layout to typed view references. inflate builds the
 * view tree and passes it to bind, which finds six required children by ID in a fixed order and
 * hands them with the root to the private constructor. The root is a RelativeLayout returned by
 * getRoot. adMedia is a plain FrameLayout rather than an ads library view, and adTitleTag is a
 * second TextView besides adTitle.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundImageView;
import com.jalnetra.app.widget.RoundLayout;

public final class ViewMediumApplovinNativeAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button adBtn;

    @NonNull
    public final RoundImageView adIcon;

    @NonNull
    public final FrameLayout adMedia;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final TextView adTitleTag;

    @NonNull
    public final RoundLayout layoutRound;

    private ViewMediumApplovinNativeAdBinding(@NonNull RelativeLayout rootView,
            @NonNull Button adBtn, @NonNull RoundImageView adIcon, @NonNull FrameLayout adMedia,
            @NonNull TextView adTitle, @NonNull TextView adTitleTag,
            @NonNull RoundLayout layoutRound) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adTitle = adTitle;
        this.adTitleTag = adTitleTag;
        this.layoutRound = layoutRound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediumApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree attached to nothing, with no layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediumApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, if given, only shapes the root's layout
        // parameters. It must not be null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.view_medium_applovin_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediumApplovinNativeAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its ID before searching, so leaving the block by break keeps the ID of
        // the first view that was not found. If ad_title_tag is missing, the five earlier lookups
        // succeed, id ends as R.id.ad_title_tag, and layout_round is never looked up.
        missingId: {
            id = R.id.ad_btn;
            Button adBtn = ViewBindings.findChildViewById(rootView, id);
            if (adBtn == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            RoundImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.ad_title_tag;
            TextView adTitleTag = ViewBindings.findChildViewById(rootView, id);
            if (adTitleTag == null) {
                break missingId;
            }

            id = R.id.layout_round;
            RoundLayout layoutRound = ViewBindings.findChildViewById(rootView, id);
            if (layoutRound == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ViewMediumApplovinNativeAdBinding((RelativeLayout) rootView, adBtn, adIcon,
                    adMedia, adTitle, adTitleTag, layoutRound);
        }
        // Runs only after a break. The resource name, which ends in id/ad_title_tag in that
        // example, identifies the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
