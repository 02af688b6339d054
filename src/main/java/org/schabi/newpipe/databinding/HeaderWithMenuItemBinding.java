/*
 * Wraps the header-with-menu-item layout: a LinearLayout root holding a menu ImageButton and a
 * title TextView. inflate loads the layout, optionally adds it to a parent and hands the root to
 * bind. bind finds the button first and then the title, throwing with the first missing ID's
 * resource name.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class HeaderWithMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton headerMenuItem;

  @NonNull
  public final TextView headerTitle;

  private HeaderWithMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton headerMenuItem, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerMenuItem = headerMenuItem;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWithMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWithMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_with_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWithMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // If header_menu_item is missing, the title is never looked up, so the error names the button
    // even when both views are absent.
    missingId: {
      id = R.id.header_menu_item;
      ImageButton headerMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (headerMenuItem == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a wrong root type
      // surfaces as a ClassCastException, not as the missing-view error.
      return new HeaderWithMenuItemBinding((LinearLayout) rootView, headerMenuItem, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
