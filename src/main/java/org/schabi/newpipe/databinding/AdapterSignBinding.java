/*
 * Binds the adapter_sign layout to typed fields for its day label, gold amount, reach text and
 * status images. Each inflate overload inflates the layout and delegates to bind, which is also
 * used for roots inflated elsewhere. bind searches for six children by id in declaration order and
 * builds an immutable holder only if every one is present. A missing child ends binding with a
 * NullPointerException naming its id, so the public fields are never null on a returned instance.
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

public final class AdapterSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivSignGold;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextViewNum tvGoldNum;

  @NonNull
  public final TextView tvReach;

  @NonNull
  public final ImageView tvReachTag;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private AdapterSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReceived,
      @NonNull ImageView ivSignGold, @NonNull TextView tvDay, @NonNull TextViewNum tvGoldNum,
      @NonNull TextView tvReach, @NonNull ImageView tvReachTag) {
    this.rootView = rootView;
    this.ivReceived = ivReceived;
    this.ivSignGold = ivSignGold;
    this.tvDay = tvDay;
    this.tvGoldNum = tvGoldNum;
    this.tvReach = tvReach;
    this.tvReachTag = tvReachTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, because attach is passed as false; when attachToParent is
   * true, parent is dereferenced and must be non-null.
   */
  @NonNull
  public static AdapterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Success returns from within this block; falling out of it happens only through a break, with
    // id set to the failing lookup.
    missingId: {
      id = R.id.iv_received;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.iv_sign_gold;
      ImageView ivSignGold = ViewBindings.findChildViewById(rootView, id);
      if (ivSignGold == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      // The found view is cast to TextViewNum, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id message.
      TextViewNum tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_reach;
      TextView tvReach = ViewBindings.findChildViewById(rootView, id);
      if (tvReach == null) {
        break missingId;
      }

      id = R.id.tv_reach_tag;
      ImageView tvReachTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReachTag == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout.
      return new AdapterSignBinding((ConstraintLayout) rootView, ivReceived, ivSignGold, tvDay,
          tvGoldNum, tvReach, tvReachTag);
    }
    // For example, if tv_day is missing, the three later lookups never run and the message names
    // tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
