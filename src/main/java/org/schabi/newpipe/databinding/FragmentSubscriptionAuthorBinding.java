/*
 * Binds fragment_subscription_author: a LinearLayout root holding a RelativeLayout and a
 * RefreshRecyclerView, both found by id. inflate inflates without attaching, adds the root to
 * parent when asked, and hands the tree to bind. bind looks up subscription_author_back and then
 * subscription_author_rv. It returns a binding only when both are present, and otherwise throws
 * with the name of the first id that is missing.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

/**
 * Binding for fragment_subscription_author: back bar and the refreshable list of subscribed
 * authors.
 */
public final class FragmentSubscriptionAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout subscriptionAuthorBack;

  @NonNull
  public final RefreshRecyclerView subscriptionAuthorRv;

  /**
   * Called only from bind, so both view fields are always set.
   */
  private FragmentSubscriptionAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout subscriptionAuthorBack,
      @NonNull RefreshRecyclerView subscriptionAuthorRv) {
    this.rootView = rootView;
    this.subscriptionAuthorBack = subscriptionAuthorBack;
    this.subscriptionAuthorRv = subscriptionAuthorRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, and parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_author, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionAuthorBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break reports exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.subscription_author_back;
      RelativeLayout subscriptionAuthorBack = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAuthorBack == null) {
        break missingId;
      }

      id = R.id.subscription_author_rv;
      // The search covers descendants of rootView, not rootView itself.
      RefreshRecyclerView subscriptionAuthorRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAuthorRv == null) {
        break missingId;
      }

      // The cast throws if the layout's top view is not a LinearLayout.
      return new FragmentSubscriptionAuthorBinding((LinearLayout) rootView, subscriptionAuthorBack,
          subscriptionAuthorRv);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
