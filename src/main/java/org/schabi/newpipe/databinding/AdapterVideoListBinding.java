/*
 * Binds the adapter_video_list layout to typed fields for its logo, author row, time, tips and
 * title views. Both inflate overloads inflate the layout and hand the root to bind, which also
 * accepts a root inflated elsewhere. bind looks up six children by id in field order and returns
 * an immutable holder only when all six exist. Otherwise it throws a NullPointerException naming
 * the first missing id, so callers can read every public field without checking for null.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.MediumBoldTv;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, not the root; the root is held separately in rootView.
   */
  @NonNull
  public final LinearLayout videolistAuthorLl;

  @NonNull
  public final CircleImageView videolistAuthorLogo;

  @NonNull
  public final ImageView videolistLogo;

  @NonNull
  public final MediumBoldTv videolistTime;

  @NonNull
  public final TextView videolistTips;

  @NonNull
  public final MediumBoldTv videolistTitle;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private AdapterVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videolistAuthorLl, @NonNull CircleImageView videolistAuthorLogo,
      @NonNull ImageView videolistLogo, @NonNull MediumBoldTv videolistTime,
      @NonNull TextView videolistTips, @NonNull MediumBoldTv videolistTitle) {
    this.rootView = rootView;
    this.videolistAuthorLl = videolistAuthorLl;
    this.videolistAuthorLogo = videolistAuthorLogo;
    this.videolistLogo = videolistLogo;
    this.videolistTime = videolistTime;
    this.videolistTips = videolistTips;
    this.videolistTitle = videolistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attach as false makes parent serve only as the source of layout params; the view is
   * added by hand below, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run in field order and stop at the first null, so only the first missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.videolist_author_ll;
      LinearLayout videolistAuthorLl = ViewBindings.findChildViewById(rootView, id);
      if (videolistAuthorLl == null) {
        break missingId;
      }

      id = R.id.videolist_author_logo;
      CircleImageView videolistAuthorLogo = ViewBindings.findChildViewById(rootView, id);
      if (videolistAuthorLogo == null) {
        break missingId;
      }

      id = R.id.videolist_logo;
      ImageView videolistLogo = ViewBindings.findChildViewById(rootView, id);
      if (videolistLogo == null) {
        break missingId;
      }

      id = R.id.videolist_time;
      // The found view is cast to MediumBoldTv, so a view with this id of another class raises
      // ClassCastException instead of the missing-view error.
      MediumBoldTv videolistTime = ViewBindings.findChildViewById(rootView, id);
      if (videolistTime == null) {
        break missingId;
      }

      id = R.id.videolist_tips;
      TextView videolistTips = ViewBindings.findChildViewById(rootView, id);
      if (videolistTips == null) {
        break missingId;
      }

      id = R.id.videolist_title;
      MediumBoldTv videolistTitle = ViewBindings.findChildViewById(rootView, id);
      if (videolistTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new AdapterVideoListBinding((LinearLayout) rootView, videolistAuthorLl,
          videolistAuthorLogo, videolistLogo, videolistTime, videolistTips, videolistTitle);
    }
    // For example, if videolist_tips is absent, five of the six lookups run, videolist_title is
    // skipped, and the message carries the videolist_tips resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
