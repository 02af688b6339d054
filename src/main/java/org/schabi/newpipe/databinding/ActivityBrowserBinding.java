/*
 * Binds the browser screen's layout to typed fields: a toolbar view, a web view, a nested
 * ConstraintLayout, eight image views, two progress views, a refreshable recycler view, a TextView
 * and a TextViewNum. inflate builds the tree from the layout resource and hands its root to bind,
 * which looks up each child by ID in a fixed order. clBg is not looked up but taken from the root
 * itself, so it and getRoot return the same ConstraintLayout. Any child missing from the layout
 * makes bind throw with that child's resource name instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.IWebView;
import com.jalnetra.app.widget.ProgressBarView;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Same object as clBg; getRoot exposes it as the binding's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView browserToolBar;

  /**
   * Assigned from the root in bind rather than found by ID, so it is never a separate child view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clBt;

  @NonNull
  public final ImageView ivBrowserBack;

  @NonNull
  public final ImageView ivBrowserHome;

  @NonNull
  public final ImageView ivBrowserMore;

  @NonNull
  public final ImageView ivBrowserNext;

  @NonNull
  public final ImageView ivBrowserWindow;

  @NonNull
  public final ImageView ivNewsReward;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBarView newsProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RefreshRecyclerView ryRecommend;

  @NonNull
  public final TextView tvBrowserWindowNum;

  @NonNull
  public final TextViewNum tvNewsCoin;

  @NonNull
  public final IWebView web;

  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView browserToolBar, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clBt, @NonNull ImageView ivBrowserBack,
      @NonNull ImageView ivBrowserHome, @NonNull ImageView ivBrowserMore,
      @NonNull ImageView ivBrowserNext, @NonNull ImageView ivBrowserWindow,
      @NonNull ImageView ivNewsReward, @NonNull ImageView ivRefresh, @NonNull ImageView ivShare,
      @NonNull ProgressBarView newsProgress, @NonNull ProgressBar progress,
      @NonNull RefreshRecyclerView ryRecommend, @NonNull TextView tvBrowserWindowNum,
      @NonNull TextViewNum tvNewsCoin, @NonNull IWebView web) {
    this.rootView = rootView;
    this.browserToolBar = browserToolBar;
    this.clBg = clBg;
    this.clBt = clBt;
    this.ivBrowserBack = ivBrowserBack;
    this.ivBrowserHome = ivBrowserHome;
    this.ivBrowserMore = ivBrowserMore;
    this.ivBrowserNext = ivBrowserNext;
    this.ivBrowserWindow = ivBrowserWindow;
    this.ivNewsReward = ivNewsReward;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.newsProgress = newsProgress;
    this.progress = progress;
    this.ryRecommend = ryRecommend;
    this.tvBrowserWindowNum = tvBrowserWindowNum;
    this.tvNewsCoin = tvNewsCoin;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true adds the root in the
    // next step and needs a non-null parent, while false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to look up into id before searching, so breaking out
    // leaves id pointing at the first missing child; later IDs are never checked, e.g. a layout
    // lacking both iv_share and web reports only iv_share.
    missingId: {
      id = R.id.browser_tool_bar;
      ToolbarView browserToolBar = ViewBindings.findChildViewById(rootView, id);
      if (browserToolBar == null) {
        break missingId;
      }

      // The root view itself is the cl_bg layout
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Unlike clBg, this ConstraintLayout is a distinct view found below the root.
      id = R.id.cl_bt;
      ConstraintLayout clBt = ViewBindings.findChildViewById(rootView, id);
      if (clBt == null) {
        break missingId;
      }

      id = R.id.iv_browser_back;
      ImageView ivBrowserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowserBack == null) {
        break missingId;
      }

      id = R.id.iv_browser_home;
      ImageView ivBrowserHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowserHome == null) {
        break missingId;
      }

      id = R.id.iv_browser_more;
      ImageView ivBrowserMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowserMore == null) {
        break missingId;
      }

      id = R.id.iv_browser_next;
      ImageView ivBrowserNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowserNext == null) {
        break missingId;
      }

      id = R.id.iv_browser_window;
      ImageView ivBrowserWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowserWindow == null) {
        break missingId;
      }

      id = R.id.iv_news_reward;
      ImageView ivNewsReward = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsReward == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Two progress views are bound: a ProgressBarView here and a plain ProgressBar next; both
      // must exist in the layout.
      id = R.id.news_progress;
      ProgressBarView newsProgress = ViewBindings.findChildViewById(rootView, id);
      if (newsProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ry_recommend;
      RefreshRecyclerView ryRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ryRecommend == null) {
        break missingId;
      }

      id = R.id.tv_browser_window_num;
      TextView tvBrowserWindowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserWindowNum == null) {
        break missingId;
      }

      id = R.id.tv_news_coin;
      // findChildViewById is generic, so the result is typed as TextViewNum by the assignment; a
      // view of another class under this ID would fail at that cast.
      TextViewNum tvNewsCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCoin == null) {
        break missingId;
      }

      id = R.id.web;
      IWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // clBg and the first argument are the same root object; the cast here and the one for clBg
      // both need the layout root to be a ConstraintLayout.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, browserToolBar, clBg, clBt,
          ivBrowserBack, ivBrowserHome, ivBrowserMore, ivBrowserNext, ivBrowserWindow, ivNewsReward,
          ivRefresh, ivShare, newsProgress, progress, ryRecommend, tvBrowserWindowNum, tvNewsCoin, 
          web);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
