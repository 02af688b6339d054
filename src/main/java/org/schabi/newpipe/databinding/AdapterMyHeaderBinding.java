/*
 * Wraps the adapter_my_header layout by finding twenty-six of its child views by ID and holding
 * them in public final fields, so callers reach them without their own findViewById calls. Control
 * runs from either inflate overload into bind, and bind alone calls the private constructor. That
 * also makes bind the entry point when the view tree was inflated elsewhere. An instance exists
 * only when every required view was found, so no field is null once construction returns. The
 * object keeps no state beyond these view references and never reassigns them.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.admob.IMediumNativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field points into the same view tree that getRoot returns, so changing a field's
 * view changes what that root displays.
 */
public final class AdapterMyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own native-ad view class, so callers get its methods directly without
   * casting.
   */
  @NonNull
  public final IMediumNativeAdView adNative;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clNewPerson;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSign;

  @NonNull
  public final ImageView ivUserSignBg;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llUserCoin;

  @NonNull
  public final LinearLayout llUserDiamond;

  @NonNull
  public final LinearLayout llUserFragment;

  @NonNull
  public final TextView tvDiamondHelp;

  @NonNull
  public final TextView tvNewPersonTips;

  @NonNull
  public final TextView tvTips;

  /**
   * The coin, diamond and fragment counters use the app's TextViewNum type rather than a plain
   * TextView, so whatever that class adds is available here without a cast.
   */
  @NonNull
  public final TextViewNum tvUserCoin;

  @NonNull
  public final TextViewNum tvUserDiamond;

  @NonNull
  public final TextViewNum tvUserFragment;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Private so that bind is the only path that builds an instance; it stores the root and every
   * child reference exactly as bind found them.
   */
  private AdapterMyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMediumNativeAdView adNative, @NonNull BGABanner bgaBanner,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clNewPerson,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageView ivSetting, @NonNull CircleImageView ivUserAvatar,
      @NonNull ImageView ivUserSign, @NonNull ImageView ivUserSignBg, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFriend, @NonNull LinearLayout llQa,
      @NonNull LinearLayout llUserCoin, @NonNull LinearLayout llUserDiamond,
      @NonNull LinearLayout llUserFragment, @NonNull TextView tvDiamondHelp,
      @NonNull TextView tvNewPersonTips, @NonNull TextView tvTips, @NonNull TextViewNum tvUserCoin,
      @NonNull TextViewNum tvUserDiamond, @NonNull TextViewNum tvUserFragment,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.bgaBanner = bgaBanner;
    this.clLogin = clLogin;
    this.clNewPerson = clNewPerson;
    this.clSetting = clSetting;
    this.clUserInfo = clUserInfo;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSign = ivUserSign;
    this.ivUserSignBg = ivUserSignBg;
    this.llBill = llBill;
    this.llFeedback = llFeedback;
    this.llFriend = llFriend;
    this.llQa = llQa;
    this.llUserCoin = llUserCoin;
    this.llUserDiamond = llUserDiamond;
    this.llUserFragment = llUserFragment;
    this.tvDiamondHelp = tvDiamondHelp;
    this.tvNewPersonTips = tvNewPersonTips;
    this.tvTips = tvTips;
    this.tvUserCoin = tvUserCoin;
    this.tvUserDiamond = tvUserDiamond;
    this.tvUserFragment = tvUserFragment;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the parent supplies layout parameters
    // for the root while attaching stays under the explicit branch below.
    View root = inflater.inflate(R.layout.adapter_my_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child missing from the inflated layout makes bind throw, so this call either returns a
    // fully populated binding or fails.
    return bind(root);
  }

  @NonNull
  public static AdapterMyHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error message can name
    // exactly which view was not found.
    int id;
    // The labelled block serves as a single exit: any failed lookup breaks out to the shared throw
    // below instead of repeating the error code twenty-six times.
    missingId: {
      id = R.id.ad_native;
      // findChildViewById returns null when no view with this ID is found; that null is the only
      // signal this method uses to detect a missing view.
      IMediumNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      // Example: if ad_native and bga_banner are found but cl_login is not, id still equals
      // R.id.cl_login when the break happens, so the exception names cl_login and skips every
      // lookup after it.
      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_new_person;
      ConstraintLayout clNewPerson = ViewBindings.findChildViewById(rootView, id);
      if (clNewPerson == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      // The ID is used with its mixed-case spelling exactly as it appears in the resource class;
      // renaming it in the layout means renaming it here too.
      id = R.id.cl_user_Info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sign;
      ImageView ivUserSign = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSign == null) {
        break missingId;
      }

      id = R.id.iv_user_sign_bg;
      ImageView ivUserSignBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSignBg == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.ll_user_coin;
      LinearLayout llUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (llUserCoin == null) {
        break missingId;
      }

      id = R.id.ll_user_diamond;
      LinearLayout llUserDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llUserDiamond == null) {
        break missingId;
      }

      id = R.id.ll_user_fragment;
      LinearLayout llUserFragment = ViewBindings.findChildViewById(rootView, id);
      if (llUserFragment == null) {
        break missingId;
      }

      id = R.id.tv_diamond_help;
      TextView tvDiamondHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondHelp == null) {
        break missingId;
      }

      id = R.id.tv_new_person_tips;
      TextView tvNewPersonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPersonTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_coin;
      TextViewNum tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.tv_user_diamond;
      TextViewNum tvUserDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDiamond == null) {
        break missingId;
      }

      id = R.id.tv_user_fragment;
      TextViewNum tvUserFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFragment == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; the cast assumes the root view of the
      // layout is a ConstraintLayout.
      return new AdapterMyHeaderBinding((ConstraintLayout) rootView, adNative, bgaBanner, clLogin,
          clNewPerson, clSetting, clUserInfo, ivSetting, ivUserAvatar, ivUserSign, ivUserSignBg,
          llBill, llFeedback, llFriend, llQa, llUserCoin, llUserDiamond, llUserFragment,
          tvDiamondHelp, tvNewPersonTips, tvTips, tvUserCoin, tvUserDiamond, tvUserFragment, tvUserId,
          tvUserName, tvUserSign);
    }
    // Turns the numeric ID from the failed step into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException, not a checked exception, so callers do not have to declare or
    // catch it; a layout that lacks a required ID fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
