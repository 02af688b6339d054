/*
 * Binds the fragment_my layout, whose root view is itself a StateView containing a CompatToolbar
 * and a RefreshRecyclerView. inflate passes the inflated tree to bind, which looks up the two
 * children by ID and throws a NullPointerException naming the first one that is absent.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.stateview.StateView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final CompatToolbar myToolBar;

  @NonNull
  public final RefreshRecyclerView ryMy;

  /**
   * Refers to the same object as rootView; the layout's root doubles as the state view, so no
   * separate child lookup is made for it.
   */
  @NonNull
  public final StateView stateView;

  private FragmentMyBinding(@NonNull StateView rootView, @NonNull CompatToolbar myToolBar,
      @NonNull RefreshRecyclerView ryMy, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.myToolBar = myToolBar;
    this.ryMy = ryMy;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_tool_bar;
      CompatToolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.ry_my;
      RefreshRecyclerView ryMy = ViewBindings.findChildViewById(rootView, id);
      if (ryMy == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and would never return the root itself.
      StateView stateView = (StateView) rootView;

      return new FragmentMyBinding((StateView) rootView, myToolBar, ryMy, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
