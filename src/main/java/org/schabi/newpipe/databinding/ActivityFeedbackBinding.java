/*
 * Gives typed access to the views of the activity_feedback layout: two text inputs, a toolbar,
 * icon images, divider views, a photo list and several labels, including a submit label. inflate
 * builds the tree from that layout and adds it to a parent when asked; either way control reaches
 * bind. bind looks up each of the sixteen child views by id and hands them, with the root, to the
 * private constructor. Once construction succeeds, every field is final and non-null, so callers
 * can use the fields without checks. A missing child stops bind with a NullPointerException that
 * names the first absent id.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackEmailInput;

  @NonNull
  public final EditText etFeedbackMessageInput;

  @NonNull
  public final ToolbarView feedbackToolBar;

  @NonNull
  public final ImageView ivFeedbackHistory;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup. The same holds for the other two line fields.
   */
  @NonNull
  public final View ivFeedbackLine;

  @NonNull
  public final View ivFeedbackLine1;

  @NonNull
  public final View ivFeedbackLine3;

  @NonNull
  public final ImageView ivFeedbackRed;

  @NonNull
  public final ImageView ivFeedbackTips;

  @NonNull
  public final LinearLayout llFeedbackMessageNum;

  @NonNull
  public final RecyclerView ryFeedbackPhotos;

  @NonNull
  public final TextView tvFeedbackEmail;

  @NonNull
  public final TextView tvFeedbackMessageInputNum;

  @NonNull
  public final TextView tvFeedbackPhotosTitle;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvFeedbackTips;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackEmailInput, @NonNull EditText etFeedbackMessageInput,
      @NonNull ToolbarView feedbackToolBar, @NonNull ImageView ivFeedbackHistory,
      @NonNull View ivFeedbackLine, @NonNull View ivFeedbackLine1, @NonNull View ivFeedbackLine3,
      @NonNull ImageView ivFeedbackRed, @NonNull ImageView ivFeedbackTips,
      @NonNull LinearLayout llFeedbackMessageNum, @NonNull RecyclerView ryFeedbackPhotos,
      @NonNull TextView tvFeedbackEmail, @NonNull TextView tvFeedbackMessageInputNum,
      @NonNull TextView tvFeedbackPhotosTitle, @NonNull TextView tvFeedbackSubmit,
      @NonNull TextView tvFeedbackTips) {
    this.rootView = rootView;
    this.etFeedbackEmailInput = etFeedbackEmailInput;
    this.etFeedbackMessageInput = etFeedbackMessageInput;
    this.feedbackToolBar = feedbackToolBar;
    this.ivFeedbackHistory = ivFeedbackHistory;
    this.ivFeedbackLine = ivFeedbackLine;
    this.ivFeedbackLine1 = ivFeedbackLine1;
    this.ivFeedbackLine3 = ivFeedbackLine3;
    this.ivFeedbackRed = ivFeedbackRed;
    this.ivFeedbackTips = ivFeedbackTips;
    this.llFeedbackMessageNum = llFeedbackMessageNum;
    this.ryFeedbackPhotos = ryFeedbackPhotos;
    this.tvFeedbackEmail = tvFeedbackEmail;
    this.tvFeedbackMessageInputNum = tvFeedbackMessageInputNum;
    this.tvFeedbackPhotosTitle = tvFeedbackPhotosTitle;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvFeedbackTips = tvFeedbackTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent, so root layout parameters from the layout are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters. The addView
    // call below attaches the tree only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block exits in one of two ways: it returns a full binding, or it breaks with id set to
    // the view that failed. For example, if iv_feedback_line_1 is missing, the first five lookups
    // succeed, id stays at R.id.iv_feedback_line_1 and the remaining ten views are not searched.
    missingId: {
      id = R.id.et_feedback_email_input;
      EditText etFeedbackEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackEmailInput == null) {
        break missingId;
      }

      id = R.id.et_feedback_message_input;
      EditText etFeedbackMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackMessageInput == null) {
        break missingId;
      }

      id = R.id.feedback_tool_bar;
      // The found view is cast to ToolbarView on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      ToolbarView feedbackToolBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolBar == null) {
        break missingId;
      }

      id = R.id.iv_feedback_history;
      ImageView ivFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.iv_feedback_line;
      View ivFeedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackLine == null) {
        break missingId;
      }

      id = R.id.iv_feedback_line_1;
      View ivFeedbackLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackLine1 == null) {
        break missingId;
      }

      id = R.id.iv_feedback_line_3;
      View ivFeedbackLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackLine3 == null) {
        break missingId;
      }

      id = R.id.iv_feedback_red;
      ImageView ivFeedbackRed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackRed == null) {
        break missingId;
      }

      id = R.id.iv_feedback_tips;
      ImageView ivFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackTips == null) {
        break missingId;
      }

      id = R.id.ll_feedback_message_num;
      LinearLayout llFeedbackMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackMessageNum == null) {
        break missingId;
      }

      id = R.id.ry_feedback_photos;
      RecyclerView ryFeedbackPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ryFeedbackPhotos == null) {
        break missingId;
      }

      id = R.id.tv_feedback_email;
      TextView tvFeedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.tv_feedback_message_input_num;
      TextView tvFeedbackMessageInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMessageInputNum == null) {
        break missingId;
      }

      id = R.id.tv_feedback_photos_title;
      TextView tvFeedbackPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackPhotosTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_submit;
      TextView tvFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tips;
      TextView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type, so a swap would still compile but bind the wrong views.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedbackEmailInput,
          etFeedbackMessageInput, feedbackToolBar, ivFeedbackHistory, ivFeedbackLine, ivFeedbackLine1,
          ivFeedbackLine3, ivFeedbackRed, ivFeedbackTips, llFeedbackMessageNum, ryFeedbackPhotos,
          tvFeedbackEmail, tvFeedbackMessageInputNum, tvFeedbackPhotosTitle, tvFeedbackSubmit,
          tvFeedbackTips);
    }
    // Converts the failing id to its full resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
