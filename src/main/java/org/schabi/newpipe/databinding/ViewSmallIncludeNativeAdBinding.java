/*
 * Gives typed access to the FrameLayout root of view_small_include_native_ad: the inflate
 * overloads build the tree, and bind only checks that the root is non-null before keeping it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

/**
 * Binding for view_small_include_native_ad. No view inside it is looked up.
 */
public final class ViewSmallIncludeNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSmallIncludeNativeAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallIncludeNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallIncludeNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_small_include_native_ad, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallIncludeNativeAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a FrameLayout.
    return new ViewSmallIncludeNativeAdBinding((FrameLayout) rootView);
  }
}
