/*
 * Binds the adapter_welfare_header layout to typed references, so callers reach its twenty child
 * views as final fields instead of looking each one up. A caller can inflate through either
 * inflate method, and both end in bind, or it can pass an already inflated view straight to bind.
 * bind resolves every child by ID and calls the private constructor only when all twenty are
 * found, so a returned instance never holds a null field. The instance keeps no other state and
 * changes none of the views it holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.util.TextViewNum;

/**
 * Holds one resolved view per child ID plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class AdapterWelfareHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClearanceGo;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivScratchGo;

  @NonNull
  public final ImageView ivSignGo;

  @NonNull
  public final LinearLayout llClearance;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * Only found here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ryWin;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvClearance;

  /**
   * tvMineGold, tvSignDay and tvSignTotalDay are TextViewNum while the title fields are
   * MediumBoldTv; the layout must use these exact types at these IDs, because the generic lookup
   * result is cast to the declared local type and a mismatch throws a ClassCastException.
   */
  @NonNull
  public final TextViewNum tvMineGold;

  @NonNull
  public final TextView tvScratchDesc;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvScratchTitle;

  @NonNull
  public final TextViewNum tvSignDay;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvSignTitle;

  @NonNull
  public final TextViewNum tvSignTotalDay;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvWin;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vScratchBg;

  @NonNull
  public final CompatToolbar welfareToolBar;

  /**
   * Only stores the references and checks nothing itself, so the non-null guarantee rests on bind
   * testing each argument first.
   */
  private AdapterWelfareHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClearanceGo, @NonNull ImageView ivGold, @NonNull ImageView ivScratchGo,
      @NonNull ImageView ivSignGo, @NonNull LinearLayout llClearance,
      @NonNull LinearLayout llWithdraw, @NonNull RecyclerView ryWin,
      @NonNull com.jalnetra.app.util.MediumBoldTv tvClearance, @NonNull TextViewNum tvMineGold,
      @NonNull TextView tvScratchDesc,
      @NonNull com.jalnetra.app.util.MediumBoldTv tvScratchTitle,
      @NonNull TextViewNum tvSignDay,
      @NonNull com.jalnetra.app.util.MediumBoldTv tvSignTitle,
      @NonNull TextViewNum tvSignTotalDay, @NonNull com.jalnetra.app.util.MediumBoldTv tvWin,
      @NonNull View vBg, @NonNull View vEmpty, @NonNull View vScratchBg,
      @NonNull CompatToolbar welfareToolBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClearanceGo = ivClearanceGo;
    this.ivGold = ivGold;
    this.ivScratchGo = ivScratchGo;
    this.ivSignGo = ivSignGo;
    this.llClearance = llClearance;
    this.llWithdraw = llWithdraw;
    this.ryWin = ryWin;
    this.tvClearance = tvClearance;
    this.tvMineGold = tvMineGold;
    this.tvScratchDesc = tvScratchDesc;
    this.tvScratchTitle = tvScratchTitle;
    this.tvSignDay = tvSignDay;
    this.tvSignTitle = tvSignTitle;
    this.tvSignTotalDay = tvSignTotalDay;
    this.tvWin = tvWin;
    this.vBg = vBg;
    this.vEmpty = vEmpty;
    this.vScratchBg = vScratchBg;
    this.welfareToolBar = welfareToolBar;
  }

  /**
   * Returns the view passed to bind, the one view a caller places in a hierarchy; every child
   * field sits beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes produce no layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static AdapterWelfareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout attributes become layout parameters for
   * that parent; attaching is done by the addView below and only when attachToParent is true,
   * which also requires parent to be non-null.
   */
  @NonNull
  public static AdapterWelfareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_welfare_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty children in field order and stops at the first ID that finds no view, so a
   * layout lacking both iv_bg and tv_win reports only iv_bg; findChildViewById searches beneath
   * rootView, not rootView itself.
   */
  @NonNull
  public static AdapterWelfareHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clearance_go;
      ImageView ivClearanceGo = ViewBindings.findChildViewById(rootView, id);
      if (ivClearanceGo == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_scratch_go;
      ImageView ivScratchGo = ViewBindings.findChildViewById(rootView, id);
      if (ivScratchGo == null) {
        break missingId;
      }

      id = R.id.iv_sign_go;
      ImageView ivSignGo = ViewBindings.findChildViewById(rootView, id);
      if (ivSignGo == null) {
        break missingId;
      }

      id = R.id.ll_clearance;
      LinearLayout llClearance = ViewBindings.findChildViewById(rootView, id);
      if (llClearance == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.ry_win;
      RecyclerView ryWin = ViewBindings.findChildViewById(rootView, id);
      if (ryWin == null) {
        break missingId;
      }

      id = R.id.tv_clearance;
      com.jalnetra.app.util.MediumBoldTv tvClearance = ViewBindings.findChildViewById(rootView, id);
      if (tvClearance == null) {
        break missingId;
      }

      id = R.id.tv_mine_gold;
      TextViewNum tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tv_scratch_desc;
      TextView tvScratchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchDesc == null) {
        break missingId;
      }

      id = R.id.tv_scratch_title;
      com.jalnetra.app.util.MediumBoldTv tvScratchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextViewNum tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      com.jalnetra.app.util.MediumBoldTv tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_total_day;
      TextViewNum tvSignTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTotalDay == null) {
        break missingId;
      }

      id = R.id.tv_win;
      com.jalnetra.app.util.MediumBoldTv tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_scratch_bg;
      View vScratchBg = ViewBindings.findChildViewById(rootView, id);
      if (vScratchBg == null) {
        break missingId;
      }

      id = R.id.welfare_tool_bar;
      CompatToolbar welfareToolBar = ViewBindings.findChildViewById(rootView, id);
      if (welfareToolBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new AdapterWelfareHeaderBinding((ConstraintLayout) rootView, ivBg, ivClearanceGo,
          ivGold, ivScratchGo, ivSignGo, llClearance, llWithdraw, ryWin, tvClearance, tvMineGold,
          tvScratchDesc, tvScratchTitle, tvSignDay, tvSignTitle, tvSignTotalDay, tvWin, vBg, vEmpty,
          vScratchBg, welfareToolBar);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into package:type/entry
    // form, so the message names the ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
