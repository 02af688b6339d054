/*
 * Binds a layout with three LinearLayout children to final fields for callers to reach directly.
 * bind finds the three children in a fixed order and throws NullPointerException with the resource
 * name of the first one absent. The root is cast to ConstraintLayout only after all three are
 * found. Both inflate overloads build the root with attach off and then go through bind.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llHistory;

  private AdapterHomeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFavorites,
      @NonNull LinearLayout llHistory) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llFavorites = llFavorites;
    this.llHistory = llHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and with the parent's layout params; attaching, if asked,
    // follows with addView.
    View root = inflater.inflate(R.layout.adapter_home_more, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike layouts that expose the root as a field, this one starts straight with child
      // lookups, so a wrong root type is only seen at the cast in the constructor call.
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_favorites;
      LinearLayout llFavorites = ViewBindings.findChildViewById(rootView, id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // This cast runs after the three lookups succeed. A root that has all three ids but is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view
      // exception.
      return new AdapterHomeMoreBinding((ConstraintLayout) rootView, llDownload, llFavorites,
          llHistory);
    }
    // Reached only through a break, so id holds whichever of the three ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
