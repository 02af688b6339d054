/*
 * Binds the item_metadata_tags layout, a ConstraintLayout holding a ChipGroup and a type label
 * TextView. The inflate overloads create the view tree and pass it to bind. bind finds both
 * children by id and either returns a binding holding them or throws, naming the first id it could
 * not find.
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

import com.google.android.material.chip.ChipGroup;
import com.jalnetra.app.R;

public final class ItemMetadataTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this container; adding or clearing chips is up to the caller.
   */
  @NonNull
  public final ChipGroup metadataTagsChips;

  @NonNull
  public final TextView metadataTypeView;

  private ItemMetadataTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup metadataTagsChips, @NonNull TextView metadataTypeView) {
    this.rootView = rootView;
    this.metadataTagsChips = metadataTagsChips;
    this.metadataTypeView = metadataTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetadataTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetadataTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params match it, but the view is never attached here;
    // the flag is acted on by the addView call below.
    View root = inflater.inflate(R.layout.item_metadata_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetadataTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked before metadata_type_view, so if both are absent the error names
      // metadata_tags_chips.
      id = R.id.metadata_tags_chips;
      ChipGroup metadataTagsChips = ViewBindings.findChildViewById(rootView, id);
      if (metadataTagsChips == null) {
        break missingId;
      }

      id = R.id.metadata_type_view;
      TextView metadataTypeView = ViewBindings.findChildViewById(rootView, id);
      if (metadataTypeView == null) {
        break missingId;
      }

      return new ItemMetadataTagsBinding((ConstraintLayout) rootView, metadataTagsChips,
          metadataTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
