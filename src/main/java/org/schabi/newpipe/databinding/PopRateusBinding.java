/*
 * Binds the pop_rateus layout: a LinearLayout root with two TextViews, a RelativeLayout and a
 * StarView. inflate creates the tree unattached, attaches it on request and passes it to bind.
 * bind finds the four children by id in order and throws naming the first one absent.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.starview.StarView;

public final class PopRateusBinding implements ViewBinding {
  /**
   * getRoot returns this root as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateusBtn;

  @NonNull
  public final RelativeLayout rateusClose;

  /**
   * The layout's rateus_star view must be a StarView, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final StarView rateusStar;

  @NonNull
  public final TextView rateusTitle;

  private PopRateusBinding(@NonNull LinearLayout rootView, @NonNull TextView rateusBtn,
      @NonNull RelativeLayout rateusClose, @NonNull StarView rateusStar,
      @NonNull TextView rateusTitle) {
    this.rootView = rootView;
    this.rateusBtn = rateusBtn;
    this.rateusClose = rateusClose;
    this.rateusStar = rateusStar;
    this.rateusTitle = rateusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root itself. Attachment follows only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_rateus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRateusBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    // The lookup order is rateus_btn, rateus_close, rateus_star, rateus_title; the first absent
    // one decides the reported id.
    missingId: {
      id = R.id.rateus_btn;
      TextView rateusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateusBtn == null) {
        break missingId;
      }

      id = R.id.rateus_close;
      RelativeLayout rateusClose = ViewBindings.findChildViewById(rootView, id);
      if (rateusClose == null) {
        break missingId;
      }

      id = R.id.rateus_star;
      StarView rateusStar = ViewBindings.findChildViewById(rootView, id);
      if (rateusStar == null) {
        break missingId;
      }

      id = R.id.rateus_title;
      TextView rateusTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateusTitle == null) {
        break missingId;
      }

      return new PopRateusBinding((LinearLayout) rootView, rateusBtn, rateusClose, rateusStar,
          rateusTitle);
    }
    // id is the one that just failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
