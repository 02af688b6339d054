/*
 * Wraps the adapter_invite_rank_header layout, whose root is a ConstraintLayout, in a holder with
 * no child fields. inflate builds the tree and passes its root to bind, which checks it for null
 * and casts it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

public final class AdapterInviteRankHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterInviteRankHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters on the layout's root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here. It is added to only by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_invite_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteRankHeaderBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check throws with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The holder wraps only the root, which must be a ConstraintLayout or the cast throws
    // ClassCastException.
    return new AdapterInviteRankHeaderBinding((ConstraintLayout) rootView);
  }
}
