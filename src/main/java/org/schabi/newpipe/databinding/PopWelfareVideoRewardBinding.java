/*
 * Inflates pop_welfare_video_reward and binds seven child views, among them a ProgressBar loading
 * view and a start-task view, to public final fields. Both inflate overloads create the tree and
 * pass it to bind, which searches the root for each ID in a fixed order. The binding is
 * constructed only when every view is found, so its fields are never null; otherwise bind throws a
 * NullPointerException that names the first ID it could not find. Callers read the fields directly
 * and take the root from getRoot.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

/**
 * Binding for pop_welfare_video_reward: reward text, a start-task button with its loading spinner
 * and a cancel link.
 */
public final class PopWelfareVideoRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvCancelReward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStartTask;

  private PopWelfareVideoRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftBg, @NonNull ProgressBar loadingView,
      @NonNull TextView tvCancelReward, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vStartTask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGiftBg = ivGiftBg;
    this.loadingView = loadingView;
    this.tvCancelReward = tvCancelReward;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vStartTask = vStartTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWelfareVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWelfareVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the optional parent only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.pop_welfare_video_reward, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWelfareVideoRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out the code after the block
    // still knows which view failed. Only the first missing view is reported; later ones are not
    // searched.
    missingId: {
      id = R.id.iv_close;
      // The generic lookup casts to the local's type, so a view of the wrong class under this ID
      // throws ClassCastException rather than counting as missing.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reward;
      TextView tvCancelReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReward == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_start_task;
      // Typed as plain View, so any kind of view with this ID satisfies the lookup.
      View vStartTask = ViewBindings.findChildViewById(rootView, id);
      if (vStartTask == null) {
        break missingId;
      }

      // All seven views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new PopWelfareVideoRewardBinding((ConstraintLayout) rootView, ivClose, ivGiftBg,
          loadingView, tvCancelReward, tvContent, tvTitle, vStartTask);
    }
    // Resolves the stored numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
