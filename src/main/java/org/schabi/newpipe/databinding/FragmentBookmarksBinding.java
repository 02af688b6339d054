/*
 * Binds the bookmarks screen: a relative-layout root holding a list, an empty-state view and an
 * error panel. The last two are included layouts, so bind wraps each found view in that layout's
 * own binding instead of keeping the raw view. The list is kept as the RecyclerView itself.
 * Lookups run in a fixed order and stop at the first id not found.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class FragmentBookmarksBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the nested binding of the included empty-state layout, not the view found under
     * empty_state_view.
     */
    @NonNull
    public final ListEmptyViewBinding emptyStateView;

    @NonNull
    public final ErrorPanelBinding errorPanel;

    @NonNull
    public final RecyclerView itemsList;

    private FragmentBookmarksBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ListEmptyViewBinding emptyStateView,
            @NonNull final ErrorPanelBinding errorPanel,
            @NonNull final RecyclerView itemsList) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.errorPanel = errorPanel;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookmarksBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookmarksBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates detached; when attachToParent is true the root is added below, and that
        // requires parent to be non-null.
        final View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookmarksBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.empty_state_view;

            // Looked up as a plain View because its concrete type comes from the included layout;
            // the view is then handed to that layout's bind.
            final View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates unchanged out of this method and
            // skips the missing-id message below.
            final ListEmptyViewBinding binding_emptyStateView =
                    ListEmptyViewBinding.bind(emptyStateView);

            id = R.id.error_panel;

            final View errorPanel = ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) {
                break missingId;
            }
            final ErrorPanelBinding binding_errorPanel = ErrorPanelBinding.bind(errorPanel);

            id = R.id.items_list;

            final RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new FragmentBookmarksBinding((RelativeLayout) rootView,
                    binding_emptyStateView,
                    binding_errorPanel,
                    itemsList);
        }
        // id names the first lookup that failed. For example, a missing error_panel reports that
        // id, and items_list is never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
