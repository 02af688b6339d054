/*
 * Binds the activity_friend_detail layout: a toolbar, a refreshable list and a top view under a
 * ConstraintLayout root. Its fields and flow match the friend list binding except for the toolbar
 * id. inflate creates the view tree, and bind resolves the three children in order, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class ActivityFriendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView friendDetailToolBar;

  /**
   * Found under ry_friends, the same id the friend list layout uses. Because the lookup stays
   * inside this root, the two screens get separate lists.
   */
  @NonNull
  public final RefreshRecyclerView ryFriends;

  @NonNull
  public final View vTop;

  private ActivityFriendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView friendDetailToolBar, @NonNull RefreshRecyclerView ryFriends,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.friendDetailToolBar = friendDetailToolBar;
    this.ryFriends = ryFriends;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. attachToParent decides
    // whether the parent later receives the view through addView.
    View root = inflater.inflate(R.layout.activity_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If friend_detail_tool_bar is found but ry_friends is not, id holds R.id.ry_friends at the
    // break, v_top is never checked, and the message names ry_friends.
    missingId: {
      id = R.id.friend_detail_tool_bar;
      ToolbarView friendDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (friendDetailToolBar == null) {
        break missingId;
      }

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

      return new ActivityFriendDetailBinding((ConstraintLayout) rootView, friendDetailToolBar,
          ryFriends, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
