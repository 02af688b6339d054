/*
 * Gives typed access to the activity_web layout: its root ConstraintLayout plus the web and
 * webToolBar children. Both inflate overloads inflate the layout, optionally attach it, and pass
 * the root to bind. bind looks each child up in order and throws on the first one it cannot find,
 * so every instance holds all fields non-null.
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
import com.jalnetra.app.widget.IWebView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IWebView web;

  @NonNull
  public final ToolbarView webToolBar;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull IWebView web,
      @NonNull ToolbarView webToolBar) {
    this.rootView = rootView;
    this.web = web;
    this.webToolBar = webToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, and the parent only supplies layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.web;
      IWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_tool_bar;
      ToolbarView webToolBar = ViewBindings.findChildViewById(rootView, id);
      if (webToolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWebBinding((ConstraintLayout) rootView, web, webToolBar);
    }
    // id still holds the last id tried, e.g. R.id.web_tool_bar when web was found but the toolbar
    // was not, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
