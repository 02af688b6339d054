/*
 * Wraps an inflated adapter_browser_header layout and holds direct references to its
 * ConstraintLayout root and eleven child views, so callers skip repeated findViewById calls. Both
 * inflate overloads end in bind, and bind is the only place that builds an instance. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find, then throws a
 * NullPointerException naming that ID. Once built, the binding shares no state with other
 * instances and needs no further calls, since every reference is final.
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
import com.jalnetra.app.widget.RoundImageView;
import com.jalnetra.app.widget.admob.IMediumNativeAdView;

public final class AdapterBrowserHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ad_native ID; the code relies only on its declared view type.
   */
  @NonNull
  public final IMediumNativeAdView adNative;

  @NonNull
  public final RoundImageView ivTopNewsBg;

  @NonNull
  public final ImageView ivTopNewsTime;

  @NonNull
  public final TextView tvTopNewsBgTips;

  @NonNull
  public final TextView tvTopNewsContent;

  @NonNull
  public final TextView tvTopNewsRecommend;

  @NonNull
  public final TextView tvTopNewsSource;

  @NonNull
  public final TextView tvTopNewsTime;

  @NonNull
  public final TextView tvTopNewsTitle;

  @NonNull
  public final TextView tvTopReadNews;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller, and each argument has already passed a null check there.
   */
  private AdapterBrowserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMediumNativeAdView adNative, @NonNull RoundImageView ivTopNewsBg,
      @NonNull ImageView ivTopNewsTime, @NonNull TextView tvTopNewsBgTips,
      @NonNull TextView tvTopNewsContent, @NonNull TextView tvTopNewsRecommend,
      @NonNull TextView tvTopNewsSource, @NonNull TextView tvTopNewsTime,
      @NonNull TextView tvTopNewsTitle, @NonNull TextView tvTopReadNews, @NonNull View vLine) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.ivTopNewsBg = ivTopNewsBg;
    this.ivTopNewsTime = ivTopNewsTime;
    this.tvTopNewsBgTips = tvTopNewsBgTips;
    this.tvTopNewsContent = tvTopNewsContent;
    this.tvTopNewsRecommend = tvTopNewsRecommend;
    this.tvTopNewsSource = tvTopNewsSource;
    this.tvTopNewsTime = tvTopNewsTime;
    this.tvTopNewsTitle = tvTopNewsTitle;
    this.tvTopReadNews = tvTopReadNews;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached header with no parent; the root then gets no LayoutParams from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static AdapterBrowserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrowserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that match
    // parent's type without adding the view yet. Adding happens separately below.
    View root = inflater.inflate(R.layout.adapter_browser_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrowserHeaderBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup just tried, so after a break it is exactly the ID that was
    // not found.
    int id;
    // Any break out of this labelled block skips the constructor and lands on the error path
    // below. If all eleven lookups succeed, the block returns before reaching it.
    missingId: {
      id = R.id.ad_native;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
      // result is typed to the local variable, so a view of another class under this ID would fail
      // with a ClassCastException rather than return null.
      IMediumNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.iv_top_news_bg;
      RoundImageView ivTopNewsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsBg == null) {
        break missingId;
      }

      id = R.id.iv_top_news_time;
      ImageView ivTopNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_top_news_bg_tips;
      TextView tvTopNewsBgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsBgTips == null) {
        break missingId;
      }

      id = R.id.tv_top_news_content;
      TextView tvTopNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_top_news_recommend;
      TextView tvTopNewsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_top_news_source;
      TextView tvTopNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_top_news_time;
      TextView tvTopNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_top_news_title;
      TextView tvTopNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_read_news;
      TextView tvTopReadNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTopReadNews == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new AdapterBrowserHeaderBinding((ConstraintLayout) rootView, adNative, ivTopNewsBg,
          ivTopNewsTime, tvTopNewsBgTips, tvTopNewsContent, tvTopNewsRecommend, tvTopNewsSource,
          tvTopNewsTime, tvTopNewsTitle, tvTopReadNews, vLine);
    }
    // For example, if iv_top_news_bg returned null, id still equals R.id.iv_top_news_bg, and the
    // message ends with the resource name for that ID, such as a name ending in id/iv_top_news_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
