/*
 * Gives typed access to the activity_main layout, whose root is a FocusAwareDrawerLayout. Both
 * inflate overloads end in bind. bind finds two fragment containers directly and two included
 * layouts, and wraps the included layouts in their own bindings (DrawerLayoutBinding and
 * ToolbarLayoutBinding) before the private constructor stores them all.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

import org.schabi.newpipe.views.FocusAwareDrawerLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FocusAwareDrawerLayout rootView;

  /**
   * These are nested bindings, so views inside the drawer and toolbar includes are reached through
   * these fields, not through fields of this class.
   */
  @NonNull
  public final DrawerLayoutBinding drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentHolder;

  @NonNull
  public final FragmentContainerView fragmentPlayerHolder;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityMainBinding(@NonNull FocusAwareDrawerLayout rootView,
      @NonNull DrawerLayoutBinding drawerLayout, @NonNull FragmentContainerView fragmentHolder,
      @NonNull FragmentContainerView fragmentPlayerHolder,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentHolder = fragmentHolder;
    this.fragmentPlayerHolder = fragmentPlayerHolder;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FocusAwareDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the drawer layout itself; attaching is done
    // separately below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error naming its ID.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found.
    // Lookups run in source order, and only the first missing one is reported.
    missingId: {
      id = R.id.drawer_layout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // The drawer include is bound right after it is found, so any exception from
      // DrawerLayoutBinding.bind stops the binding before the fragment containers are checked.
      DrawerLayoutBinding binding_drawerLayout = DrawerLayoutBinding.bind(drawerLayout);

      id = R.id.fragment_holder;
      FragmentContainerView fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_player_holder;
      FragmentContainerView fragmentPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a FocusAwareDrawerLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((FocusAwareDrawerLayout) rootView,
          binding_drawerLayout, fragmentHolder, fragmentPlayerHolder,
          binding_toolbarLayout);
    }
    // The numeric ID is turned into its resource name, so the error message names the view, for
    // example ending in id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
