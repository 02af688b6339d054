/*
 * Wraps the fragment_invite_rank layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. bind looks up R.id.bar,
 * R.id.rank_tool_bar and R.id.ry_rank in that order and throws a NullPointerException naming the
 * first one absent. Both inflate overloads build the tree and defer to bind.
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
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.ToolbarView;

public final class FragmentInviteRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompatToolbar bar;

  @NonNull
  public final ToolbarView rankToolBar;

  @NonNull
  public final RefreshRecyclerView ryRank;

  private FragmentInviteRankBinding(@NonNull LinearLayout rootView, @NonNull CompatToolbar bar,
      @NonNull ToolbarView rankToolBar, @NonNull RefreshRecyclerView ryRank) {
    this.rootView = rootView;
    this.bar = bar;
    this.rankToolBar = rankToolBar;
    this.ryRank = ryRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so bind receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_invite_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar;
      CompatToolbar bar = ViewBindings.findChildViewById(rootView, id);
      // If bar is missing, rank_tool_bar and ry_rank are never looked up, so the message names bar
      // even when all three are gone.
      if (bar == null) {
        break missingId;
      }

      id = R.id.rank_tool_bar;
      ToolbarView rankToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rankToolBar == null) {
        break missingId;
      }

      id = R.id.ry_rank;
      RefreshRecyclerView ryRank = ViewBindings.findChildViewById(rootView, id);
      if (ryRank == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; a root that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new FragmentInviteRankBinding((LinearLayout) rootView, bar, rankToolBar, ryRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
