/*
 * Gives typed access to the views of the activity_lucky_scratch layout, so callers use fields
 * instead of repeated id lookups. Instances come only through inflate or bind. inflate expands the
 * layout and passes its root to bind. bind finds every required child by id, wraps the two
 * included sub-layouts in their own binding classes, and hands all of them to the private
 * constructor. If any required child is missing, bind throws a NullPointerException naming that id
 * rather than returning a partial binding. The root must be a ConstraintLayout, and stateView and
 * getRoot both return that same root object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ScratchCardView;
import com.jalnetra.app.widget.admob.ISmallNativeAdView;

/**
 * Every field is final and set once in the constructor, and bind checks each lookup before
 * constructing, so a caller holding an instance can use any field without a null check.
 */
public final class ActivityLuckyScratchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that is published as
   * stateView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ISmallNativeAdView adNative;

  @NonNull
  public final ISmallNativeAdView adNativeBt;

  @NonNull
  public final ConstraintLayout clAdNative;

  @NonNull
  public final ConstraintLayout clAdNativeBt;

  @NonNull
  public final ConstraintLayout clLuckyCenterBg;

  @NonNull
  public final ConstraintLayout clLuckyTopBg;

  @NonNull
  public final ConstraintLayout clLuckyTopBg1;

  @NonNull
  public final ProgressBar eggProgress;

  /**
   * Holds a nested binding rather than a raw View, so views inside the include_finish sub-layout
   * are reached as includeFinish.someField. They were bound when this binding was created.
   */
  @NonNull
  public final LayoutScratchFinishBinding includeFinish;

  /**
   * Like includeFinish, this is the binding for the include_result child, created by
   * LayoutLuckyScratchBinding.bind during this class's bind.
   */
  @NonNull
  public final LayoutLuckyScratchBinding includeResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivLuckyBtBg;

  @NonNull
  public final ImageView ivLuckyEgg;

  @NonNull
  public final ImageView ivLuckyRule;

  @NonNull
  public final ImageView ivLuckyTips;

  @NonNull
  public final ImageView ivWinGold;

  @NonNull
  public final ImageView ivWinIconBig;

  @NonNull
  public final ImageView ivWinIconSmall;

  @NonNull
  public final LottieAnimationView lottieLuckyEgg;

  @NonNull
  public final LottieAnimationView lottieScratch;

  @NonNull
  public final ScratchCardView scratchView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so stateView == getRoot() for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout stateView;

  @NonNull
  public final TextViewNum tvDiamondNum;

  @NonNull
  public final TextViewNum tvGoldNum;

  @NonNull
  public final TextView tvLuckyEggNum;

  @NonNull
  public final TextView tvLuckyResult;

  @NonNull
  public final TextView tvLuckyTime;

  @NonNull
  public final TextView tvLuckyTimes;

  @NonNull
  public final TextView tvLuckyTips;

  @NonNull
  public final TextViewNum tvWinCoinNum;

  @NonNull
  public final TextViewNum tvWinNum;

  @NonNull
  public final View vBtTop;

  @NonNull
  public final View vEmptyTop;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vTopBg;

  /**
   * Private so that bind is the only path in; bind has already checked every argument for null, so
   * the constructor stores them without checks.
   */
  private ActivityLuckyScratchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ISmallNativeAdView adNative, @NonNull ISmallNativeAdView adNativeBt,
      @NonNull ConstraintLayout clAdNative, @NonNull ConstraintLayout clAdNativeBt,
      @NonNull ConstraintLayout clLuckyCenterBg, @NonNull ConstraintLayout clLuckyTopBg,
      @NonNull ConstraintLayout clLuckyTopBg1, @NonNull ProgressBar eggProgress,
      @NonNull LayoutScratchFinishBinding includeFinish,
      @NonNull LayoutLuckyScratchBinding includeResult, @NonNull ImageView ivBack,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivGold, @NonNull ImageView ivLuckyBtBg,
      @NonNull ImageView ivLuckyEgg, @NonNull ImageView ivLuckyRule,
      @NonNull ImageView ivLuckyTips, @NonNull ImageView ivWinGold, @NonNull ImageView ivWinIconBig,
      @NonNull ImageView ivWinIconSmall, @NonNull LottieAnimationView lottieLuckyEgg,
      @NonNull LottieAnimationView lottieScratch, @NonNull ScratchCardView scratchView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout stateView,
      @NonNull TextViewNum tvDiamondNum, @NonNull TextViewNum tvGoldNum,
      @NonNull TextView tvLuckyEggNum, @NonNull TextView tvLuckyResult,
      @NonNull TextView tvLuckyTime, @NonNull TextView tvLuckyTimes, @NonNull TextView tvLuckyTips,
      @NonNull TextViewNum tvWinCoinNum, @NonNull TextViewNum tvWinNum, @NonNull View vBtTop,
      @NonNull View vEmptyTop, @NonNull View vTop, @NonNull View vTopBg) {
    // Stores references, not copies: each field is the same object as in the inflated view tree,
    // so changes made through a field show directly in the layout.
    this.rootView = rootView;
    this.adNative = adNative;
    this.adNativeBt = adNativeBt;
    this.clAdNative = clAdNative;
    this.clAdNativeBt = clAdNativeBt;
    this.clLuckyCenterBg = clLuckyCenterBg;
    this.clLuckyTopBg = clLuckyTopBg;
    this.clLuckyTopBg1 = clLuckyTopBg1;
    this.eggProgress = eggProgress;
    this.includeFinish = includeFinish;
    this.includeResult = includeResult;
    this.ivBack = ivBack;
    this.ivDiamond = ivDiamond;
    this.ivGold = ivGold;
    this.ivLuckyBtBg = ivLuckyBtBg;
    this.ivLuckyEgg = ivLuckyEgg;
    this.ivLuckyRule = ivLuckyRule;
    this.ivLuckyTips = ivLuckyTips;
    this.ivWinGold = ivWinGold;
    this.ivWinIconBig = ivWinIconBig;
    this.ivWinIconSmall = ivWinIconSmall;
    this.lottieLuckyEgg = lottieLuckyEgg;
    this.lottieScratch = lottieScratch;
    this.scratchView = scratchView;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGoldNum = tvGoldNum;
    this.tvLuckyEggNum = tvLuckyEggNum;
    this.tvLuckyResult = tvLuckyResult;
    this.tvLuckyTime = tvLuckyTime;
    this.tvLuckyTimes = tvLuckyTimes;
    this.tvLuckyTips = tvLuckyTips;
    this.tvWinCoinNum = tvWinCoinNum;
    this.tvWinNum = tvWinNum;
    this.vBtTop = vBtTop;
    this.vEmptyTop = vEmptyTop;
    this.vTop = vTop;
    this.vTopBg = vTopBg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which bind guarantees by casting
   * the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller then places the root itself, for
    // example with setContentView(binding.getRoot()). Without a parent, the layout root's own
    // layout parameters from the XML are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly and
   * a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityLuckyScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. This way inflate
    // returns the layout root itself, not the parent, while a non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_lucky_scratch, parent, false);
    // Attaches manually with addView, appending the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as one from setContentView(int) or a fragment's view,
   * as long as the root is a ConstraintLayout and every listed id exists beneath it.
   */
  @NonNull
  public static ActivityLuckyScratchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return at its end.
    // Control then falls to the throw below with id still holding the id that failed. The block is
    // left normally only through that return.
    missingId: {
      id = R.id.ad_native;
      // findChildViewById returns null when no matching view is found. The generic result is cast
      // to the variable's type at the assignment, so a view with this id but a different class
      // throws ClassCastException instead of reaching the null check.
      ISmallNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_native_bt;
      ISmallNativeAdView adNativeBt = ViewBindings.findChildViewById(rootView, id);
      if (adNativeBt == null) {
        break missingId;
      }

      id = R.id.cl_ad_native;
      ConstraintLayout clAdNative = ViewBindings.findChildViewById(rootView, id);
      if (clAdNative == null) {
        break missingId;
      }

      id = R.id.cl_ad_native_bt;
      ConstraintLayout clAdNativeBt = ViewBindings.findChildViewById(rootView, id);
      if (clAdNativeBt == null) {
        break missingId;
      }

      id = R.id.cl_lucky_center_bg;
      ConstraintLayout clLuckyCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyCenterBg == null) {
        break missingId;
      }

      id = R.id.cl_lucky_top_bg;
      ConstraintLayout clLuckyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyTopBg == null) {
        break missingId;
      }

      id = R.id.cl_lucky_top_bg_1;
      ConstraintLayout clLuckyTopBg1 = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyTopBg1 == null) {
        break missingId;
      }

      id = R.id.egg_progress;
      ProgressBar eggProgress = ViewBindings.findChildViewById(rootView, id);
      if (eggProgress == null) {
        break missingId;
      }

      id = R.id.include_finish;
      // The include is looked up as a plain View first; its typed binding is built from it just
      // after the null check.
      View includeFinish = ViewBindings.findChildViewById(rootView, id);
      if (includeFinish == null) {
        break missingId;
      }
      // The nested bind runs right away and does its own lookups inside includeFinish. A view
      // missing inside the sub-layout therefore throws from LayoutScratchFinishBinding.bind before
      // any later id in this method is checked.
      LayoutScratchFinishBinding binding_includeFinish = LayoutScratchFinishBinding.bind(includeFinish);

      id = R.id.include_result;
      View includeResult = ViewBindings.findChildViewById(rootView, id);
      if (includeResult == null) {
        break missingId;
      }
      // Same pattern as include_finish: a missing include_result throws here naming
      // include_result, while a missing view inside it throws from the nested bind.
      LayoutLuckyScratchBinding binding_includeResult = LayoutLuckyScratchBinding.bind(includeResult);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_lucky_bt_bg;
      ImageView ivLuckyBtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyBtBg == null) {
        break missingId;
      }

      id = R.id.iv_lucky_egg;
      ImageView ivLuckyEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyEgg == null) {
        break missingId;
      }

      id = R.id.iv_lucky_rule;
      ImageView ivLuckyRule = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyRule == null) {
        break missingId;
      }

      id = R.id.iv_lucky_tips;
      ImageView ivLuckyTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyTips == null) {
        break missingId;
      }

      id = R.id.iv_win_gold;
      ImageView ivWinGold = ViewBindings.findChildViewById(rootView, id);
      if (ivWinGold == null) {
        break missingId;
      }

      id = R.id.iv_win_icon_big;
      ImageView ivWinIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivWinIconBig == null) {
        break missingId;
      }

      id = R.id.iv_win_icon_small;
      ImageView ivWinIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivWinIconSmall == null) {
        break missingId;
      }

      id = R.id.lottie_lucky_egg;
      LottieAnimationView lottieLuckyEgg = ViewBindings.findChildViewById(rootView, id);
      if (lottieLuckyEgg == null) {
        break missingId;
      }

      id = R.id.lottie_scratch;
      LottieAnimationView lottieScratch = ViewBindings.findChildViewById(rootView, id);
      if (lottieScratch == null) {
        break missingId;
      }

      id = R.id.scratch_view;
      ScratchCardView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Takes the root itself, with no lookup and no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout stateView = (ConstraintLayout) rootView;

      id = R.id.tv_diamond_num;
      TextViewNum tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextViewNum tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_lucky_egg_num;
      TextView tvLuckyEggNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyEggNum == null) {
        break missingId;
      }

      id = R.id.tv_lucky_result;
      TextView tvLuckyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyResult == null) {
        break missingId;
      }

      id = R.id.tv_lucky_time;
      TextView tvLuckyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTime == null) {
        break missingId;
      }

      id = R.id.tv_lucky_times;
      TextView tvLuckyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTimes == null) {
        break missingId;
      }

      id = R.id.tv_lucky_tips;
      TextView tvLuckyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTips == null) {
        break missingId;
      }

      id = R.id.tv_win_coin_num;
      TextViewNum tvWinCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_win_num;
      TextViewNum tvWinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNum == null) {
        break missingId;
      }

      id = R.id.v_bt_top;
      View vBtTop = ViewBindings.findChildViewById(rootView, id);
      if (vBtTop == null) {
        break missingId;
      }

      id = R.id.v_empty_top;
      View vEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyTop == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The root is cast again here for the
      // rootView field and is the same object already stored as stateView.
      return new ActivityLuckyScratchBinding((ConstraintLayout) rootView, adNative, adNativeBt,
          clAdNative, clAdNativeBt, clLuckyCenterBg, clLuckyTopBg, clLuckyTopBg1, eggProgress,
          binding_includeFinish, binding_includeResult, ivBack, ivDiamond, ivGold, ivLuckyBtBg,
          ivLuckyEgg, ivLuckyRule, ivLuckyTips, ivWinGold, ivWinIconBig, ivWinIconSmall,
          lottieLuckyEgg, lottieScratch, scratchView, scrollView, stateView, tvDiamondNum, tvGoldNum,
          tvLuckyEggNum, tvLuckyResult, tvLuckyTime, tvLuckyTimes, tvLuckyTips, tvWinCoinNum,
          tvWinNum, vBtTop, vEmptyTop, vTop, vTopBg);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form of the
    // failing id, and it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name, for example "Missing required view with ID: ...:id/scroll_view" when scroll_view is
    // absent. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
