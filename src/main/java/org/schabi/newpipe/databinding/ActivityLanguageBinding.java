/*
 * Binds the activity_language layout, exposing its toolbar and list under a ConstraintLayout root.
 * inflate produces the tree and optionally attaches it, then bind looks up both views and either
 * returns the binding or throws, naming the missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView languageToolBar;

  @NonNull
  public final RecyclerView ryLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView languageToolBar, @NonNull RecyclerView ryLanguage) {
    this.rootView = rootView;
    this.languageToolBar = languageToolBar;
    this.ryLanguage = ryLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root; parent, if present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // The toolbar is checked before the list, so if both are missing the message names
    // language_tool_bar.
    missingId: {
      id = R.id.language_tool_bar;
      ToolbarView languageToolBar = ViewBindings.findChildViewById(rootView, id);
      if (languageToolBar == null) {
        break missingId;
      }

      id = R.id.ry_language;
      RecyclerView ryLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ryLanguage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws a ClassCastException
      // here.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, languageToolBar, ryLanguage);
    }
    // Turns the failing ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
