/*
 * Binds the exchange pop-up layout to two required TextViews under a LinearLayout root. inflate
 * builds R.layout.pop_exchange and calls bind, which either finds both views or throws, naming the
 * missing id.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class PopExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExchangeContent;

  @NonNull
  public final TextView tvTure;

  /**
   * Only bind constructs this class, once both lookups have succeeded, so neither field is null.
   */
  private PopExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExchangeContent, @NonNull TextView tvTure) {
    this.rootView = rootView;
    this.tvExchangeContent = tvExchangeContent;
    this.tvTure = tvTure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // tv_exchange_content is checked first. If it is absent, the break leaves id at that value and
    // tv_ture is never looked up.
    missingId: {
      id = R.id.tv_exchange_content;
      TextView tvExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeContent == null) {
        break missingId;
      }

      id = R.id.tv_ture;
      TextView tvTure = ViewBindings.findChildViewById(rootView, id);
      if (tvTure == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with another root class fails here after
      // both children were found.
      return new PopExchangeBinding((LinearLayout) rootView, tvExchangeContent, tvTure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
