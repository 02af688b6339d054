/*
 * Binds the fragment_sign layout, a ConstraintLayout root whose eleven children become public
 * final fields. These include views of the custom types CompatToolbar, ToolbarView and
 * TextViewNum, a nested ConstraintLayout, a RecyclerView and several TextViews. Both inflate
 * overloads end in bind, which looks up each child by ID in field order. bind throws on the first
 * one absent, with its resource name, and otherwise builds the instance through the private
 * constructor. No nested bindings are involved, so every field is a direct view reference.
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
import com.jalnetra.app.widget.ToolbarView;

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatToolbar bar;

  /**
   * A ConstraintLayout inside the root ConstraintLayout; it is a separate view found by its own
   * ID, not rootView.
   */
  @NonNull
  public final ConstraintLayout clSignInfo;

  @NonNull
  public final ImageView ivSignGo;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RecyclerView rySign;

  @NonNull
  public final ToolbarView signToolBar;

  @NonNull
  public final TextViewNum tvMineGold;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleInfo;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Private, so the only path to an instance is bind, after every lookup has returned non-null.
   */
  private FragmentSignBinding(@NonNull ConstraintLayout rootView, @NonNull CompatToolbar bar,
      @NonNull ConstraintLayout clSignInfo, @NonNull ImageView ivSignGo,
      @NonNull LinearLayout llSign, @NonNull RecyclerView rySign,
      @NonNull ToolbarView signToolBar, @NonNull TextViewNum tvMineGold,
      @NonNull TextView tvRule, @NonNull TextView tvRuleInfo, @NonNull TextView tvSignContent,
      @NonNull TextView tvSignTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.clSignInfo = clSignInfo;
    this.ivSignGo = ivSignGo;
    this.llSign = llSign;
    this.rySign = rySign;
    this.signToolBar = signToolBar;
    this.tvMineGold = tvMineGold;
    this.tvRule = tvRule;
    this.tvRuleInfo = tvRuleInfo;
    this.tvSignContent = tvSignContent;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that lookup's ID,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.bar;
      CompatToolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_sign_info;
      ConstraintLayout clSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSignInfo == null) {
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

      id = R.id.ry_sign;
      RecyclerView rySign = ViewBindings.findChildViewById(rootView, id);
      if (rySign == null) {
        break missingId;
      }

      id = R.id.sign_tool_bar;
      ToolbarView signToolBar = ViewBindings.findChildViewById(rootView, id);
      if (signToolBar == null) {
        break missingId;
      }

      id = R.id.tv_mine_gold;
      // The result is assigned to the custom TextViewNum type, so a view of another class under
      // tv_mine_gold throws ClassCastException here rather than the missing-ID exception.
      TextViewNum tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_info;
      TextView tvRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_content;
      TextView tvSignContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContent == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException here.
      return new FragmentSignBinding((ConstraintLayout) rootView, bar, clSignInfo, ivSignGo,
          llSign, rySign, signToolBar, tvMineGold, tvRule, tvRuleInfo, tvSignContent, tvSignTitle);
    }
    // The message names the first missing ID, e.g. tv_rule when bar through tv_mine_gold were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
