/*
 * Binds the fragment_related_items layout: a RelativeLayout root holding an empty-state view, a
 * list, a progress bar and an included error panel. Both inflate overloads end in bind, which
 * looks up the four children in a fixed order and throws on the first missing ID. The error panel
 * is not stored as a raw view but wrapped in its own ErrorPanelBinding, so callers reach its inner
 * views through errorPanel.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class FragmentRelatedItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  /**
   * Nested binding for the included error panel layout rather than a view; it is built from the
   * view found under error_panel.
   */
  @NonNull
  public final ErrorPanelBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentRelatedItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull ErrorPanelBinding errorPanel,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a true attachToParent is carried out by addView below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_related_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.error_panel;
      // Fetched as a plain View because only its subtree is used: it is handed straight to
      // ErrorPanelBinding.bind.
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // The nested binding is built as soon as the panel is found, before items_list and
      // loading_progress_bar are checked.
      ErrorPanelBinding binding_errorPanel = ErrorPanelBinding.bind(errorPanel);

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException instead
      // of the missing-ID exception.
      return new FragmentRelatedItemsBinding((RelativeLayout) rootView, emptyStateView,
          binding_errorPanel, itemsList, loadingProgressBar);
    }
    // id still holds the ID whose lookup returned null, e.g. items_list when empty_state_view and
    // error_panel were found but that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
