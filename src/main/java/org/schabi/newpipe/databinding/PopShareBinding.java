/*
 * Binds the pop_share layout, rooted at a RelativeLayout, to its two required children, a TextView
 * and a RelativeLayout. inflate creates the tree and passes the root to bind. bind throws, naming
 * the first missing ID, instead of returning a binding with null fields.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareAppBtn;

  @NonNull
  public final RelativeLayout shareAppClose;

  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView shareAppBtn,
      @NonNull RelativeLayout shareAppClose) {
    this.rootView = rootView;
    this.shareAppBtn = shareAppBtn;
    this.shareAppClose = shareAppClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. The root is attached by addView only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // share_app_btn is checked first, so if both views are missing the message names
    // share_app_btn.
    missingId: {
      id = R.id.share_app_btn;
      TextView shareAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareAppBtn == null) {
        break missingId;
      }

      id = R.id.share_app_close;
      RelativeLayout shareAppClose = ViewBindings.findChildViewById(rootView, id);
      if (shareAppClose == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new PopShareBinding((RelativeLayout) rootView, shareAppBtn, shareAppClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
