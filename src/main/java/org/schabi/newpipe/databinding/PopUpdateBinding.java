/*
 * Binds the pop_update layout, rooted at a ConstraintLayout, to six required child views: an
 * ImageView, two LinearLayouts and three TextViews. inflate creates the tree and passes its root
 * to bind. bind looks each view up by ID and either stores them in final fields through the
 * private constructor or throws an exception naming the first missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is null.
   */
  private PopUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpdateClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.ivUpdateClose = ivUpdateClose;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root has no parent-generated layout params and is left unattached.
   */
  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is the layout root that bind expects.
    // addView then attaches it when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups follow the order of the fields. With iv_update_close and ll_content present but
    // ll_top absent, the block exits with id set to R.id.ll_top.
    missingId: {
      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      return new PopUpdateBinding((ConstraintLayout) rootView, ivUpdateClose, llContent, llTop,
          tvUpdateContent, tvUpdateNow, tvUpdateVersion);
    }
    // The resource name of id goes into the NullPointerException message; bind has no path that
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
