/*
 * Binds the view_medium_common_native_ad_1 layout to typed view references. inflate builds the
 * tree and calls bind, which finds five required children by ID and gives them with the root to
 * the private constructor. The root is a ConstraintLayout returned by getRoot. Unlike the other
 * medium ad bindings it has no rounded layout field; its icon is a CircleImageView, its media is a
 * RoundImageView, and it adds an adSource TextView.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.MediumBoldTv;
import com.jalnetra.app.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewMediumCommonNativeAd1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button adBtn;

    @NonNull
    public final CircleImageView adIcon;

    @NonNull
    public final RoundImageView adMedia;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final MediumBoldTv adTitle;

    private ViewMediumCommonNativeAd1Binding(@NonNull ConstraintLayout rootView,
            @NonNull Button adBtn, @NonNull CircleImageView adIcon, @NonNull RoundImageView adMedia,
            @NonNull TextView adSource, @NonNull MediumBoldTv adTitle) {
        this.rootView = rootView;
        this.adBtn = adBtn;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adSource = adSource;
        this.adTitle = adTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediumCommonNativeAd1Binding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree whose root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediumCommonNativeAd1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only informs the root's layout parameters. If
        // attachToParent is true, the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.view_medium_common_native_ad_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediumCommonNativeAd1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ID is assigned before each lookup, so a break carries out the first one that failed.
        // If only ad_source is absent, the three lookups before it succeed, id is R.id.ad_source,
        // and ad_title is not searched.
        missingId: {
            id = R.id.ad_btn;
            Button adBtn = ViewBindings.findChildViewById(rootView, id);
            if (adBtn == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            CircleImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            RoundImageView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_source;
            TextView adSource = ViewBindings.findChildViewById(rootView, id);
            if (adSource == null) {
                break missingId;
            }

            id = R.id.ad_title;
            MediumBoldTv adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a ConstraintLayout.
            return new ViewMediumCommonNativeAd1Binding((ConstraintLayout) rootView, adBtn, adIcon,
                    adMedia, adSource, adTitle);
        }
        // Only reached by a break. The resource name, which ends in id/ad_source in that case,
        // becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
