/*
 * Binds view_small_facebook_native_ad, whose root is a Facebook NativeAdLayout holding a MediaView
 * and two text views. inflate builds the tree without attaching through the inflater and passes it
 * to bind. bind looks up the three IDs in order, builds the binding only if all are found, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.jalnetra.app.R;

/**
 * Binding for view_small_facebook_native_ad. adMedia is a Facebook MediaView and the root a
 * NativeAdLayout.
 */
public final class ViewSmallFacebookNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  private ViewSmallFacebookNativeAdBinding(@NonNull NativeAdLayout rootView,
      @NonNull MediaView adMedia, @NonNull TextView adSource, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallFacebookNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater does not attach; parent only provides layout params.
    View root = inflater.inflate(R.layout.view_small_facebook_native_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallFacebookNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can name whichever view was not
    // found.
    missingId: {
      id = R.id.ad_media;
      // The generic lookup is cast to MediaView here; a plain view with this ID throws
      // ClassCastException rather than breaking out.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a NativeAdLayout, or the cast throws.
      return new ViewSmallFacebookNativeAdBinding((NativeAdLayout) rootView, adMedia, adSource,
          adTitle);
    }
    // getResourceName turns the stored ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
