/*
 * Binds the item_bga_banner layout, whose root is itself a RoundImageView, so one view serves as
 * both the root and ivBg. Both inflate overloads end in bind, which builds the instance.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RoundImageView;

public final class ItemBgaBannerBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView ivBg;

  private ItemBgaBannerBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and added by hand below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_bga_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgaBannerBinding bind(@NonNull View rootView) {
    // Checks for null at run time despite the annotation, and names the parameter in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root is cast directly, so a root of any other type fails with
    // ClassCastException.
    RoundImageView ivBg = (RoundImageView) rootView;

    return new ItemBgaBannerBinding((RoundImageView) rootView, ivBg);
  }
}
