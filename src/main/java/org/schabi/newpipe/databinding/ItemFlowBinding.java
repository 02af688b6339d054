/*
 * Binds the item_flow layout, a ConstraintLayout holding a selection icon, a background
 * LinearLayout and a name TextView. Inflation and binding both lead into bind, which resolves the
 * three children by id and fails at once with a named error if any is absent, so a returned
 * binding has every field set.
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

public final class ItemFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llFlowBg;

  @NonNull
  public final TextView tvFlowName;

  private ItemFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llFlowBg, @NonNull TextView tvFlowName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llFlowBg = llFlowBg;
    this.tvFlowName = tvFlowName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below; the
    // one-argument overload passes null and false, so it yields a detached view.
    View root = inflater.inflate(R.layout.item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_flow_bg;
      LinearLayout llFlowBg = ViewBindings.findChildViewById(rootView, id);
      if (llFlowBg == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      TextView tvFlowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemFlowBinding((ConstraintLayout) rootView, ivSelected, llFlowBg, tvFlowName);
    }
    // Example: if iv_selected is found but ll_flow_bg is not, id is R.id.ll_flow_bg here, so the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
