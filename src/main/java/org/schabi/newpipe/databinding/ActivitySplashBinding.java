/*
 * Gives typed access to the activity_splash layout, whose root is itself a StateView. bind finds
 * clParent and tv_login_desc by ID, and it takes the root view itself as stateView, because the
 * root cannot be found among its own descendants. A missing ID ends bind with an exception that
 * names it.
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
import com.jalnetra.app.widget.stateview.StateView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvLoginDesc;

  private ActivitySplashBinding(@NonNull StateView rootView, @NonNull ConstraintLayout clParent,
      @NonNull StateView stateView, @NonNull TextView tvLoginDesc) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.stateView = stateView;
    this.tvLoginDesc = tvLoginDesc;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the StateView root itself and not
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error naming its ID.
    int id;
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // stateView is taken by casting the root, not by an ID lookup, because findChildViewById
      // only searches below rootView. This cast throws if the root is not a StateView.
      StateView stateView = (StateView) rootView;

      // id is set again here, so a missing tv_login_desc is reported under its own ID and not
      // under clParent's.
      id = R.id.tv_login_desc;
      TextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      // The same root object is passed twice, as the private root and as the public stateView.
      return new ActivitySplashBinding((StateView) rootView, clParent, stateView, tvLoginDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
