/*
 * Binds the adapter_recommend layout to typed fields for its logo, author row, time, tips and
 * title views. Both inflate overloads inflate the layout and hand its root to bind, and bind is
 * also the entry point for a root inflated elsewhere. bind looks up six children by id in field
 * order and returns an immutable holder only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id. Because of that, callers can use every public
 * field without null checks.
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

public final class AdapterRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, distinct from rootView, which is the layout root passed to
   * bind.
   */
  @NonNull
  public final LinearLayout recommendAuthorLl;

  @NonNull
  public final CircleImageView recommendAuthorLogo;

  @NonNull
  public final ImageView recommendLogo;

  @NonNull
  public final MediumBoldTv recommendTime;

  @NonNull
  public final TextView recommendTips;

  @NonNull
  public final MediumBoldTv recommendTitle;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private AdapterRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendAuthorLl, @NonNull CircleImageView recommendAuthorLogo,
      @NonNull ImageView recommendLogo, @NonNull MediumBoldTv recommendTime,
      @NonNull TextView recommendTips, @NonNull MediumBoldTv recommendTitle) {
    this.rootView = rootView;
    this.recommendAuthorLl = recommendAuthorLl;
    this.recommendAuthorLogo = recommendAuthorLogo;
    this.recommendLogo = recommendLogo;
    this.recommendTime = recommendTime;
    this.recommendTips = recommendTips;
    this.recommendTitle = recommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params because attach is passed as false; the view is
   * added by hand afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdapterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Success returns from inside this block, so the statements after it run only when a lookup
    // breaks out with id still set to the failed id.
    missingId: {
      id = R.id.recommend_author_ll;
      LinearLayout recommendAuthorLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendAuthorLl == null) {
        break missingId;
      }

      id = R.id.recommend_author_logo;
      CircleImageView recommendAuthorLogo = ViewBindings.findChildViewById(rootView, id);
      if (recommendAuthorLogo == null) {
        break missingId;
      }

      id = R.id.recommend_logo;
      ImageView recommendLogo = ViewBindings.findChildViewById(rootView, id);
      if (recommendLogo == null) {
        break missingId;
      }

      id = R.id.recommend_time;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // raises ClassCastException rather than the missing-view error.
      MediumBoldTv recommendTime = ViewBindings.findChildViewById(rootView, id);
      if (recommendTime == null) {
        break missingId;
      }

      id = R.id.recommend_tips;
      TextView recommendTips = ViewBindings.findChildViewById(rootView, id);
      if (recommendTips == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      MediumBoldTv recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new AdapterRecommendBinding((LinearLayout) rootView, recommendAuthorLl,
          recommendAuthorLogo, recommendLogo, recommendTime, recommendTips, recommendTitle);
    }
    // For example, if recommend_time is absent, the author views and recommend_logo have already
    // been found, the last two lookups are skipped, and the message names recommend_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
