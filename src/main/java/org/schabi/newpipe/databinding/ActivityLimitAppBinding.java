/*
 * Binds the activity_limit_app layout, whose only view of interest is the root StateView itself.
 * No child lookup happens: bind casts the root and stores the same object as both rootView and
 * stateView.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.stateview.StateView;

public final class ActivityLimitAppBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final StateView stateView;

  private ActivityLimitAppBinding(@NonNull StateView rootView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_limit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitAppBinding bind(@NonNull View rootView) {
    // An explicit null check produces a NullPointerException with the message "rootView" before
    // any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the state view, so there is no ID lookup; a root of any other class
    // throws a ClassCastException.
    StateView stateView = (StateView) rootView;

    // Both arguments are the same object, so getRoot() and stateView always refer to one view.
    return new ActivityLimitAppBinding((StateView) rootView, stateView);
  }
}
