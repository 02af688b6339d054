/*
 * Binds the adapter_subscription_author layout to typed fields for its logo, name, count and
 * button views. Both inflate overloads inflate the layout and then call bind, which also serves
 * callers that already hold an inflated root. bind resolves four children by id in a fixed order,
 * throws a NullPointerException naming the first one that is absent, and otherwise wraps them with
 * the root in an immutable holder.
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

public final class AdapterSubscriptionAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionBtn;

  @NonNull
  public final CircleImageView subscriptionLogo;

  @NonNull
  public final TextView subscriptionName;

  @NonNull
  public final TextView subscriptionNum;

  /**
   * Private; the only construction path is bind, after all four children have been found.
   */
  private AdapterSubscriptionAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionBtn, @NonNull CircleImageView subscriptionLogo,
      @NonNull TextView subscriptionName, @NonNull TextView subscriptionNum) {
    this.rootView = rootView;
    this.subscriptionBtn = subscriptionBtn;
    this.subscriptionLogo = subscriptionLogo;
    this.subscriptionName = subscriptionName;
    this.subscriptionNum = subscriptionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater takes layout params from parent but does not attach, because attach is passed as
   * false; the view is attached afterwards, so a null parent fails there when attachToParent is
   * true.
   */
  @NonNull
  public static AdapterSubscriptionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_subscription_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.subscription_btn;
      TextView subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.subscription_logo;
      // The result is cast to CircleImageView, so a view with this id of another class fails with
      // ClassCastException instead of the missing-view error.
      CircleImageView subscriptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogo == null) {
        break missingId;
      }

      id = R.id.subscription_name;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = R.id.subscription_num;
      TextView subscriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterSubscriptionAuthorBinding((LinearLayout) rootView, subscriptionBtn,
          subscriptionLogo, subscriptionName, subscriptionNum);
    }
    // For example, with subscription_name absent, the button and logo have been found,
    // subscription_num is never searched, and the message names subscription_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
