/*
 * Binds the item_metadata layout, a ConstraintLayout with two TextViews, metadataTypeView and
 * metadataContentView. Callers inflate it through either inflate overload or bind an existing
 * view. Both paths produce an instance whose root and text views are final and fixed once bind
 * succeeds.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ItemMetadataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView metadataContentView;

  @NonNull
  public final TextView metadataTypeView;

  private ItemMetadataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView metadataContentView, @NonNull TextView metadataTypeView) {
    this.rootView = rootView;
    this.metadataContentView = metadataContentView;
    this.metadataTypeView = metadataTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent before bind checks it, so parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetadataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, content view first, and stop at the first absent id.
    missingId: {
      id = R.id.metadata_content_view;
      TextView metadataContentView = ViewBindings.findChildViewById(rootView, id);
      if (metadataContentView == null) {
        break missingId;
      }

      id = R.id.metadata_type_view;
      TextView metadataTypeView = ViewBindings.findChildViewById(rootView, id);
      if (metadataTypeView == null) {
        break missingId;
      }

      // Both TextViews are required, so a layout that lacks either cannot be bound.
      return new ItemMetadataBinding((ConstraintLayout) rootView, metadataContentView,
          metadataTypeView);
    }
    // The failure is reported as a NullPointerException that carries the resource name of the
    // absent view, for example metadata_type_view when only the content view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
