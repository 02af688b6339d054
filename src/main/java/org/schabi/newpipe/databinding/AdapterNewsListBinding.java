/*
 * Wraps the adapter_news_list layout, which places a news entry and a small native-ad area in the
 * same item; bind finds eleven child views by ID and keeps them in public final fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind is also used on a view
 * inflated elsewhere and is the only caller of the private constructor. It checks each ID in a
 * fixed order and throws at the first one not found, so a built instance always has every field
 * set. The root must be a ConstraintLayout for the final cast to succeed.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.MediumBoldTv;
import com.jalnetra.app.widget.RoundImageView;
import com.jalnetra.app.widget.admob.ISmallNativeAdView;

public final class AdapterNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ISmallNativeAdView adNative;

  @NonNull
  public final RoundImageView adNativeCover;

  /**
   * This field and adNativeSource, adNativeTitle, vLine and vNewsImage are held as plain View, so
   * only the View API is available on them without a cast.
   */
  @NonNull
  public final View adNativeDesc;

  @NonNull
  public final View adNativeSource;

  @NonNull
  public final View adNativeTitle;

  /**
   * Uses the app's RoundImageView type, as does adNativeCover, so callers get that class's methods
   * directly.
   */
  @NonNull
  public final RoundImageView ivNewsImage;

  @NonNull
  public final TextView tvNewsSource;

  /**
   * Typed as the app's MediumBoldTv class rather than TextView, so its extra behaviour is
   * reachable without casting.
   */
  @NonNull
  public final MediumBoldTv tvNewsTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vNewsImage;

  /**
   * Private so that only bind can create an instance, after confirming that none of these
   * references is null.
   */
  private AdapterNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ISmallNativeAdView adNative,
      @NonNull RoundImageView adNativeCover, @NonNull View adNativeDesc,
      @NonNull View adNativeSource, @NonNull View adNativeTitle,
      @NonNull RoundImageView ivNewsImage, @NonNull TextView tvNewsSource,
      @NonNull MediumBoldTv tvNewsTitle, @NonNull View vLine, @NonNull View vNewsImage) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adNative = adNative;
    this.adNativeCover = adNativeCover;
    this.adNativeDesc = adNativeDesc;
    this.adNativeSource = adNativeSource;
    this.adNativeTitle = adNativeTitle;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsTitle = tvNewsTitle;
    this.vLine = vLine;
    this.vNewsImage = vNewsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container; the caller
    // must attach it and give it suitable ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below keeps attaching under the caller's flag while
    // still using the parent's layout parameters; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that the throw after the labelled block can report the
    // exact missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. Example: if ad_layout and ad_native exist but
      // ad_native_cover does not, the block breaks with id set to ad_native_cover, and none of the
      // remaining eight lookups run.
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_native;
      ISmallNativeAdView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.ad_native_cover;
      RoundImageView adNativeCover = ViewBindings.findChildViewById(rootView, id);
      if (adNativeCover == null) {
        break missingId;
      }

      id = R.id.ad_native_desc;
      View adNativeDesc = ViewBindings.findChildViewById(rootView, id);
      if (adNativeDesc == null) {
        break missingId;
      }

      id = R.id.ad_native_source;
      View adNativeSource = ViewBindings.findChildViewById(rootView, id);
      if (adNativeSource == null) {
        break missingId;
      }

      id = R.id.ad_native_title;
      View adNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (adNativeTitle == null) {
        break missingId;
      }

      id = R.id.iv_news_image;
      RoundImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      MediumBoldTv tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_news_image;
      View vNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (vNewsImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws a
      // ClassCastException if the root is another ViewGroup type.
      return new AdapterNewsListBinding((ConstraintLayout) rootView, adLayout, adNative,
          adNativeCover, adNativeDesc, adNativeSource, adNativeTitle, ivNewsImage, tvNewsSource,
          tvNewsTitle, vLine, vNewsImage);
    }
    // Resolves the failed numeric ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
