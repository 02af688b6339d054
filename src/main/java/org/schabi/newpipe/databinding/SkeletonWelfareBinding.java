/*
 * Holds typed references to six child views of the skeleton_welfare layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind resolves each ID in
 * turn and constructs the binding only if all six exist; otherwise it throws, naming the first ID
 * not found. Instances are fixed sets of view references.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;

public final class SkeletonWelfareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root, so it is a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final CompatToolbar skeletonWelfareToolBar;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    private SkeletonWelfareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl1, @NonNull ImageView ivBg,
            @NonNull CompatToolbar skeletonWelfareToolBar, @NonNull View vLine1,
            @NonNull View vLine2, @NonNull View vLine3) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.ivBg = ivBg;
        this.skeletonWelfareToolBar = skeletonWelfareToolBar;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only supplies layout params. attachToParent true then adds
        // the root itself, which needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonWelfareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cl_1, iv_bg, skeleton_welfare_tool_bar, v_line_1, v_line_2,
        // v_line_3. When several are absent, the error names the earliest in that order.
        missingId: {
            id = R.id.cl_1;
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.skeleton_welfare_tool_bar;
            // Found by ID like any other child. A view under this ID that is not a CompatToolbar
            // causes a ClassCastException at this assignment, not the missing-ID exception.
            CompatToolbar skeletonWelfareToolBar = ViewBindings.findChildViewById(rootView, id);
            if (skeletonWelfareToolBar == null) {
                break missingId;
            }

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

            id = R.id.v_line_3;
            View vLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vLine3 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new SkeletonWelfareBinding((ConstraintLayout) rootView, cl1, ivBg,
                    skeletonWelfareToolBar, vLine1, vLine2, vLine3);
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
