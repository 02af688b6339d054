/*
 * Binds one list-row layout to typed fields: an avatar image, two image and number pairs, three
 * text views and three plain views. Both inflate overloads end in bind. bind finds each required
 * child by id and either builds the holder or throws, naming the first child it could not find.
 * Every field is final and set once in the private constructor, so a binding always holds the full
 * set of views it was built from.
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
import com.jalnetra.app.util.TextViewNum;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterFriendBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot hands out. It is the same object that clBg refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root itself here, so anything done through clBg
   * applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final TextViewNum tvCoin;

  @NonNull
  public final TextViewNum tvDiamond;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vBtLine;

  @NonNull
  public final View vTopEmpty;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCoin, @NonNull ImageView ivDiamond,
      @NonNull ConstraintLayout llInfo, @NonNull TextViewNum tvCoin,
      @NonNull TextViewNum tvDiamond, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull View vBottomEmpty, @NonNull View vBtLine,
      @NonNull View vTopEmpty) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.ivDiamond = ivDiamond;
    this.llInfo = llInfo;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvState = tvState;
    this.vBottomEmpty = vBottomEmpty;
    this.vBtLine = vBtLine;
    this.vTopEmpty = vTopEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached but still given the parent, so it gets layout params
    // from that parent. Attaching is done separately because inflating with attach set to true
    // would return the parent, and bind needs the row root itself.
    View root = inflater.inflate(R.layout.adapter_friend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if iv_avatar is found but iv_coin is not, the search stops at
    // iv_coin and the later ids are never checked.
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // findChildViewById returns null when no view below rootView carries the id. A view that is
      // found but has another class fails the generic cast with ClassCastException and never
      // reaches the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextViewNum tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextViewNum tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_bottom_empty;
      View vBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vBottomEmpty == null) {
        break missingId;
      }

      id = R.id.v_bt_line;
      View vBtLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtLine == null) {
        break missingId;
      }

      id = R.id.v_top_empty;
      View vTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vTopEmpty == null) {
        break missingId;
      }

      return new AdapterFriendBinding((ConstraintLayout) rootView, clBg, ivAvatar, ivCoin,
          ivDiamond, llInfo, tvCoin, tvDiamond, tvEmail, tvName, tvState, vBottomEmpty, vBtLine,
          vTopEmpty);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
