/*
 * Binds the layout view_small_applovin_native_ad: a RelativeLayout root with a FrameLayout for
 * media and three text views. inflate builds the tree without letting the inflater attach it and
 * then calls bind, which looks up the four IDs one after another. Only when all four are found
 * does it create the binding, so every field is non-null; the first absent ID ends the search and
 * is reported by name in a NullPointerException.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

/**
 * Binding for view_small_applovin_native_ad. adMedia is the container the SDK fills with its media
 * view.
 */
public final class ViewSmallApplovinNativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitleTag;

  private ViewSmallApplovinNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMedia, @NonNull TextView adSource, @NonNull TextView adTitle,
      @NonNull TextView adTitleTag) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.adTitleTag = adTitleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallApplovinNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent is used only for layout params of the root.
    View root = inflater.inflate(R.layout.view_small_applovin_native_ad, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallApplovinNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets a break carry out the ID of the missing view. For
    // example, if ad_media and ad_source exist but ad_title does not, id equals R.id.ad_title and
    // ad_title_tag is never searched.
    missingId: {
      id = R.id.ad_media;
      // The generic result is cast on assignment, so a non-FrameLayout view with this ID throws
      // ClassCastException.
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ad_title_tag;
      TextView adTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ViewSmallApplovinNativeAdBinding((RelativeLayout) rootView, adMedia, adSource,
          adTitle, adTitleTag);
    }
    // Converts the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
