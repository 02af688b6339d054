/*
 * Binds a row layout holding a reward image, a number view, two text views and three plain views
 * to final typed fields. inflate always inflates detached and then hands the root to bind. bind
 * resolves the children in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that view's resource name; otherwise it passes them all to the private
 * constructor.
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

public final class AdapterFriendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextViewNum tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vBtLine;

  @NonNull
  public final View vTopEmpty;

  private AdapterFriendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivReward, @NonNull TextViewNum tvReward,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vBottomEmpty,
      @NonNull View vBtLine, @NonNull View vTopEmpty) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivReward = ivReward;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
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
  public static AdapterFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating detached gives the root layout params from parent; the root,
    // not parent, then goes to bind.
    View root = inflater.inflate(R.layout.adapter_friend_detail, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, ahead of every id check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_reward;
      // The lookup order fixes which id an error reports when more than one view is absent. For
      // example, with tv_time and tv_title both missing, only tv_time is named.
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextViewNum tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root is cast a second time here for the rootView field, so clBg and rootView end up as
      // one object.
      return new AdapterFriendDetailBinding((ConstraintLayout) rootView, clBg, ivReward, tvReward,
          tvTime, tvTitle, vBottomEmpty, vBtLine, vTopEmpty);
    }
    // id still holds the value assigned just before the failed lookup, because the break skips
    // every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
