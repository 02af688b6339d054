/*
 * Holds typed references to the views of the activity_withdraw_shi layout, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from bind directly on a root that is already
 * inflated. bind finds all eighteen child views by ID and hands them to the private constructor,
 * so every public field of a returned instance is non-null. getRoot exposes the top-level
 * ConstraintLayout that holds them.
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
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityWithdrawShiBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the view the children are searched
   * under, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShi;

  /**
   * ivBg is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView ryShi;

  @NonNull
  public final ToolbarView shiToolBar;

  /**
   * tvCoin and tvDiamond are declared as the app's TextViewNum, so the views under tv_coin and
   * tv_diamond must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final TextViewNum tvCoin;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextViewNum tvDiamond;

  @NonNull
  public final TextView tvDiamondTips;

  @NonNull
  public final TextView tvShiAccount;

  @NonNull
  public final TextView tvShiRegister;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ActivityWithdrawShiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clShi, @NonNull View ivBg,
      @NonNull ImageView ivHistory, @NonNull ImageView ivTips, @NonNull RecyclerView ryShi,
      @NonNull ToolbarView shiToolBar, @NonNull TextViewNum tvCoin, @NonNull TextView tvCoinTips,
      @NonNull TextView tvCurrency, @NonNull TextViewNum tvDiamond,
      @NonNull TextView tvDiamondTips, @NonNull TextView tvShiAccount,
      @NonNull TextView tvShiRegister, @NonNull TextView tvSupport, @NonNull TextView tvWithdraw,
      @NonNull View vEmpty, @NonNull View vTop) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clShi = clShi;
    this.ivBg = ivBg;
    this.ivHistory = ivHistory;
    this.ivTips = ivTips;
    this.ryShi = ryShi;
    this.shiToolBar = shiToolBar;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.tvCurrency = tvCurrency;
    this.tvDiamond = tvDiamond;
    this.tvDiamondTips = tvDiamondTips;
    this.tvShiAccount = tvShiAccount;
    this.tvShiRegister = tvShiRegister;
    this.tvSupport = tvSupport;
    this.tvWithdraw = tvWithdraw;
    this.vEmpty = vEmpty;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawShiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so layout_ attributes on the layout's root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated layout root is returned rather than
    // parent; a given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_withdraw_shi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawShiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Breaking out of the labeled block jumps to the error path while id still holds the ID that
    // was not found; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.cl_info;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // type is inferred from the variable, so a view of another class under this ID throws
      // ClassCastException here.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_shi;
      ConstraintLayout clShi = ViewBindings.findChildViewById(rootView, id);
      if (clShi == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ry_shi;
      RecyclerView ryShi = ViewBindings.findChildViewById(rootView, id);
      if (ryShi == null) {
        break missingId;
      }

      id = R.id.shi_tool_bar;
      ToolbarView shiToolBar = ViewBindings.findChildViewById(rootView, id);
      if (shiToolBar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextViewNum tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_tips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextViewNum tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_tips;
      TextView tvDiamondTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTips == null) {
        break missingId;
      }

      id = R.id.tv_shi_account;
      TextView tvShiAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvShiAccount == null) {
        break missingId;
      }

      id = R.id.tv_shi_register;
      TextView tvShiRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvShiRegister == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityWithdrawShiBinding((ConstraintLayout) rootView, clInfo, clShi, ivBg,
          ivHistory, ivTips, ryShi, shiToolBar, tvCoin, tvCoinTips, tvCurrency, tvDiamond,
          tvDiamondTips, tvShiAccount, tvShiRegister, tvSupport, tvWithdraw, vEmpty, vTop);
    }
    // Converts the numeric ID to its resource name for the message; a missing tv_coin, for
    // example, gives a message ending in id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
