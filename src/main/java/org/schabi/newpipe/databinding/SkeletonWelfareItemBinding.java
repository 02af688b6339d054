/*
 * Holds references to the two line views of the skeleton_welfare_item layout and to its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which requires both views
 * and otherwise throws with the missing ID's name.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class SkeletonWelfareItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up only inside this item's tree, so it does not clash with views of the same ID that
     * SkeletonWelfareBinding binds from its own root.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    private SkeletonWelfareItemBinding(@NonNull ConstraintLayout rootView, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_welfare_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonWelfareItemBinding bind(@NonNull View rootView) {
        // Set before each lookup. If v_line_1 is found and v_line_2 is not, the break leaves id at
        // R.id.v_line_2 and the message names it.
        int id;
        missingId: {
            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new SkeletonWelfareItemBinding((ConstraintLayout) rootView, vLine1, vLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
