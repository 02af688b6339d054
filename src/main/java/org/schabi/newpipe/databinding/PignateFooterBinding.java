/*
 * Binds the pignate footer layout, which exposes only its LinearLayout root and holds no child
 * views as fields.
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

import java.util.Objects;

public final class PignateFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PignateFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PignateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PignateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the footer take layout params from it while
    // still returning the footer root for bind.
    View root = inflater.inflate(R.layout.pignate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PignateFooterBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the inflated or passed root is not a LinearLayout.
    return new PignateFooterBinding((LinearLayout) rootView);
  }
}
