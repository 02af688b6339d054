/*
 * Binds the browser-window screen's layout, a ConstraintLayout root with two image views, a
 * RecyclerView, a top view and a toolbar view, to typed fields. inflate creates the views from the
 * layout resource and passes the root to bind, which checks all five child IDs in order and either
 * constructs the binding or throws with the name of the first one absent.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityBrowserWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWindowAdd;

  @NonNull
  public final ImageView ivWindowDel;

  @NonNull
  public final RecyclerView ryWindow;

  @NonNull
  public final View vTop;

  @NonNull
  public final ToolbarView windowToolBar;

  private ActivityBrowserWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWindowAdd, @NonNull ImageView ivWindowDel,
      @NonNull RecyclerView ryWindow, @NonNull View vTop, @NonNull ToolbarView windowToolBar) {
    this.rootView = rootView;
    this.ivWindowAdd = ivWindowAdd;
    this.ivWindowDel = ivWindowDel;
    this.ryWindow = ryWindow;
    this.vTop = vTop;
    this.windowToolBar = windowToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached, so the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params while
    // attaching stays under attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_browser_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the failed view; e.g. if ry_window is
    // absent, iv_window_add and iv_window_del were found and the error names ry_window.
    missingId: {
      id = R.id.iv_window_add;
      ImageView ivWindowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowAdd == null) {
        break missingId;
      }

      id = R.id.iv_window_del;
      ImageView ivWindowDel = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowDel == null) {
        break missingId;
      }

      id = R.id.ry_window;
      RecyclerView ryWindow = ViewBindings.findChildViewById(rootView, id);
      if (ryWindow == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.window_tool_bar;
      ToolbarView windowToolBar = ViewBindings.findChildViewById(rootView, id);
      if (windowToolBar == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityBrowserWindowBinding((ConstraintLayout) rootView, ivWindowAdd, ivWindowDel,
          ryWindow, vTop, windowToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
