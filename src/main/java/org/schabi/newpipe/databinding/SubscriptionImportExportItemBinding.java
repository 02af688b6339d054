/*
 * Binds the subscription_import_export_item layout: a LinearLayout root holding an icon and a text
 * view. inflate creates the tree and passes its root to bind. bind finds both children and, if
 * either is absent, throws naming the first missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class SubscriptionImportExportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final TextView text1;

    private SubscriptionImportExportItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icon1, @NonNull TextView text1) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionImportExportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionImportExportItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscription_import_export_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionImportExportItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These IDs come from the platform's android.R rather than the app's R, so the layout
            // must use the android icon1 and text1 IDs for the lookups to succeed.
            id = android.R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Reached only when both views are found. The root cast requires a LinearLayout.
            return new SubscriptionImportExportItemBinding((LinearLayout) rootView, icon1, text1);
        }
        // For platform IDs the name is in the android package, for example android:id/text1 when
        // only the text view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
