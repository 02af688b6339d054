/*
 * Binds a layout made of a single Spinner. The root is the spinner itself, so bind only checks and
 * casts the given view instead of searching children, and inflate passes its result straight to
 * bind.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

public final class InstanceSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  @NonNull
  public final Spinner spinner;

  private InstanceSpinnerLayoutBinding(@NonNull Spinner rootView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static InstanceSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstanceSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instance_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstanceSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without this check a null root would pass
    // through and leave both fields null despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and spinner end up as the same Spinner, and a root of any other type throws
    // ClassCastException here.
    Spinner spinner = (Spinner) rootView;

    return new InstanceSpinnerLayoutBinding((Spinner) rootView, spinner);
  }
}
