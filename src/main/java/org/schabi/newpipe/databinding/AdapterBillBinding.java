/*
 * Binds the adapter_bill layout, whose root also serves as clBg, together with seven child views
 * found by ID. The inflate overloads inflate the layout without attaching it, add it to the parent
 * when asked, and pass the root to bind. bind checks the children in field order and builds an
 * instance only once all are found, so every field is non-null.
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

public final class AdapterBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivReward;

  /**
   * tvReward is the app's TextViewNum, so the view with ID tv_reward must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextViewNum tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBottomEmpty, vBtLine and vTopEmpty are plain Views; callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vBtLine;

  @NonNull
  public final View vTopEmpty;

  private AdapterBillBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivReward, @NonNull TextViewNum tvReward, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vBottomEmpty, @NonNull View vBtLine,
      @NonNull View vTopEmpty) {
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
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not applied, so adapters that need them
    // should call the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root itself is clBg, so no lookup or null check is needed and a non-ConstraintLayout
      // root fails with ClassCastException here.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookup order decides which ID is reported: if both tv_time and v_bt_line are absent, the
      // message names tv_time.
      id = R.id.iv_reward;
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

      return new AdapterBillBinding((ConstraintLayout) rootView, clBg, ivReward, tvReward, tvTime,
          tvTitle, vBottomEmpty, vBtLine, vTopEmpty);
    }
    // Only reached through a break; id holds the first of the seven IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
