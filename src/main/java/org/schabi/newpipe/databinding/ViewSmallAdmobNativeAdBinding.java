/*
 * Binds the view_small_admob_native_ad layout to typed view references. inflate builds the tree
 * and passes it to bind, which finds four required children by ID and hands them with the root to
 * the private constructor. The root is the Google Mobile Ads NativeAdView, returned by getRoot.
 * Unlike the medium AdMob binding it has no button or icon, only media, source and title views
 * plus the CardView bgCard.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalnetra.app.R;

public final class ViewSmallAdmobNativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final CardView bgCard;

    private ViewSmallAdmobNativeAdBinding(@NonNull NativeAdView rootView,
            @NonNull MediaView adMedia, @NonNull TextView adSource, @NonNull TextView adTitle,
            @NonNull CardView bgCard) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.bgCard = bgCard;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSmallAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSmallAdmobNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters, and attaching is done afterwards. If
        // attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.view_small_admob_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSmallAdmobNativeAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves the first missing view's ID. If
        // ad_source is absent, id is R.id.ad_source, and ad_title and bg_card are not searched.
        missingId: {
            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_source;
            TextView adSource = ViewBindings.findChildViewById(rootView, id);
            if (adSource == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.bg_card;
            CardView bgCard = ViewBindings.findChildViewById(rootView, id);
            if (bgCard == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NativeAdView.
            return new ViewSmallAdmobNativeAdBinding((NativeAdView) rootView, adMedia, adSource,
                    adTitle, bgCard);
        }
        // Only reached by a break. The resource name, which ends in id/ad_source in that example,
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
