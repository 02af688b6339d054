/*
 * Gives typed access to the activity_withdraw_bank layout: its root ConstraintLayout, its required
 * child views, and a nested binding for the included layout under include_rule. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and end in bind, which can also be
 * called on a view inflated elsewhere. bind walks the ids in a fixed order, stops at the first one
 * not found and throws with that id's resource name. A constructed instance therefore never has a
 * missing view, and its final fields are set once by the private constructor, which only bind
 * calls.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityWithdrawBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView bankToolBar;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShi;

  /**
   * Not the included view itself: bind finds the view under R.id.include_rule and stores the
   * binding that AdapterChannelFooterBinding.bind builds from it.
   */
  @NonNull
  public final AdapterChannelFooterBinding includeRule;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final RecyclerView ryWithdrawInfo;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as TextViewNum, so the view under R.id.tv_balance must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewNum tvBalance;

  @NonNull
  public final TextView tvShiAccount;

  @NonNull
  public final TextView tvShiFind;

  @NonNull
  public final TextView tvShiFindTips;

  @NonNull
  public final TextView tvShiFont;

  @NonNull
  public final TextView tvShiGet;

  @NonNull
  public final TextView tvShiRegister;

  @NonNull
  public final TextView tvShiVideo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type under R.id.v_top satisfies bind.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View vVLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityWithdrawBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView bankToolBar, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clShi, @NonNull AdapterChannelFooterBinding includeRule,
      @NonNull ImageView ivTips, @NonNull ImageView ivTips2, @NonNull ConstraintLayout llInfo,
      @NonNull RecyclerView ryWithdrawInfo, @NonNull NestedScrollView scroll,
      @NonNull TextViewNum tvBalance, @NonNull TextView tvShiAccount, @NonNull TextView tvShiFind,
      @NonNull TextView tvShiFindTips, @NonNull TextView tvShiFont, @NonNull TextView tvShiGet,
      @NonNull TextView tvShiRegister, @NonNull TextView tvShiVideo, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull View vTop, @NonNull View vVLine) {
    this.rootView = rootView;
    this.bankToolBar = bankToolBar;
    this.clInfo = clInfo;
    this.clShi = clShi;
    this.includeRule = includeRule;
    this.ivTips = ivTips;
    this.ivTips2 = ivTips2;
    this.llInfo = llInfo;
    this.ryWithdrawInfo = ryWithdrawInfo;
    this.scroll = scroll;
    this.tvBalance = tvBalance;
    this.tvShiAccount = tvShiAccount;
    this.tvShiFind = tvShiFind;
    this.tvShiFindTips = tvShiFindTips;
    this.tvShiFont = tvShiFont;
    this.tvShiGet = tvShiGet;
    this.tvShiRegister = tvShiRegister;
    this.tvShiVideo = tvShiVideo;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
    this.vVLine = vVLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // the parent still supplies layout params; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_withdraw_bank, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; when several views are missing, only the first in this order is
      // reported.
      id = R.id.bank_tool_bar;
      ToolbarView bankToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bankToolBar == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_shi;
      ConstraintLayout clShi = ViewBindings.findChildViewById(rootView, id);
      if (clShi == null) {
        break missingId;
      }

      id = R.id.include_rule;
      // Taken as a plain View because it is wrapped in its own binding right after the check.
      View includeRule = ViewBindings.findChildViewById(rootView, id);
      if (includeRule == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so anything this nested bind throws surfaces before a
      // later missing id could be reported.
      AdapterChannelFooterBinding binding_includeRule = AdapterChannelFooterBinding.bind(includeRule);

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_2;
      ImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ry_withdraw_info;
      RecyclerView ryWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (ryWithdrawInfo == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextViewNum tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_shi_account;
      TextView tvShiAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvShiAccount == null) {
        break missingId;
      }

      id = R.id.tv_shi_find;
      TextView tvShiFind = ViewBindings.findChildViewById(rootView, id);
      if (tvShiFind == null) {
        break missingId;
      }

      id = R.id.tv_shi_find_tips;
      TextView tvShiFindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShiFindTips == null) {
        break missingId;
      }

      id = R.id.tv_shi_font;
      TextView tvShiFont = ViewBindings.findChildViewById(rootView, id);
      if (tvShiFont == null) {
        break missingId;
      }

      id = R.id.tv_shi_get;
      TextView tvShiGet = ViewBindings.findChildViewById(rootView, id);
      if (tvShiGet == null) {
        break missingId;
      }

      id = R.id.tv_shi_register;
      TextView tvShiRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvShiRegister == null) {
        break missingId;
      }

      id = R.id.tv_shi_video;
      TextView tvShiVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShiVideo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both v_top and v_v_line are read as plain View, so their concrete type in the layout is
      // not checked.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_v_line;
      View vVLine = ViewBindings.findChildViewById(rootView, id);
      if (vVLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the layout root to
      // be a ConstraintLayout, or ClassCastException is thrown here.
      return new ActivityWithdrawBankBinding((ConstraintLayout) rootView, bankToolBar, clInfo,
          clShi, binding_includeRule, ivTips, ivTips2, llInfo, ryWithdrawInfo, scroll, tvBalance,
          tvShiAccount, tvShiFind, tvShiFindTips, tvShiFont, tvShiGet, tvShiRegister, tvShiVideo,
          tvSubmit, tvTitle, vTop, vVLine);
    }
    // Example: if every lookup through tv_submit succeeds but tv_title is absent, id still equals
    // R.id.tv_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
