/*
 * Binds the activity_feedback_history layout: a toolbar, a refreshable list and a top view, all
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * three ids in order and builds the instance, or throws a NullPointerException naming the first id
 * it cannot find.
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

public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView feedbackHistoryToolBar;

  @NonNull
  public final RefreshRecyclerView ryFeedbackHistory;

  /**
   * Typed as plain View, so any view class under v_top satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  private ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarView feedbackHistoryToolBar, @NonNull RefreshRecyclerView ryFeedbackHistory,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.feedbackHistoryToolBar = feedbackHistoryToolBar;
    this.ryFeedbackHistory = ryFeedbackHistory;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters here. It receives the view only
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With three lookups, either all are found and a binding is returned, or id names the first
    // absent view. For example, id is R.id.ry_feedback_history when the toolbar exists but the
    // list does not.
    missingId: {
      id = R.id.feedback_history_tool_bar;
      ToolbarView feedbackHistoryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHistoryToolBar == null) {
        break missingId;
      }

      id = R.id.ry_feedback_history;
      RefreshRecyclerView ryFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (ryFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the tree's root is another type.
      return new ActivityFeedbackHistoryBinding((LinearLayout) rootView, feedbackHistoryToolBar,
          ryFeedbackHistory, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
