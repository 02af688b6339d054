/*
 * Gives typed access to the activity_setting layout: a RecyclerView, a ToolbarView and a TextView
 * under a ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind finds
 * each view by ID in a fixed order and builds the binding only when all three exist, otherwise it
 * throws with the missing ID's name.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rySetting;

  @NonNull
  public final ToolbarView settingToolBar;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rySetting, @NonNull ToolbarView settingToolBar,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.rySetting = rySetting;
    this.settingToolBar = settingToolBar;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the same
    // inflate-then-bind path is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error naming its ID.
    int id;
    // A null lookup jumps past the return to the error code, and id still names the view that was
    // not found.
    missingId: {
      id = R.id.ry_setting;
      RecyclerView rySetting = ViewBindings.findChildViewById(rootView, id);
      if (rySetting == null) {
        break missingId;
      }

      id = R.id.setting_tool_bar;
      ToolbarView settingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // tv_logout is looked up last, so it is reported only if both earlier views were found.
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, rySetting, settingToolBar,
          tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
