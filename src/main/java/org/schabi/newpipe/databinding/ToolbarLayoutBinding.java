/*
 * Binds the toolbar_layout layout: a LinearLayout root with a Toolbar and an included search
 * container. bind finds the Toolbar, then finds the container view and binds it through
 * ToolbarSearchLayoutBinding.bind, so the search views are reached through the nested
 * toolbarSearchContainer binding. A missing Toolbar or container throws here. A missing view
 * inside the container throws from the nested bind.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A nested binding rather than a view. Its getRoot returns the container view found under
     * toolbar_search_container.
     */
    @NonNull
    public final ToolbarSearchLayoutBinding toolbarSearchContainer;

    private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull ToolbarSearchLayoutBinding toolbarSearchContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarSearchContainer = toolbarSearchContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_search_container;
            // Kept as a plain View because the nested bind accepts any View and casts it to
            // FrameLayout itself.
            View toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchContainer == null) {
                break missingId;
            }
            // Runs only after the container is found. If a search view is missing inside it, the
            // nested bind's exception propagates and names that inner ID, not
            // toolbar_search_container.
            ToolbarSearchLayoutBinding binding_toolbarSearchContainer = ToolbarSearchLayoutBinding.bind(toolbarSearchContainer);

            return new ToolbarLayoutBinding((LinearLayout) rootView, toolbar,
                    binding_toolbarSearchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
