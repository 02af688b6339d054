/*
 * Binds the view_medium_admob_native_ad layout to typed view references. inflate builds the view
 * tree and hands it to bind, which finds the five required children by ID and passes them with the
 * root to the private constructor. The root is held as the Google Mobile Ads NativeAdView and
 * returned by getRoot. The public fields expose the button, icon, media, title and rounded layout.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundImageView;
import com.jalnetra.app.widget.RoundLayout;

public final class ViewMediumAdmobNativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final Button adBtn;

    @NonNull
    public final RoundImageView adIcon;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final RoundLayout layoutRound;

    private ViewMediumAdmobNativeAdBinding(@NonNull NativeAdView rootView, @NonNull Button adBtn,
            @NonNull RoundImageView adIcon, @NonNull MediaView adMedia,
            @NonNull TextView adTitle, @NonNull RoundLayout layoutRound) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adTitle = adTitle;
        this.layoutRound = layoutRound;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediumAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree: with no parent, the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediumAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens below. If
        // attachToParent is true, the parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.view_medium_admob_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediumAdmobNativeAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so a break leaves it naming the first missing view. If
        // ad_btn is found but ad_icon is not, id holds R.id.ad_icon and the later lookups never
        // run.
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

            // Throws ClassCastException if the root passed in is not a NativeAdView.
            return new ViewMediumAdmobNativeAdBinding((NativeAdView) rootView, adBtn, adIcon,
                    adMedia, adTitle, layoutRound);
        }
        // Turns the failing ID into its resource name, which ends in id/ad_icon in that example,
        // so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
