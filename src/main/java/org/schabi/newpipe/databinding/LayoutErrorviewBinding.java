/*
 * Binds the layout_errorview layout, a LinearLayout holding an error image, a tips TextView and a
 * TextView used as a button. Either inflate overload inflates the view without attaching it,
 * optionally adds it to parent, and then calls bind. bind looks up each child by id and either
 * builds the binding or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class LayoutErrorviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like errorTips, this is a TextView; the lookup below fails with ClassCastException if the view
   * with this id is of an unrelated type.
   */
  @NonNull
  public final TextView errorBtn;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorTips;

  private LayoutErrorviewBinding(@NonNull LinearLayout rootView, @NonNull TextView errorBtn,
      @NonNull ImageView errorImg, @NonNull TextView errorTips) {
    this.rootView = rootView;
    this.errorBtn = errorBtn;
    this.errorImg = errorImg;
    this.errorTips = errorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent, so the result is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_errorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits only the labeled block, which skips the constructor call and falls through
    // to the error path.
    missingId: {
      id = R.id.error_btn;
      TextView errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_tips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      return new LayoutErrorviewBinding((LinearLayout) rootView, errorBtn, errorImg, errorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
