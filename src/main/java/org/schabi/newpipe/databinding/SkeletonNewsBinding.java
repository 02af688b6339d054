/*
 * Wraps the LinearLayout root of the skeleton_news layout, which has no child views to look up, so
 * binding needs only the root. Both inflate overloads end in bind, which checks for null and
 * casts.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

public final class SkeletonNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SkeletonNewsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params. Attaching
        // is done separately, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonNewsBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so a null root is rejected here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SkeletonNewsBinding((LinearLayout) rootView);
    }
}
