/*
 * Builds a typed holder over the activity_interactive_ad layout: a toolbar, a list, a state view,
 * another toolbar and three step labels under a ConstraintLayout root. Callers either inflate
 * through one of the two inflate overloads or pass an existing tree to bind; both routes resolve
 * all seven views in one pass. Each field is final and non-null once construction succeeds, so
 * callers never need to null-check them. The class holds no other state and does no work after
 * construction.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.widget.ToolbarView;
import com.jalnetra.app.widget.stateview.StateView;

public final class ActivityInteractiveAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatToolbar bar;

  @NonNull
  public final RecyclerView rcvTask;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final ToolbarView toolbarAd;

  @NonNull
  public final TextView tvTaskStepOne;

  @NonNull
  public final TextView tvTaskStepThree;

  @NonNull
  public final TextView tvTaskStepTwo;

  /**
   * Parameters follow the alphabetical order of the field names, so tvTaskStepThree comes before
   * tvTaskStepTwo. The call in bind passes them in that same order, and swapping two TextViews
   * would still compile.
   */
  private ActivityInteractiveAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatToolbar bar, @NonNull RecyclerView rcvTask, @NonNull StateView stateView,
      @NonNull ToolbarView toolbarAd, @NonNull TextView tvTaskStepOne,
      @NonNull TextView tvTaskStepThree, @NonNull TextView tvTaskStepTwo) {
    this.rootView = rootView;
    this.bar = bar;
    this.rcvTask = rcvTask;
    this.stateView = stateView;
    this.toolbarAd = toolbarAd;
    this.tvTaskStepOne = tvTaskStepOne;
    this.tvTaskStepThree = tvTaskStepThree;
    this.tvTaskStepTwo = tvTaskStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation, where the result is neither parented nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is always the layout root that bind
    // casts, even when the caller asks for attachment.
    View root = inflater.inflate(R.layout.activity_interactive_ad, parent, false);
    if (attachToParent) {
      // Attaching here after inflation requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.bar;
      // The lookup result is assigned to the field's type without a check, so a view of another
      // class under this ID fails with a ClassCastException rather than the missing-view path.
      CompatToolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.rcvTask;
      RecyclerView rcvTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvTask == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbarAd;
      ToolbarView toolbarAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAd == null) {
        break missingId;
      }

      id = R.id.tvTaskStepOne;
      TextView tvTaskStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepOne == null) {
        break missingId;
      }

      id = R.id.tvTaskStepThree;
      TextView tvTaskStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepThree == null) {
        break missingId;
      }

      id = R.id.tvTaskStepTwo;
      TextView tvTaskStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStepTwo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching getRoot's
      // return type.
      return new ActivityInteractiveAdBinding((ConstraintLayout) rootView, bar, rcvTask, stateView,
          toolbarAd, tvTaskStepOne, tvTaskStepThree, tvTaskStepTwo);
    }
    // Reached only through a break, so id is the first of the seven IDs, in lookup order, that had
    // no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
