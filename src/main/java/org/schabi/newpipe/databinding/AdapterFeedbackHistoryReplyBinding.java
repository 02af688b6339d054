/*
 * Binds adapter_feedback_history_reply, keeping its ConstraintLayout root, two TextViews and the
 * vTopLine View. inflate creates the tree and delegates to bind. bind resolves the three children
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterFeedbackHistoryReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final View vTopLine;

  /**
   * bind is the sole caller, and it passes only views that were found.
   */
  private AdapterFeedbackHistoryReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTime, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackHistoryReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it is not placed in any hierarchy until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackHistoryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent only if attachToParent is true. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_feedback_history_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackHistoryReplyBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three checks skips construction and reaches the error path. id still
    // holds the ID that failed.
    missingId: {
      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      // Declared as a plain View, so only the presence of v_top_line matters, not its class.
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with a ClassCastException.
      return new AdapterFeedbackHistoryReplyBinding((ConstraintLayout) rootView, tvReplyContent,
          tvReplyTime, vTopLine);
    }
    // For example, if tv_reply_time is missing, the lookup of v_top_line is never attempted and
    // the message names tv_reply_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
