/*
 * Wraps the adapter_feedback_history layout: a ConstraintLayout root plus seven children,
 * including a RecyclerView and two plain Views. bind takes them in a fixed order and returns a
 * binding only after all seven are found. If one is missing, bind throws a NullPointerException
 * naming it. inflate is a thin front end that creates the view tree and hands it to bind.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * Only the reference is held here. The binding does not set an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView ryReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any view class under v_bt_empty is accepted.
   */
  @NonNull
  public final View vBtEmpty;

  @NonNull
  public final View vBtLine;

  /**
   * Called only from bind once each of the seven children is non-null.
   */
  private AdapterFeedbackHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull RecyclerView ryReply, @NonNull TextView tvContent,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View vBtEmpty,
      @NonNull View vBtLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.ryReply = ryReply;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vBtEmpty = vBtEmpty;
    this.vBtLine = vBtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutParams match parent's type. The next step adds the view
    // only on request, and parent must not be null then.
    View root = inflater.inflate(R.layout.adapter_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id pointing at the failed child.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ry_reply;
      // The result is typed as RecyclerView, so a different view class under ry_reply fails with a
      // ClassCastException instead of a null result.
      RecyclerView ryReply = ViewBindings.findChildViewById(rootView, id);
      if (ryReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bt_empty;
      View vBtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vBtEmpty == null) {
        break missingId;
      }

      id = R.id.v_bt_line;
      View vBtLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterFeedbackHistoryBinding((ConstraintLayout) rootView, ivState, ryReply,
          tvContent, tvState, tvTime, vBtEmpty, vBtLine);
    }
    // For example, with every view present except v_bt_line, all earlier lookups pass and the
    // message names v_bt_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
