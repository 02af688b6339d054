/*
 * Binds the view_news_tab layout: a LinearLayout root holding one required FlowGroupView with the
 * ID flow. inflate builds the tree and passes it to bind, which looks that view up and hands both
 * to the private constructor.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.FlowGroupView;

public final class ViewNewsTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowGroupView flow;

    private ViewNewsTabBinding(@NonNull LinearLayout rootView, @NonNull FlowGroupView flow) {
        this.rootView = rootView;
        this.flow = flow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout parameters. If attachToParent
        // is true, the parent must not be null for addView to work.
        View root = inflater.inflate(R.layout.view_news_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewsTabBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        FlowGroupView flow = ViewBindings.findChildViewById(rootView, R.id.flow);
        // With only one required view there is no chained lookup. The missing ID is therefore
        // known, and its resource name, ending in id/flow, goes straight into the message.
        if (flow == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.flow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ViewNewsTabBinding((LinearLayout) rootView, flow);
    }
}
