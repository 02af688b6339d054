/*
 * Connects the browser ad-reward pop-up layout to eleven typed view fields. inflate builds
 * R.layout.pop_browser_ad_reward and always finishes by calling bind on the new root. bind
 * resolves each required child in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws with the name of the first missing id. After that, callers use the
 * public fields and getRoot directly, with no further lookups.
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
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.util.MediumBoldTv;

public final class PopBrowserAdRewardBinding implements ViewBinding {
  /**
   * Stored after a cast to ConstraintLayout in bind, so this layout's top-level element has to be
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Found at pop_tool_bar and typed as CompatToolbar. The assignment in bind casts the found view
   * to that class.
   */
  @NonNull
  public final CompatToolbar popToolBar;

  @NonNull
  public final TextView tvCancelReward;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as MediumBoldTv. A view of another class at tv_start_task makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTv tvStartTask;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class at v_start_task binds without a cast failure.
   */
  @NonNull
  public final View vStartTask;

  private PopBrowserAdRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdTag,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivGiftBg,
      @NonNull ProgressBar loadingView, @NonNull CompatToolbar popToolBar,
      @NonNull TextView tvCancelReward, @NonNull TextView tvContent,
      @NonNull MediumBoldTv tvStartTask, @NonNull TextView tvTitle, @NonNull View vStartTask) {
    this.rootView = rootView;
    this.ivAdTag = ivAdTag;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.loadingView = loadingView;
    this.popToolBar = popToolBar;
    this.tvCancelReward = tvCancelReward;
    this.tvContent = tvContent;
    this.tvStartTask = tvStartTask;
    this.tvTitle = tvTitle;
    this.vStartTask = vStartTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBrowserAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBrowserAdRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it. The false flag leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.pop_browser_ad_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views beneath rootView. The same method binds a tree that was inflated by
   * other means.
   */
  @NonNull
  public static PopBrowserAdRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives one exit for every missing view. For example, if iv_ad_tag through
    // pop_tool_bar resolve but tv_cancel_reward does not, control breaks with id =
    // R.id.tv_cancel_reward and jumps past the return to the throw.
    missingId: {
      id = R.id.iv_ad_tag;
      ImageView ivAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = R.id.pop_tool_bar;
      CompatToolbar popToolBar = ViewBindings.findChildViewById(rootView, id);
      if (popToolBar == null) {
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

      id = R.id.tv_start_task;
      MediumBoldTv tvStartTask = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_start_task;
      View vStartTask = ViewBindings.findChildViewById(rootView, id);
      if (vStartTask == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven children are found, so a
      // missing child is reported before a wrong root type.
      return new PopBrowserAdRewardBinding((ConstraintLayout) rootView, ivAdTag, ivClose, ivGift,
          ivGiftBg, loadingView, popToolBar, tvCancelReward, tvContent, tvStartTask, tvTitle,
          vStartTask);
    }
    // id holds whichever lookup failed last, and that is the first failure in the listed order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
