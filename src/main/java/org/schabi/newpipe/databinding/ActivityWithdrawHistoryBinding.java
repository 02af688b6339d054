/*
 * Gives typed access to the activity_withdraw_history layout, whose root is a LinearLayout, plus
 * its toolbar, list and top views. The inflate overloads inflate the layout, optionally attach it,
 * and delegate to bind. bind checks the three ids in order and throws, naming the first missing
 * one, so every instance has all fields non-null.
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
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView historyToolBar;

  @NonNull
  public final RefreshRecyclerView ryHistory;

  @NonNull
  public final View vTop;

  private ActivityWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarView historyToolBar, @NonNull RefreshRecyclerView ryHistory,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.historyToolBar = historyToolBar;
    this.ryHistory = ryHistory;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result; the parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.history_tool_bar;
      ToolbarView historyToolBar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolBar == null) {
        break missingId;
      }

      id = R.id.ry_history;
      RefreshRecyclerView ryHistory = ViewBindings.findChildViewById(rootView, id);
      if (ryHistory == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawHistoryBinding((LinearLayout) rootView, historyToolBar, ryHistory,
          vTop);
    }
    // Example: if history_tool_bar and ry_history are found but v_top is not, id equals R.id.v_top
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
