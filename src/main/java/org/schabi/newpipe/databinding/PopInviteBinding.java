/*
 * Holds typed references to the views of the pop_invite layout: a ConstraintLayout root with seven
 * ImageViews, one LinearLayout and four TextViews. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated tree to bind directly. bind
 * resolves each child by id and stops at the first absent one. It builds the object only after
 * every lookup succeeds, so every public field is non-null once an instance exists.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class PopInviteBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class. getRoot exposes it, so callers place or
   * show the whole popup through that one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once by the private constructor. Only bind calls that
   * constructor, after confirming each view exists, so read these fields directly instead of
   * calling findViewById again.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareChange;

  @NonNull
  public final ImageView ivShareFb;

  @NonNull
  public final ImageView ivShareLink;

  @NonNull
  public final ImageView ivShareLocal;

  @NonNull
  public final LinearLayout llShareCopy;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvShareChannel;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareTitle;

  private PopInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrCode, @NonNull ImageView ivShareChange,
      @NonNull ImageView ivShareFb, @NonNull ImageView ivShareLink, @NonNull ImageView ivShareLocal,
      @NonNull LinearLayout llShareCopy, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvShareChannel, @NonNull TextView tvShareContent,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivShareChange = ivShareChange;
    this.ivShareFb = ivShareFb;
    this.ivShareLink = ivShareLink;
    this.ivShareLocal = ivShareLocal;
    this.llShareCopy = llShareCopy;
    this.tvInviteTitle = tvInviteTitle;
    this.tvShareChannel = tvShareChannel;
    this.tvShareContent = tvShareContent;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so no parent-derived layout params
   * are built for the root. The caller must place getRoot somewhere before it can be shown.
   */
  @NonNull
  public static PopInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build matching layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_invite, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check applies however the tree was
    // created.
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. The children are checked in a fixed
   * order, so when several are absent, the earliest in that order is the one reported.
   */
  @NonNull
  public static PopInviteBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_change;
      ImageView ivShareChange = ViewBindings.findChildViewById(rootView, id);
      if (ivShareChange == null) {
        break missingId;
      }

      id = R.id.iv_share_fb;
      ImageView ivShareFb = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFb == null) {
        break missingId;
      }

      id = R.id.iv_share_link;
      ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLink == null) {
        break missingId;
      }

      id = R.id.iv_share_local;
      ImageView ivShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocal == null) {
        break missingId;
      }

      id = R.id.ll_share_copy;
      LinearLayout llShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_channel;
      TextView tvShareChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareChannel == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopInviteBinding((ConstraintLayout) rootView, ivBg, ivClose, ivQrCode,
          ivShareChange, ivShareFb, ivShareLink, ivShareLocal, llShareCopy, tvInviteTitle,
          tvShareChannel, tvShareContent, tvShareTitle);
    }
    // id still holds the id of the lookup that failed. For example, if iv_close is absent, this
    // yields a name of the form package:id/iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
