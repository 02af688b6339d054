/*
 * Binds fragment_history: a LinearLayout root holding a RelativeLayout and a RefreshRecyclerView,
 * both found by id. inflate inflates without attaching, adds the root to parent when asked, and
 * passes the tree to bind. bind looks up history_back and then history_rv, and builds the binding
 * only if both exist; otherwise it throws with the name of the first missing id.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

/**
 * Binding for fragment_history: back bar and the refreshable history list.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout historyBack;

  @NonNull
  public final RefreshRecyclerView historyRv;

  /**
   * Called only from bind, after both lookups succeeded.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout historyBack, @NonNull RefreshRecyclerView historyRv) {
    this.rootView = rootView;
    this.historyBack = historyBack;
    this.historyRv = historyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // parent must not be null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so if history_back is found but history_rv is missing, the error
    // names history_rv.
    int id;
    missingId: {
      id = R.id.history_back;
      RelativeLayout historyBack = ViewBindings.findChildViewById(rootView, id);
      if (historyBack == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RefreshRecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      // The cast throws if the layout's top view is not a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyBack, historyRv);
    }
    // For a missing history_back, the message ends with a name of the form
    // package:id/history_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
