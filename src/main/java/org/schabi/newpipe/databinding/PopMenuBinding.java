/*
 * Binds the pop_menu layout, whose LinearLayout root holds a RelativeLayout, three LinearLayouts
 * and two TextViews, exposed as public final fields. The inflate overloads create the tree
 * unattached, add it to parent only when asked, and hand it to bind. bind looks up the six
 * children by id in order and throws naming the first absent one. Otherwise it returns a binding
 * whose fields are all non-null.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class PopMenuBinding implements ViewBinding {
  /**
   * Unlike the invite popups, whose root is a ConstraintLayout, this root is a LinearLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout menuClose;

  @NonNull
  public final LinearLayout menuLike;

  @NonNull
  public final TextView menuLikeNum;

  @NonNull
  public final LinearLayout menuShare;

  @NonNull
  public final LinearLayout shareBad;

  @NonNull
  public final TextView shareBadNum;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private PopMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout menuClose,
      @NonNull LinearLayout menuLike, @NonNull TextView menuLikeNum,
      @NonNull LinearLayout menuShare, @NonNull LinearLayout shareBad,
      @NonNull TextView shareBadNum) {
    this.rootView = rootView;
    this.menuClose = menuClose;
    this.menuLike = menuLike;
    this.menuLikeNum = menuLikeNum;
    this.menuShare = menuShare;
    this.shareBad = shareBad;
    this.shareBadNum = shareBadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is always the layout root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    // menu_like_num is checked after menu_like, so if both are absent the error names menu_like.
    missingId: {
      id = R.id.menu_close;
      RelativeLayout menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      id = R.id.menu_like;
      LinearLayout menuLike = ViewBindings.findChildViewById(rootView, id);
      if (menuLike == null) {
        break missingId;
      }

      id = R.id.menu_like_num;
      TextView menuLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (menuLikeNum == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.share_bad;
      LinearLayout shareBad = ViewBindings.findChildViewById(rootView, id);
      if (shareBad == null) {
        break missingId;
      }

      id = R.id.share_bad_num;
      TextView shareBadNum = ViewBindings.findChildViewById(rootView, id);
      if (shareBadNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PopMenuBinding((LinearLayout) rootView, menuClose, menuLike, menuLikeNum,
          menuShare, shareBad, shareBadNum);
    }
    // Resolves the failed id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
