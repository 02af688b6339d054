/*
 * Binds the view_medium_facebook_native_ad layout to typed view references. inflate builds the
 * tree and passes it to bind, which looks up six required children by ID and hands them with the
 * root to the private constructor. The root is the com.facebook.ads library's NativeAdLayout,
 * returned by getRoot. Both the icon and the media are that library's MediaView, and a CardView is
 * exposed alongside them as adIconLayout.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundLayout;

public final class ViewMediumFacebookNativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdLayout rootView;

    @NonNull
    public final Button adBtn;

    /**
     * Has the same MediaView type as adMedia, so the two are told apart only by their IDs.
     */
    @NonNull
    public final MediaView adIcon;

    @NonNull
    public final CardView adIconLayout;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final RoundLayout layoutRound;

    private ViewMediumFacebookNativeAdBinding(@NonNull NativeAdLayout rootView,
            @NonNull Button adBtn, @NonNull MediaView adIcon, @NonNull CardView adIconLayout,
            @NonNull MediaView adMedia, @NonNull TextView adTitle,
            @NonNull RoundLayout layoutRound) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.adIcon = adIcon;
        this.adIconLayout = adIconLayout;
        this.adMedia = adMedia;
        this.adTitle = adTitle;
        this.layoutRound = layoutRound;
    }

    @Override
    @NonNull
    public NativeAdLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediumFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Makes a detached tree, with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediumFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No attachment happens during inflation; the parent only shapes layout parameters. It
        // must not be null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.view_medium_facebook_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediumFacebookNativeAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each search, so a break exits with the first missing view's ID. If
        // ad_icon_layout is absent, ad_btn and ad_icon have been found, id is R.id.ad_icon_layout,
        // and the last three lookups are skipped.
        missingId: {
            id = R.id.ad_btn;
            Button adBtn = ViewBindings.findChildViewById(rootView, id);
            if (adBtn == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            MediaView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_icon_layout;
            CardView adIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (adIconLayout == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.layout_round;
            RoundLayout layoutRound = ViewBindings.findChildViewById(rootView, id);
            if (layoutRound == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NativeAdLayout.
            return new ViewMediumFacebookNativeAdBinding((NativeAdLayout) rootView, adBtn, adIcon,
                    adIconLayout, adMedia, adTitle, layoutRound);
        }
        // Reached only through a break. The resource name, which ends in id/ad_icon_layout in that
        // example, makes the message name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
