/*
 * Binds the pop_reward layout to typed view references. inflate builds the view tree from
 * R.layout.pop_reward, optionally adds it to a parent, and hands the root to bind. bind looks up
 * twenty-three required child views by ID and stores them in final fields through the private
 * constructor. Because every instance comes through bind, each public field of a returned binding
 * is non-null and keeps pointing at the same view. Callers reach the views through these fields
 * and reach the whole tree through getRoot.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.RoundLayout;
import com.jalnetra.app.widget.admob.IMediumNativeAdView;

public final class PopRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout to match the cast that bind applies to the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the private constructor with a view that bind has
   * already found, so none of them is null on an instance.
   */
  @NonNull
  public final IMediumNativeAdView adNative;

  @NonNull
  public final RoundLayout adNativeBg;

  @NonNull
  public final ConstraintLayout clReward1;

  @NonNull
  public final ConstraintLayout clReward2;

  @NonNull
  public final LinearLayout clRewardDouble;

  @NonNull
  public final ImageView ivRewardBg1;

  @NonNull
  public final ImageView ivRewardBg2;

  @NonNull
  public final ImageView ivRewardIcon1;

  @NonNull
  public final ImageView ivRewardIcon2;

  @NonNull
  public final ImageView ivRewardNo;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRewardNum;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CompatToolbar popToolBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRewardInfo1;

  @NonNull
  public final TextViewNum tvRewardNum1;

  @NonNull
  public final TextViewNum tvRewardNum2;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRewardTitle1;

  @NonNull
  public final TextView tvRewardTitle2;

  @NonNull
  public final TextView tvRewardTitleTop1;

  @NonNull
  public final TextView tvRewardTitleTop2;

  /**
   * Private, so instances come only from bind. It stores the arguments as given and does no lookup
   * or checking of its own, relying on bind to pass non-null views in the declared order.
   */
  private PopRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMediumNativeAdView adNative, @NonNull RoundLayout adNativeBg,
      @NonNull ConstraintLayout clReward1, @NonNull ConstraintLayout clReward2,
      @NonNull LinearLayout clRewardDouble, @NonNull ImageView ivRewardBg1,
      @NonNull ImageView ivRewardBg2, @NonNull ImageView ivRewardIcon1,
      @NonNull ImageView ivRewardIcon2, @NonNull ImageView ivRewardNo,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llRewardNum,
      @NonNull ProgressBar loadingView, @NonNull CompatToolbar popToolBar, @NonNull TextView tvClose,
      @NonNull TextView tvRewardInfo1, @NonNull TextViewNum tvRewardNum1,
      @NonNull TextViewNum tvRewardNum2, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvRewardTitle1, @NonNull TextView tvRewardTitle2,
      @NonNull TextView tvRewardTitleTop1, @NonNull TextView tvRewardTitleTop2) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.adNativeBg = adNativeBg;
    this.clReward1 = clReward1;
    this.clReward2 = clReward2;
    this.clRewardDouble = clRewardDouble;
    this.ivRewardBg1 = ivRewardBg1;
    this.ivRewardBg2 = ivRewardBg2;
    this.ivRewardIcon1 = ivRewardIcon1;
    this.ivRewardIcon2 = ivRewardIcon2;
    this.ivRewardNo = ivRewardNo;
    this.llReward = llReward;
    this.llRewardNum = llRewardNum;
    this.loadingView = loadingView;
    this.popToolBar = popToolBar;
    this.tvClose = tvClose;
    this.tvRewardInfo1 = tvRewardInfo1;
    this.tvRewardNum1 = tvRewardNum1;
    this.tvRewardNum2 = tvRewardNum2;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewardTitle1 = tvRewardTitle1;
    this.tvRewardTitle2 = tvRewardTitle2;
    this.tvRewardTitleTop1 = tvRewardTitleTop1;
    this.tvRewardTitleTop2 = tvRewardTitleTop2;
  }

  /**
   * Returns the outermost view of the layout, the one a caller attaches to a window or container.
   * The field is final, so repeated calls return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent and no attaching. The root gets no layout params from a parent and
   * is left detached, so the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static PopRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static PopRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // for the root. This keeps the returned view the layout's own root rather than the parent,
    // which is what bind and its cast need; the addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while the root may already be a child of parent.
    return bind(root);
  }

  /**
   * Takes an already inflated view whose root must be a ConstraintLayout. It looks up each
   * required child with ViewBindings.findChildViewById, which searches below rootView rather than
   * matching rootView itself.
   */
  @NonNull
  public static PopRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run in a fixed order, and each stores its ID in id before the lookup, so a break
    // reports exactly the view that failed. For example, if ad_native is found but ad_native_bg is
    // not, id still holds R.id.ad_native_bg when control leaves the block, and the later lookups
    // never run.
    missingId: {
      id = R.id.ad_native;
      IMediumNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_native_bg;
      RoundLayout adNativeBg = ViewBindings.findChildViewById(rootView, id);
      if (adNativeBg == null) {
        break missingId;
      }

      id = R.id.cl_reward_1;
      ConstraintLayout clReward1 = ViewBindings.findChildViewById(rootView, id);
      if (clReward1 == null) {
        break missingId;
      }

      id = R.id.cl_reward_2;
      ConstraintLayout clReward2 = ViewBindings.findChildViewById(rootView, id);
      if (clReward2 == null) {
        break missingId;
      }

      id = R.id.cl_reward_double;
      LinearLayout clRewardDouble = ViewBindings.findChildViewById(rootView, id);
      if (clRewardDouble == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg_1;
      ImageView ivRewardBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg_2;
      ImageView ivRewardBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon_1;
      ImageView ivRewardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon_2;
      ImageView ivRewardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_no;
      ImageView ivRewardNo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardNo == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_reward_num;
      LinearLayout llRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (llRewardNum == null) {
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_reward_info_1;
      TextView tvRewardInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_num_1;
      TextViewNum tvRewardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_num_2;
      TextViewNum tvRewardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_title_1;
      TextView tvRewardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_title_2;
      TextView tvRewardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_title_top_1;
      TextView tvRewardTitleTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitleTop1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_title_top_2;
      TextView tvRewardTitleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitleTop2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopRewardBinding((ConstraintLayout) rootView, adNative, adNativeBg, clReward1,
          clReward2, clRewardDouble, ivRewardBg1, ivRewardBg2, ivRewardIcon1, ivRewardIcon2,
          ivRewardNo, llReward, llRewardNum, loadingView, popToolBar, tvClose, tvRewardInfo1,
          tvRewardNum1, tvRewardNum2, tvRewardTitle, tvRewardTitle1, tvRewardTitle2,
          tvRewardTitleTop1, tvRewardTitleTop2);
    }
    // Turns the numeric ID into its resource name so the message names the missing view readably.
    // bind has no path that returns null; it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
