/*
 * Binds the about screen's layout to typed fields: inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up the tab layout, toolbar and ViewPager2 by ID and
 * wraps them with the root CoordinatorLayout. bind fails fast with an exception naming the first
 * missing ID rather than returning a partial binding.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnetra.app.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout aboutTabLayout;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final ViewPager2 aboutViewPager2;

  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout aboutTabLayout, @NonNull Toolbar aboutToolbar,
      @NonNull ViewPager2 aboutViewPager2) {
    this.rootView = rootView;
    this.aboutTabLayout = aboutTabLayout;
    this.aboutToolbar = aboutToolbar;
    this.aboutViewPager2 = aboutViewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params suited to it; attaching
    // happens in the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id at the view
    // that was not found; lookups stop at the first null.
    missingId: {
      id = R.id.about_tabLayout;
      TabLayout aboutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutTabLayout == null) {
        break missingId;
      }

      id = R.id.about_toolbar;
      Toolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.about_viewPager2;
      ViewPager2 aboutViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewPager2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, aboutTabLayout, aboutToolbar,
          aboutViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
