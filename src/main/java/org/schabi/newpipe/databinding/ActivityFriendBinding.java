/*
 * Binds the activity_friend layout, whose ConstraintLayout root holds a toolbar, a refreshable
 * list and a top view. Both inflate overloads end in bind, which finds the three children by id in
 * order. bind then either returns a binding that keeps them in final fields or throws a
 * NullPointerException naming the first missing id.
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
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView friendToolBar;

  @NonNull
  public final RefreshRecyclerView ryFriends;

  @NonNull
  public final View vTop;

  private ActivityFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView friendToolBar, @NonNull RefreshRecyclerView ryFriends,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.friendToolBar = friendToolBar;
    this.ryFriends = ryFriends;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, so the returned
    // binding's root may or may not have a parent.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.friend_tool_bar;
      ToolbarView friendToolBar = ViewBindings.findChildViewById(rootView, id);
      if (friendToolBar == null) {
        break missingId;
      }

      // Other layouts here also use the ry_friends and v_top ids. The lookup only searches this
      // root's descendants, so those layouts do not interfere.
      id = R.id.ry_friends;
      RefreshRecyclerView ryFriends = ViewBindings.findChildViewById(rootView, id);
      if (ryFriends == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFriendBinding((ConstraintLayout) rootView, friendToolBar, ryFriends, vTop
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
