/*
 * Inflates the activity_home_more layout and keeps typed references to seven of its descendant
 * views, along with the root ConstraintLayout. Both inflate overloads end in bind, which looks up
 * each view once. bind either returns an instance with every field set or throws, so a binding
 * never holds a null view. The object stores nothing beyond these references and stays meaningful
 * only as long as the view tree it was built from.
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
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ToolbarView moreToolBar;

  @NonNull
  public final RefreshRecyclerView ryMore;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vTop;

  private ActivityHomeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivHandle,
      @NonNull ToolbarView moreToolBar, @NonNull RefreshRecyclerView ryMore,
      @NonNull TextView tvAll, @NonNull TextView tvDelete, @NonNull View vTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivHandle = ivHandle;
    this.moreToolBar = moreToolBar;
    this.ryMore = ryMore;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_home_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in the order below, so only the earliest missing view is reported: if iv_handle
    // and tv_all are both absent, the message names iv_handle.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches only the children of rootView and their subtrees, so an ID
      // placed on the root itself would not be found.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.more_tool_bar;
      ToolbarView moreToolBar = ViewBindings.findChildViewById(rootView, id);
      if (moreToolBar == null) {
        break missingId;
      }

      id = R.id.ry_more;
      RefreshRecyclerView ryMore = ViewBindings.findChildViewById(rootView, id);
      if (ryMore == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ActivityHomeMoreBinding((ConstraintLayout) rootView, clBottom, ivHandle,
          moreToolBar, ryMore, tvAll, tvDelete, vTop);
    }
    // getResourceName maps the numeric ID back to its resource name, so the exception text names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
