/*
 * Binds the adapter_win layout, a LinearLayout row with six children: three ImageView fields, one
 * TextViewNum and two MediumBoldTv. Callers get an instance from inflate or bind. bind looks up
 * each child in order and builds the binding only when all six exist; otherwise it throws, naming
 * the first missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;

public final class AdapterWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivWelfareGold;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvFragment;

  /**
   * An ImageView despite the tv prefix, so image calls, not text calls, apply to it.
   */
  @NonNull
  public final ImageView tvFragmentTag;

  @NonNull
  public final TextViewNum tvGoldNum;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvRound;

  /**
   * Stores the root and the six children without checks; bind has already ensured none are null.
   */
  private AdapterWinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReceived,
      @NonNull ImageView ivWelfareGold, @NonNull com.jalnetra.app.util.MediumBoldTv tvFragment,
      @NonNull ImageView tvFragmentTag, @NonNull TextViewNum tvGoldNum,
      @NonNull com.jalnetra.app.util.MediumBoldTv tvRound) {
    this.rootView = rootView;
    this.ivReceived = ivReceived;
    this.ivWelfareGold = ivWelfareGold;
    this.tvFragment = tvFragment;
    this.tvFragmentTag = tvFragmentTag;
    this.tvGoldNum = tvGoldNum;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the row is attached solely by the addView below when
    // attachToParent is true, never by the inflater.
    View root = inflater.inflate(R.layout.adapter_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, ivReceived first and tvRound last, so a layout missing several
   * IDs reports the earliest.
   */
  @NonNull
  public static AdapterWinBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_received;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.iv_welfare_gold;
      ImageView ivWelfareGold = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGold == null) {
        break missingId;
      }

      id = R.id.tv_fragment;
      com.jalnetra.app.util.MediumBoldTv tvFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvFragment == null) {
        break missingId;
      }

      id = R.id.tv_fragment_tag;
      ImageView tvFragmentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTag == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextViewNum tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_round;
      com.jalnetra.app.util.MediumBoldTv tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      return new AdapterWinBinding((LinearLayout) rootView, ivReceived, ivWelfareGold, tvFragment,
          tvFragmentTag, tvGoldNum, tvRound);
    }
    // The failed ID becomes its resource name before throwing, so a missing tv_round is reported
    // by name in package:id/tv_round form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
