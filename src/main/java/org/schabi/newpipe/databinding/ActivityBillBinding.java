/*
 * Binds the bill screen's layout, a LinearLayout root with a toolbar view, a refreshable recycler
 * view and a top view, to typed fields. Calls go inflate, then bind, which looks each child up by
 * ID and throws when one is missing instead of returning a partial binding.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView billToolBar;

  @NonNull
  public final RefreshRecyclerView ryBill;

  @NonNull
  public final View vTop;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull ToolbarView billToolBar,
      @NonNull RefreshRecyclerView ryBill, @NonNull View vTop) {
    this.rootView = rootView;
    this.billToolBar = billToolBar;
    this.ryBill = ryBill;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id keeps the ID of that failed lookup
    // for the message below.
    missingId: {
      id = R.id.bill_tool_bar;
      ToolbarView billToolBar = ViewBindings.findChildViewById(rootView, id);
      if (billToolBar == null) {
        break missingId;
      }

      id = R.id.ry_bill;
      RefreshRecyclerView ryBill = ViewBindings.findChildViewById(rootView, id);
      if (ryBill == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; reaching this line means all
      // three children were found.
      return new ActivityBillBinding((LinearLayout) rootView, billToolBar, ryBill, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
