/*
 * Binds skeleton_home_item, a ConstraintLayout root with a cover ImageView and a plain View named
 * vLine1. Both inflate overloads end in bind. bind finds the two children in order, ivCover first,
 * and at the first missing one it breaks out of the labeled block to report that child's resource
 * name.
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

public final class SkeletonHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed only as View, so any view class with id v_line_1 is accepted.
   */
  @NonNull
  public final View vLine1;

  private SkeletonHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred; parent is passed so the inflated root receives layout params suited
    // to it.
    View root = inflater.inflate(R.layout.skeleton_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Overwriting id before this lookup means a failure here reports v_line_1, while a failure
      // above still reports iv_cover.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new SkeletonHomeItemBinding((ConstraintLayout) rootView, ivCover, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
