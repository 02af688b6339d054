/*
 * Binds the layout_subscription_home_head layout, whose LinearLayout root also serves as the
 * subscriptionHead field, next to a TextView and a RecyclerView. Both inflate methods pass the
 * inflated root to bind. bind resolves two ids and builds the binding only if both are present.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class LayoutSubscriptionHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subscriptionHead;

  @NonNull
  public final TextView subscriptionHeadAll;

  @NonNull
  public final RecyclerView subscriptionHeadRv;

  private LayoutSubscriptionHomeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subscriptionHead, @NonNull TextView subscriptionHeadAll,
      @NonNull RecyclerView subscriptionHeadRv) {
    this.rootView = rootView;
    this.subscriptionHead = subscriptionHead;
    this.subscriptionHeadAll = subscriptionHeadAll;
    this.subscriptionHeadRv = subscriptionHeadRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not turned into LayoutParams until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent true relies on a non-null parent,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.layout_subscription_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionHomeHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    missingId: {
      // The root is cast rather than searched, because findChildViewById looks only at
      // descendants. The cast runs before any lookup, so a wrong root type throws
      // ClassCastException even if children are missing.
      LinearLayout subscriptionHead = (LinearLayout) rootView;

      // If both subscription_head_all and subscription_head_rv are missing, subscription_head_all
      // is reported because it is checked first.
      id = R.id.subscription_head_all;
      TextView subscriptionHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeadAll == null) {
        break missingId;
      }

      id = R.id.subscription_head_rv;
      RecyclerView subscriptionHeadRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeadRv == null) {
        break missingId;
      }

      return new LayoutSubscriptionHomeHeadBinding((LinearLayout) rootView, subscriptionHead,
          subscriptionHeadAll, subscriptionHeadRv);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
