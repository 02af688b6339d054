/*
 * Binds the lottery screen layout, whose root is a ConstraintLayout, and exposes twenty-two typed
 * child views, from image and text views to a progress bar and a RecyclerView. inflate builds the
 * view tree from R.layout.fragment_lottery and passes it to bind. bind searches for each child by
 * ID in declaration order and only then calls the private constructor with every result. Every
 * field is final and assigned once from bind, so an instance is either complete or never created;
 * a missing child shows up as a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ToolbarView;
import com.jalnetra.app.widget.admob.ISmallNativeAdView;

public final class FragmentLotteryBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, while the child references below are
   * public so callers read them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ISmallNativeAdView adNative;

  @NonNull
  public final CompatToolbar bar;

  @NonNull
  public final ConstraintLayout clAdNative;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLotteryRule;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final ImageView ivSignGo;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar lotteryProgress;

  @NonNull
  public final ToolbarView lotteryToolBar;

  @NonNull
  public final RecyclerView ryFragment;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvLotteryExchange;

  @NonNull
  public final TextView tvLotteryStart;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as TextViewNum, so the view found under tv_progress must be of that class; a view of
   * another class under that ID fails with ClassCastException in bind.
   */
  @NonNull
  public final TextViewNum tvProgress;

  @NonNull
  public final TextView tvSignContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ISmallNativeAdView adNative, @NonNull CompatToolbar bar,
      @NonNull ConstraintLayout clAdNative, @NonNull ConstraintLayout clSign,
      @NonNull ImageView ivGift, @NonNull ImageView ivLotteryRule, @NonNull ImageView ivPhone,
      @NonNull ImageView ivRewardBg, @NonNull ImageView ivSignGo, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llTime, @NonNull ProgressBar lotteryProgress,
      @NonNull ToolbarView lotteryToolBar, @NonNull RecyclerView ryFragment,
      @NonNull TextView tvCheckIn, @NonNull TextView tvH, @NonNull TextView tvLotteryExchange,
      @NonNull TextView tvLotteryStart, @NonNull TextView tvM, @NonNull TextView tvPhone,
      @NonNull TextViewNum tvProgress, @NonNull TextView tvSignContent) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.bar = bar;
    this.clAdNative = clAdNative;
    this.clSign = clSign;
    this.ivGift = ivGift;
    this.ivLotteryRule = ivLotteryRule;
    this.ivPhone = ivPhone;
    this.ivRewardBg = ivRewardBg;
    this.ivSignGo = ivSignGo;
    this.llSign = llSign;
    this.llTime = llTime;
    this.lotteryProgress = lotteryProgress;
    this.lotteryToolBar = lotteryToolBar;
    this.ryFragment = ryFragment;
    this.tvCheckIn = tvCheckIn;
    this.tvH = tvH;
    this.tvLotteryExchange = tvLotteryExchange;
    this.tvLotteryStart = tvLotteryStart;
    this.tvM = tvM;
    this.tvPhone = tvPhone;
    this.tvProgress = tvProgress;
    this.tvSignContent = tvSignContent;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, so callers get the concrete layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does it only on request,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. id is set before each one so that, on break, it
    // names exactly the first child that could not be found, and no later child is searched.
    missingId: {
      id = R.id.ad_native;
      // findChildViewById returns a generic type, so a view of the wrong class under an ID throws
      // ClassCastException here instead of giving the missing-ID error.
      ISmallNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.bar;
      CompatToolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_ad_native;
      ConstraintLayout clAdNative = ViewBindings.findChildViewById(rootView, id);
      if (clAdNative == null) {
        break missingId;
      }

      id = R.id.cl_sign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_lottery_rule;
      ImageView ivLotteryRule = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryRule == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg;
      ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_sign_go;
      ImageView ivSignGo = ViewBindings.findChildViewById(rootView, id);
      if (ivSignGo == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lottery_progress;
      ProgressBar lotteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (lotteryProgress == null) {
        break missingId;
      }

      id = R.id.lottery_tool_bar;
      ToolbarView lotteryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lotteryToolBar == null) {
        break missingId;
      }

      id = R.id.ry_fragment;
      RecyclerView ryFragment = ViewBindings.findChildViewById(rootView, id);
      if (ryFragment == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_lottery_exchange;
      TextView tvLotteryExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryExchange == null) {
        break missingId;
      }

      id = R.id.tv_lottery_start;
      TextView tvLotteryStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryStart == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextViewNum tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_sign_content;
      TextView tvSignContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContent == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The root is cast to
      // ConstraintLayout, which must match the layout's top element.
      return new FragmentLotteryBinding((ConstraintLayout) rootView, adNative, bar, clAdNative,
          clSign, ivGift, ivLotteryRule, ivPhone, ivRewardBg, ivSignGo, llSign, llTime,
          lotteryProgress, lotteryToolBar, ryFragment, tvCheckIn, tvH, tvLotteryExchange,
          tvLotteryStart, tvM, tvPhone, tvProgress, tvSignContent);
    }
    // Worked case: with tv_h missing, the block is left after tv_check_in succeeded and id holds
    // R.id.tv_h. getResourceName turns it into the package:id/tv_h form, and the exception message
    // reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
