/*
 * Wraps the adapter_nativead layout and exposes two children: a nested binding for an included
 * medium native-ad layout, and a native-ad view. Both inflate overloads lead into bind, which
 * builds the nested binding before checking the second child and throws naming the first missing
 * ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.admob.IMediumNativeAdView;

public final class AdapterNativeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * this field's own fields.
   */
  @NonNull
  public final ViewMediumCommonNativeAd1Binding adIncludeMedium;

  @NonNull
  public final IMediumNativeAdView adapterAd;

  private AdapterNativeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewMediumCommonNativeAd1Binding adIncludeMedium,
      @NonNull IMediumNativeAdView adapterAd) {
    this.rootView = rootView;
    this.adIncludeMedium = adIncludeMedium;
    this.adapterAd = adapterAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters and adds the root itself when asked; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNativeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_include_medium;
      // Looked up as a plain View because only its own bind needs the concrete children inside it.
      View adIncludeMedium = ViewBindings.findChildViewById(rootView, id);
      if (adIncludeMedium == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which does its own child lookups on the
      // included view before adapter_ad is searched.
      ViewMediumCommonNativeAd1Binding binding_adIncludeMedium = ViewMediumCommonNativeAd1Binding.bind(adIncludeMedium);

      id = R.id.adapter_ad;
      IMediumNativeAdView adapterAd = ViewBindings.findChildViewById(rootView, id);
      if (adapterAd == null) {
        break missingId;
      }

      return new AdapterNativeadBinding((ConstraintLayout) rootView, binding_adIncludeMedium,
          adapterAd);
    }
    // id still holds whichever lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
