/*
 * Inflates pop_welfare_native_reward and exposes its six named child views as final fields, fixed
 * once in the private constructor. The inflate overloads only create the tree and delegate to
 * bind, which looks each view up beneath the given root and builds the binding only when all of
 * them are present. A binding therefore always holds every field non-null, and a layout lacking
 * any of these IDs is reported by a NullPointerException naming the first missing ID.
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
import com.jalnetra.app.widget.RoundLayout;
import com.jalnetra.app.widget.admob.IMediumNativeAdView;

/**
 * Binding for pop_welfare_native_reward: reward title and text over a spinning gift background,
 * with a native ad below.
 */
public final class PopWelfareNativeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMediumNativeAdView adNative;

  @NonNull
  public final RoundLayout adNativeBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopWelfareNativeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMediumNativeAdView adNative, @NonNull RoundLayout adNativeBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivGiftBg, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.adNativeBg = adNativeBg;
    this.ivClose = ivClose;
    this.ivGiftBg = ivGiftBg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWelfareNativeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWelfareNativeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach the new tree; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_welfare_native_reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWelfareNativeRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found; the lookups run in a fixed order and the first absent view stops the rest. For
    // example, if ad_native is found but ad_native_bg is not, id still holds R.id.ad_native_bg
    // when the block exits.
    missingId: {
      id = R.id.ad_native;
      // findChildViewById is generic, so assigning its result to a typed local casts it; a view
      // with this ID but another class throws ClassCastException instead of breaking out.
      IMediumNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_native_bg;
      RoundLayout adNativeBg = ViewBindings.findChildViewById(rootView, id);
      if (adNativeBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups succeeded; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new PopWelfareNativeRewardBinding((ConstraintLayout) rootView, adNative, adNativeBg,
          ivClose, ivGiftBg, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
