/*
 * Gives typed access to the activity_recaptcha layout, which holds a WebView and a Toolbar under a
 * RelativeLayout root. inflate always finishes by calling bind. bind looks up the two views in
 * order and throws, naming the first one that is missing, before building the binding.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ActivityRecaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView reCaptchaWebView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRecaptchaBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView reCaptchaWebView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.reCaptchaWebView = reCaptchaWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecaptchaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error naming its ID.
    int id;
    missingId: {
      // This ID is camelCase, unlike the other IDs here, and bind needs the layout to define
      // exactly this name.
      id = R.id.reCaptchaWebView;
      WebView reCaptchaWebView = ViewBindings.findChildViewById(rootView, id);
      if (reCaptchaWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views were found before this line; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityRecaptchaBinding((RelativeLayout) rootView, reCaptchaWebView, toolbar);
    }
    // Converts the ID saved before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
