/*
 * Binds the adapter_subscription_home_author layout to typed fields for its logo and name views.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds the two children
 * by id, in that order, and throws a NullPointerException naming the first one that is missing, so
 * a returned holder always has both views.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterSubscriptionHomeAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView subscriptionHomeAuthorLogo;

  @NonNull
  public final TextView subscriptionHomeAuthorName;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private AdapterSubscriptionHomeAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView subscriptionHomeAuthorLogo,
      @NonNull TextView subscriptionHomeAuthorName) {
    this.rootView = rootView;
    this.subscriptionHomeAuthorLogo = subscriptionHomeAuthorLogo;
    this.subscriptionHomeAuthorName = subscriptionHomeAuthorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionHomeAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed as false so parent only shapes the layout params; attaching happens in the
   * next step, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterSubscriptionHomeAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subscription_home_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionHomeAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Success returns from inside the block, so the code after it runs only on a break.
    missingId: {
      id = R.id.subscription_home_author_logo;
      // The lookup result is cast to CircleImageView; a view with this id but another class throws
      // ClassCastException.
      CircleImageView subscriptionHomeAuthorLogo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHomeAuthorLogo == null) {
        break missingId;
      }

      id = R.id.subscription_home_author_name;
      TextView subscriptionHomeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHomeAuthorName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new AdapterSubscriptionHomeAuthorBinding((LinearLayout) rootView,
          subscriptionHomeAuthorLogo, subscriptionHomeAuthorName);
    }
    // If the logo is missing, the name lookup never runs and the message names
    // subscription_home_author_logo; if only the name is missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
