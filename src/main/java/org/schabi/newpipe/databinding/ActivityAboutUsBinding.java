/*
 * Binds the about-us layout, a LinearLayout root holding a round image view, a FrameLayout, two
 * text views and a toolbar view, to typed fields. inflate turns the layout resource into views and
 * passes the root to bind; bind resolves every child ID in a fixed order and either builds the
 * binding or throws an exception naming the missing resource.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundImageView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivRound;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ToolbarView usToolBar;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivRound,
      @NonNull FrameLayout nativeAdLayout, @NonNull TextView tvInfo, @NonNull TextView tvVersion,
      @NonNull ToolbarView usToolBar) {
    this.rootView = rootView;
    this.ivRound = ivRound;
    this.nativeAdLayout = nativeAdLayout;
    this.tvInfo = tvInfo;
    this.tvVersion = tvVersion;
    this.usToolBar = usToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // with attachToParent false, or from the one-argument inflate, the caller must add the root
    // itself.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break exits this block it still holds the ID
    // of the view that was not found, e.g. a layout without tv_info makes the error name tv_info
    // even though iv_round and native_ad_layout were found.
    missingId: {
      id = R.id.iv_round;
      RoundImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.us_tool_bar;
      ToolbarView usToolBar = ViewBindings.findChildViewById(rootView, id);
      if (usToolBar == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivRound, nativeAdLayout, tvInfo,
          tvVersion, usToolBar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
