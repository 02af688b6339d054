/*
 * Binds the settings_layout screen: a RelativeLayout root holding a fragment container and a
 * toolbar child. inflate builds the tree and defers to bind, which looks up each required child by
 * id in a fixed order and stops at the first one missing, reporting its resource name. The toolbar
 * child is handed on to ToolbarLayoutBinding.bind, so this binding holds that binding rather than
 * the raw view.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView settingsFragmentHolder;

  /**
   * Built from the settings_toolbar_layout child view, not looked up as a plain widget.
   */
  @NonNull
  public final ToolbarLayoutBinding settingsToolbarLayout;

  private SettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView settingsFragmentHolder,
      @NonNull ToolbarLayoutBinding settingsToolbarLayout) {
    this.rootView = rootView;
    this.settingsFragmentHolder = settingsFragmentHolder;
    this.settingsToolbarLayout = settingsToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.settings_fragment_holder;
      // Yields null rather than throwing when no descendant has this id, which is what triggers
      // the break.
      FragmentContainerView settingsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_layout;
      View settingsToolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarLayoutView == null) {
        break missingId;
      }
      ToolbarLayoutBinding settingsToolbarLayout = ToolbarLayoutBinding.bind(settingsToolbarLayoutView);

      return new SettingsLayoutBinding((RelativeLayout) rootView, settingsFragmentHolder,
          settingsToolbarLayout);
    }
    // Example: if the fragment holder is found but the toolbar is not, id still equals
    // R.id.settings_toolbar_layout, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
