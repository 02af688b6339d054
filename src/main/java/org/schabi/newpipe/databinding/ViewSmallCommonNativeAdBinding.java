/*
 * Binds view_small_common_native_ad, a RelativeLayout holding an ImageView for media and two text
 * views. inflate creates the tree and delegates to bind, which finds the three IDs in order and
 * builds the binding only if all are present. A missing ID stops the search and leads to a
 * NullPointerException that names it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

/**
 * Binding for view_small_common_native_ad: cover image, title and source of a small native ad.
 */
public final class ViewSmallCommonNativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  private ViewSmallCommonNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adMedia, @NonNull TextView adSource, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallCommonNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallCommonNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; a given parent just supplies layout params.
    View root = inflater.inflate(R.layout.view_small_common_native_ad, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallCommonNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it pointing at the view that was
    // missing, and the first such view wins.
    missingId: {
      id = R.id.ad_media;
      // Assigning the generic lookup result casts it to ImageView; a view of another class under
      // this ID throws ClassCastException.
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ViewSmallCommonNativeAdBinding((RelativeLayout) rootView, adMedia, adSource,
          adTitle);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
