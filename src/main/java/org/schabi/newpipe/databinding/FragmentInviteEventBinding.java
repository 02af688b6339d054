/*
 * Wraps the fragment_invite_event layout, whose ConstraintLayout root must hold a
 * RefreshRecyclerView under R.id.ry_invite_event. The inflate overloads build the tree and pass
 * its root to bind, which performs this single lookup. It returns a binding holding both
 * references or throws a NullPointerException naming the id.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

public final class FragmentInviteEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView ryInviteEvent;

  private FragmentInviteEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView ryInviteEvent) {
    this.rootView = rootView;
    this.ryInviteEvent = ryInviteEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not parent, reaches bind; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_invite_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ry_invite_event;
      RefreshRecyclerView ryInviteEvent = ViewBindings.findChildViewById(rootView, id);
      if (ryInviteEvent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a root of another class fails with a
      // ClassCastException.
      return new FragmentInviteEventBinding((ConstraintLayout) rootView, ryInviteEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
