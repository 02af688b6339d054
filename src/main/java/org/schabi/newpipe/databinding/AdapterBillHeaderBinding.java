/*
 * Binds the adapter_bill_header layout: bind looks up eight child views under the root
 * ConstraintLayout, and the inflate overloads inflate the layout, add it to a parent when asked,
 * and hand the root to bind. An instance exists only once every lookup has succeeded, so callers
 * can use any field without null checks. Unlike AdapterBankBinding and AdapterBillBinding, the
 * root has no field of its own and is reached only through getRoot.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;

public final class AdapterBillHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llWithdraw is a LinearLayout, so the view with ID ll_withdraw must be a LinearLayout or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * tvAllProfit, tvCoin and tvProfit are the app's TextViewNum, while their matching tips fields
   * are plain TextViews; bind enforces each declared class.
   */
  @NonNull
  public final TextViewNum tvAllProfit;

  @NonNull
  public final TextView tvAllProfitTips;

  @NonNull
  public final TextViewNum tvCoin;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final TextViewNum tvProfit;

  @NonNull
  public final TextView tvProfitTips;

  @NonNull
  public final View vBg;

  private AdapterBillHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWithdraw, @NonNull TextViewNum tvAllProfit,
      @NonNull TextView tvAllProfitTips, @NonNull TextViewNum tvCoin, @NonNull TextView tvCoinTips,
      @NonNull TextViewNum tvProfit, @NonNull TextView tvProfitTips, @NonNull View vBg) {
    this.rootView = rootView;
    this.llWithdraw = llWithdraw;
    this.tvAllProfit = tvAllProfit;
    this.tvAllProfitTips = tvAllProfitTips;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.tvProfit = tvProfit;
    this.tvProfitTips = tvProfitTips;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; parent, when given, only
    // supplies layout params, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_bill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // ll_withdraw is checked first, so if ll_withdraw and v_bg are both missing, only
      // ll_withdraw appears in the exception message.
      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_all_profit;
      TextViewNum tvAllProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProfit == null) {
        break missingId;
      }

      id = R.id.tv_all_profit_tips;
      TextView tvAllProfitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProfitTips == null) {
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

      id = R.id.tv_profit;
      TextViewNum tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_tips;
      TextView tvProfitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTips == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AdapterBillHeaderBinding((ConstraintLayout) rootView, llWithdraw, tvAllProfit,
          tvAllProfitTips, tvCoin, tvCoinTips, tvProfit, tvProfitTips, vBg);
    }
    // Only reached through a break, with id set to the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
