/*
 * Binds the adapter_settings layout to typed fields for its title, info text and next-arrow image.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the three
 * children by id and throws a NullPointerException naming the first one that is missing, so a
 * returned instance always holds three non-null views.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextGo;

  @NonNull
  public final TextView tvSettingInfo;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Private; bind is the only code that constructs it, and only after all three lookups have
   * succeeded.
   */
  private AdapterSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNextGo,
      @NonNull TextView tvSettingInfo, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivNextGo = ivNextGo;
    this.tvSettingInfo = tvSettingInfo;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach set to false, parent only shapes the layout params; the addView call below does
   * the attaching, so a null parent with attachToParent true fails there.
   */
  @NonNull
  public static AdapterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run in field order and stop at the first null, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.iv_next_go;
      ImageView ivNextGo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextGo == null) {
        break missingId;
      }

      id = R.id.tv_setting_info;
      TextView tvSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInfo == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new AdapterSettingsBinding((ConstraintLayout) rootView, ivNextGo, tvSettingInfo,
          tvSettingTitle);
    }
    // For example, if tv_setting_info is absent, id still holds that id after the break, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
