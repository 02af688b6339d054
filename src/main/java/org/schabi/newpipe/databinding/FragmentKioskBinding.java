/*
 * Wraps the kiosk fragment layout and holds typed references to its RelativeLayout root and four
 * child views, so callers need no repeated lookups. Either inflate overload inflates the layout
 * and hands the resulting view to bind. bind finds each required child by ID in a fixed order and
 * builds the instance only when all of them are found. The first child that cannot be found ends
 * binding with a NullPointerException naming that ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

import org.schabi.newpipe.views.NewPipeRecyclerView;

public final class FragmentKioskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  /**
   * Holds a nested binding rather than a raw view; its own children are resolved by
   * ErrorPanelBinding.bind when this binding is built.
   */
  @NonNull
  public final ErrorPanelBinding errorPanel;

  @NonNull
  public final NewPipeRecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentKioskBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull ErrorPanelBinding errorPanel,
      @NonNull NewPipeRecyclerView itemsList, @NonNull ProgressBar loadingProgressBar) {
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
  public static FragmentKioskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kiosk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup fails and break leaves the block, id
    // still holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorPanelBinding binding_errorPanel = ErrorPanelBinding.bind(errorPanel);

      id = R.id.items_list;
      NewPipeRecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentKioskBinding((RelativeLayout) rootView, emptyStateView,
          binding_errorPanel, itemsList, loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
