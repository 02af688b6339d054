/*
 * Binds fragment_subscription_home: a FrameLayout root holding a RefreshRecyclerView and an
 * included layout that is wrapped in its own LayoutGologinBinding. inflate inflates without
 * attaching, adds the root to parent when asked, and then calls bind. bind finds subscription_rv,
 * then finds the view under subscription_unlogin and passes it to LayoutGologinBinding.bind. A
 * missing id throws with that id's resource name.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

/**
 * Binding for fragment_subscription_home. subscriptionUnlogin is the included layout_gologin,
 * bound as its own binding.
 */
public final class FragmentSubscriptionHomeBinding implements ViewBinding {
  /**
   * A FrameLayout, which bind casts rootView to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView subscriptionRv;

  /**
   * A nested binding, not a view, built from the view found under subscription_unlogin.
   */
  @NonNull
  public final LayoutGologinBinding subscriptionUnlogin;

  private FragmentSubscriptionHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshRecyclerView subscriptionRv,
      @NonNull LayoutGologinBinding subscriptionUnlogin) {
    this.rootView = rootView;
    this.subscriptionRv = subscriptionRv;
    this.subscriptionUnlogin = subscriptionUnlogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscription_rv;
      RefreshRecyclerView subscriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRv == null) {
        break missingId;
      }

      id = R.id.subscription_unlogin;
      // Looked up as a plain View, because only the nested binding works out what it holds.
      View subscriptionUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUnlogin == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutGologinBinding.bind propagates directly instead of going
      // through the missingId path below.
      LayoutGologinBinding binding_subscriptionUnlogin = LayoutGologinBinding.bind(subscriptionUnlogin);

      return new FragmentSubscriptionHomeBinding((FrameLayout) rootView, subscriptionRv,
          binding_subscriptionUnlogin);
    }
    // Only subscription_rv or subscription_unlogin can be named here, since they are the only ids
    // this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
