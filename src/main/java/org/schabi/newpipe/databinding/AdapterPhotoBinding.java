/*
 * Wraps the adapter_photo layout, holding a delete image and a rounded photo image from it. The
 * inflate overloads feed the inflated root to bind, which finds photo_delete and then photo_iv. It
 * throws a NullPointerException naming the first one missing, so any instance built has both.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundImageView;

public final class AdapterPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoDelete;

  @NonNull
  public final RoundImageView photoIv;

  /**
   * Private so that bind, after both lookups succeed, is the only way to obtain an instance.
   */
  private AdapterPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoDelete,
      @NonNull RoundImageView photoIv) {
    this.rootView = rootView;
    this.photoDelete = photoDelete;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; the root is added to it below when attachToParent
    // is true, which throws if the parent is null.
    View root = inflater.inflate(R.layout.adapter_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if photo_delete is absent, the block breaks here with id still set to it, so
      // photo_iv is never searched and the exception names photo_delete.
      id = R.id.photo_delete;
      ImageView photoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoDelete == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view tree whose root is another type
      // throws a ClassCastException.
      return new AdapterPhotoBinding((ConstraintLayout) rootView, photoDelete, photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
