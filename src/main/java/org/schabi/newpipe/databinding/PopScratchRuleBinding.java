/*
 * Binds the pop_scratch_rule layout, rooted at a ConstraintLayout, to seven required child views.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each child by ID in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first missing ID. The fields are final and
 * set once, so a binding always refers to the same views.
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

public final class PopScratchRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMediumNativeAdView adNative;

  @NonNull
  public final RoundLayout adNativeBg;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleContentBt;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * Private, so only bind calls it, after every argument has been found non-null.
   */
  private PopScratchRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMediumNativeAdView adNative, @NonNull RoundLayout adNativeBg,
      @NonNull ConstraintLayout clAd, @NonNull ImageView ivClose, @NonNull TextView tvRuleContent,
      @NonNull TextView tvRuleContentBt, @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.adNativeBg = adNativeBg;
    this.clAd = clAd;
    this.ivClose = ivClose;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleContentBt = tvRuleContentBt;
    this.tvRuleTitle = tvRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static PopScratchRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScratchRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own root view, which bind
    // needs for its lookups and cast. Attaching happens separately just below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_scratch_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static PopScratchRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // For example, when ad_native, ad_native_bg and cl_ad are found but iv_close is not, the block
    // is left with id equal to R.id.iv_close, and the three remaining lookups never run.
    missingId: {
      id = R.id.ad_native;
      IMediumNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_native_bg;
      RoundLayout adNativeBg = ViewBindings.findChildViewById(rootView, id);
      if (adNativeBg == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_content_bt;
      TextView tvRuleContentBt = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContentBt == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      return new PopScratchRuleBinding((ConstraintLayout) rootView, adNative, adNativeBg, clAd,
          ivClose, tvRuleContent, tvRuleContentBt, tvRuleTitle);
    }
    // getResourceName turns the failing ID into its resource name for the exception message, so
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
