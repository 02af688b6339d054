/*
 * Binds the layout_refresh layout, whose root is a StateView containing a SmartRefreshLayout, a
 * MaterialHeader and a RecyclerView. Both inflate methods inflate the layout and pass the root to
 * bind. bind looks up three children by id and throws on the first one missing. The root is
 * exposed twice, through getRoot and through the switchview field, and both refer to the same
 * object.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalnetra.app.R;
import com.jalnetra.app.widget.stateview.StateView;

public final class LayoutRefreshBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Same object as rootView. bind assigns it from the root itself rather than by id lookup.
   */
  @NonNull
  public final StateView switchview;

  private LayoutRefreshBinding(@NonNull StateView rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialHeader refreshHeader,
      @NonNull StateView switchview) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.switchview = switchview;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens by hand afterwards, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    missingId: {
      // recyclerView is checked first. If it and refresh_header are both missing, the message
      // names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and skips the view it is called on, so the
      // root is taken by casting instead. A root that is not a StateView fails here with a
      // ClassCastException.
      StateView switchview = (StateView) rootView;

      return new LayoutRefreshBinding((StateView) rootView, recyclerView, refresh, refreshHeader,
          switchview);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
