/*
 * Binds the picker icon item layout, whose root is itself the single image view, so bind needs no
 * child lookups.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

import java.util.Objects;

public final class PickerIconItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconView;

  private PickerIconItemBinding(@NonNull ImageView rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerIconItemBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the only case checked, and it throws with
    // the name rootView in the message.
    Objects.requireNonNull(rootView, "rootView");

    ImageView iconView = (ImageView) rootView;

    // The same ImageView object fills both rootView and iconView, so getRoot and iconView return
    // the same view.
    return new PickerIconItemBinding((ImageView) rootView, iconView);
  }
}
