/*
 * Binds the view_medium_common_native_ad layout to typed view references. inflate builds the tree
 * and hands it to bind, which resolves five required children by ID and passes them with the root
 * to the private constructor. The root is a RelativeLayout returned by getRoot, and adMedia is a
 * plain ImageView rather than an ads library media view. The other fields have the same types as
 * the AdMob medium binding's button, icon, title and rounded layout.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundImageView;
import com.jalnetra.app.widget.RoundLayout;

public final class ViewMediumCommonNativeAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button adBtn;

    @NonNull
    public final RoundImageView adIcon;

    @NonNull
    public final ImageView adMedia;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final RoundLayout layoutRound;

    private ViewMediumCommonNativeAdBinding(@NonNull RelativeLayout rootView, @NonNull Button adBtn,
            @NonNull RoundImageView adIcon, @NonNull ImageView adMedia, @NonNull TextView adTitle,
            @NonNull RoundLayout layoutRound) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adTitle = adTitle;
        this.layoutRound = layoutRound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediumCommonNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediumCommonNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a given parent only supplies layout parameters. If
        // attachToParent is true and the parent is null, addView fails.
        View root = inflater.inflate(R.layout.view_medium_common_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediumCommonNativeAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is updated ahead of each search, a break leaves it holding the first missing
        // view. If ad_media is missing, ad_btn and ad_icon have been found, id is R.id.ad_media,
        // and the title and round layout are never searched.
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
            ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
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

            // Fails with ClassCastException for a root that is not a RelativeLayout.
            return new ViewMediumCommonNativeAdBinding((RelativeLayout) rootView, adBtn, adIcon,
                    adMedia, adTitle, layoutRound);
        }
        // Only a break reaches here. The resource name, which ends in id/ad_media in that example,
        // names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
