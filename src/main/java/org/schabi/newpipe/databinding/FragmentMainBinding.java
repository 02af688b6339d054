/*
 * Binds the main fragment layout, a RelativeLayout root holding a ScrollableTabLayout and a
 * ViewPager, with inflate handing the inflated tree to bind. bind looks up the tab layout first
 * and the pager second, and throws a NullPointerException naming whichever is missing first.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnetra.app.R;

import org.schabi.newpipe.views.ScrollableTabLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollableTabLayout mainTabLayout;

  @NonNull
  public final ViewPager pager;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollableTabLayout mainTabLayout, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.mainTabLayout = mainTabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. Attaching happens through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if main_tab_layout is missing, the pager lookup never runs
    // and the error names main_tab_layout.
    int id;
    missingId: {
      id = R.id.main_tab_layout;
      ScrollableTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root element in fragment_main.
      return new FragmentMainBinding((RelativeLayout) rootView, mainTabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
