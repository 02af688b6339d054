/*
 * Gives typed access to the activity_withdraw layout: its root ConstraintLayout and its required
 * child views, including a ViewPager2 and a SlidingTabLayout2. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind. bind resolves each id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set. Callers keep the binding and reach views through its final fields
 * instead of looking them up again.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held with channelTab as separate fields; nothing here links the tab layout to the pager.
   */
  @NonNull
  public final ViewPager2 channelPager;

  @NonNull
  public final SlidingTabLayout2 channelTab;

  /**
   * Held as a plain View, so bind accepts any view type under R.id.iv_bg.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout llTopWithdraw;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as TextViewNum, like tvDiamond, so the views under tv_coin and tv_diamond must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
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
  public final TextView tvWithdraw;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vTop;

  @NonNull
  public final ToolbarView withdrawToolBar;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 channelPager, @NonNull SlidingTabLayout2 channelTab,
      @NonNull View ivBg, @NonNull ImageView ivHistory, @NonNull LinearLayout llTopWithdraw,
      @NonNull NestedScrollView scroll, @NonNull TextViewNum tvCoin, @NonNull TextView tvCoinTips,
      @NonNull TextView tvCurrency, @NonNull TextViewNum tvDiamond,
      @NonNull TextView tvDiamondTips, @NonNull TextView tvWithdraw, @NonNull View vEmpty,
      @NonNull View vTop, @NonNull ToolbarView withdrawToolBar) {
    this.rootView = rootView;
    this.channelPager = channelPager;
    this.channelTab = channelTab;
    this.ivBg = ivBg;
    this.ivHistory = ivHistory;
    this.llTopWithdraw = llTopWithdraw;
    this.scroll = scroll;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.tvCurrency = tvCurrency;
    this.tvDiamond = tvDiamond;
    this.tvDiamondTips = tvDiamondTips;
    this.tvWithdraw = tvWithdraw;
    this.vEmpty = vEmpty;
    this.vTop = vTop;
    this.withdrawToolBar = withdrawToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; the parent, when given, only supplies
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first in this
      // order appears in the exception.
      id = R.id.channel_pager;
      ViewPager2 channelPager = ViewBindings.findChildViewById(rootView, id);
      if (channelPager == null) {
        break missingId;
      }

      id = R.id.channel_tab;
      SlidingTabLayout2 channelTab = ViewBindings.findChildViewById(rootView, id);
      if (channelTab == null) {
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

      id = R.id.ll_top_withdraw;
      LinearLayout llTopWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llTopWithdraw == null) {
        break missingId;
      }

      // Same id name as in activity_withdraw_bank, but it is resolved here only within this
      // layout's root.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      id = R.id.withdraw_tool_bar;
      ToolbarView withdrawToolBar = ViewBindings.findChildViewById(rootView, id);
      if (withdrawToolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException before a binding is built.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, channelPager, channelTab,
          ivBg, ivHistory, llTopWithdraw, scroll, tvCoin, tvCoinTips, tvCurrency, tvDiamond,
          tvDiamondTips, tvWithdraw, vEmpty, vTop, withdrawToolBar);
    }
    // id is the last id assigned before the break, e.g. R.id.v_empty when all earlier views were
    // found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
