/*
 * Holds typed references to the views of the adapter_withdraw_channel layout, so callers don't
 * need repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID and calls the private constructor only
 * when all of them were found; it also works on a view tree inflated elsewhere. Every field is
 * final and set once, so an instance stays tied to the tree it was bound to, and a fresh tree
 * needs a new instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

/**
 * Each public field points at a view inside getRoot(). None of them is null once construction
 * succeeds, because bind builds no instance when any lookup fails.
 */
public final class AdapterWithdrawChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clExpend;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEqual;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private so the only way in is bind, which has already checked every argument for null.
   */
  private AdapterWithdrawChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clExpend, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCoin, @NonNull ImageView ivDiamond, @NonNull ImageView ivEqual,
      @NonNull ImageView ivExpend, @NonNull TextView tvActivity, @NonNull TextView tvCoin,
      @NonNull TextView tvCurrency, @NonNull TextView tvDiamond, @NonNull TextView tvTask,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clExpend = clExpend;
    this.ivAdd = ivAdd;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.ivEqual = ivEqual;
    this.ivExpend = ivExpend;
    this.tvActivity = tvActivity;
    this.tvCoin = tvCoin;
    this.tvCurrency = tvCurrency;
    this.tvDiamond = tvDiamond;
    this.tvTask = tvTask;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root's layout_ attributes, so the
   * caller must supply layout parameters when adding the root to a container.
   */
  @NonNull
  public static AdapterWithdrawChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root's layout_ attributes are
    // resolved against it, while attaching is done separately below. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_withdraw_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawChannelBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when a lookup returns null and control breaks out of
    // the block, id still names the missing view. For example, if iv_add is absent the checks stop
    // there and the error reports iv_add, even if later views are also absent.
    int id;
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_expend;
      ConstraintLayout clExpend = ViewBindings.findChildViewById(rootView, id);
      if (clExpend == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_equal;
      ImageView ivEqual = ViewBindings.findChildViewById(rootView, id);
      if (ivEqual == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException rather than the missing-ID error.
      return new AdapterWithdrawChannelBinding((ConstraintLayout) rootView, clBg, clExpend, ivAdd,
          ivCoin, ivDiamond, ivEqual, ivExpend, tvActivity, tvCoin, tvCurrency, tvDiamond, tvTask,
          tvTips, tvTitle, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
