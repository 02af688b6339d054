/*
 * Wraps the adapter_my layout, whose root is a ConstraintLayout, in a holder with no child fields.
 * inflate builds the tree and passes its root to bind, which checks it for null and casts it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

public final class AdapterMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterMyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters but is attached only by the explicit addView. That add
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyBinding bind(@NonNull View rootView) {
    // Because @NonNull is not enforced at run time, this check rejects a null root with "rootView"
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
    return new AdapterMyBinding((ConstraintLayout) rootView);
  }
}
