/*
 * Gives typed access to the root of layout_video_more: both inflate overloads build the view tree
 * and hand it to bind, which only checks that a root exists and keeps it as a LinearLayout for
 * getRoot.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

/**
 * Binding for layout_video_more. No view inside it is looked up.
 */
public final class LayoutVideoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVideoMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params here;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_video_more, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root view is a LinearLayout.
    return new LayoutVideoMoreBinding((LinearLayout) rootView);
  }
}
