/*
 * Gives typed access to the views of the activity_login layout. Either inflate overload loads that
 * layout and hands its root to bind, or bind is called directly on a root that is already
 * inflated. bind looks up seventeen required child views by id and only then builds the binding
 * through the private constructor. The object holds final references only, so it reflects the view
 * tree as found at bind time; if any required view is absent, bind throws before an instance
 * exists.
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

import com.jalnetra.app.R;
import com.jalnetra.app.widget.ToolbarView;

/**
 * Every view field is assigned once in the constructor and is never null, because bind constructs
 * an instance only after every lookup has succeeded.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFb;

  @NonNull
  public final ConstraintLayout clGg;

  @NonNull
  public final ConstraintLayout clLastLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clLoginWindow;

  @NonNull
  public final ImageView ivLastLoginIcon;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ToolbarView loginToolBar;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvLastLogin;

  @NonNull
  public final TextView tvLoginRule;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final View vLoginWindow;

  @NonNull
  public final View vTop;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFb,
      @NonNull ConstraintLayout clGg, @NonNull ConstraintLayout clLastLogin,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clLoginWindow,
      @NonNull ImageView ivLastLoginIcon, @NonNull ImageView ivLoginClose,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llLogin,
      @NonNull ToolbarView loginToolBar, @NonNull TextView tvAppDesc,
      @NonNull TextView tvLastLogin, @NonNull TextView tvLoginRule, @NonNull TextView tvLoginTips,
      @NonNull TextView tvPrivate, @NonNull View vLoginWindow, @NonNull View vTop) {
    this.rootView = rootView;
    this.clFb = clFb;
    this.clGg = clGg;
    this.clLastLogin = clLastLogin;
    this.clLogin = clLogin;
    this.clLoginWindow = clLoginWindow;
    this.ivLastLoginIcon = ivLastLoginIcon;
    this.ivLoginClose = ivLoginClose;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.loginToolBar = loginToolBar;
    this.tvAppDesc = tvAppDesc;
    this.tvLastLogin = tvLastLogin;
    this.tvLoginRule = tvLoginRule;
    this.tvLoginTips = tvLoginTips;
    this.tvPrivate = tvPrivate;
    this.vLoginWindow = vLoginWindow;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds its children; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // what bind needs; parent is still passed so the root receives layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and throws on the first one
   * missing; later views are not checked once a lookup fails.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found; for example, if cl_login is missing, the block exits with id equal to
      // R.id.cl_login.
      id = R.id.cl_fb;
      ConstraintLayout clFb = ViewBindings.findChildViewById(rootView, id);
      if (clFb == null) {
        break missingId;
      }

      id = R.id.cl_gg;
      ConstraintLayout clGg = ViewBindings.findChildViewById(rootView, id);
      if (clGg == null) {
        break missingId;
      }

      id = R.id.cl_last_login;
      ConstraintLayout clLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLastLogin == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_login_window;
      ConstraintLayout clLoginWindow = ViewBindings.findChildViewById(rootView, id);
      if (clLoginWindow == null) {
        break missingId;
      }

      id = R.id.iv_last_login_icon;
      ImageView ivLastLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.login_tool_bar;
      ToolbarView loginToolBar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolBar == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_login;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      TextView tvLoginRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRule == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.v_login_window;
      View vLoginWindow = ViewBindings.findChildViewById(rootView, id);
      if (vLoginWindow == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clFb, clGg, clLastLogin,
          clLogin, clLoginWindow, ivLastLoginIcon, ivLoginClose, ivLogo, llLogin,
          loginToolBar, tvAppDesc, tvLastLogin, tvLoginRule, tvLoginTips, tvPrivate,
          vLoginWindow, vTop);
    }
    // Reached only by a break out of the labelled block, since its success path returns; converts
    // the numeric id to its full resource name so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
