/*
 * Binds the reward pop-up layout to typed fields. inflate builds the view tree from
 * R.layout.pop_box_reward and passes its root to bind. bind looks up eleven required child views
 * by id and hands them, with the root, to the private constructor. Callers then reach the views
 * through the public final fields and the root through getRoot. bind throws a NullPointerException
 * naming the first absent id, so a binding it returns has every field set.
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
import com.jalnetra.app.util.TextViewNum;

public final class PopBoxRewardBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the bound view to ConstraintLayout before storing it, so a root
   * of any other class fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ivRewardBg;

  @NonNull
  public final ConstraintLayout ivRewardBg2;

  @NonNull
  public final ConstraintLayout ivRewardBg3;

  @NonNull
  public final ImageView ivRewardClose;

  @NonNull
  public final LinearLayout llRewardCoin;

  @NonNull
  public final LinearLayout llRewardMore;

  @NonNull
  public final LinearLayout llRewardSuccess;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as TextViewNum, so the view found at tv_reward_coin is cast to that class when
   * assigned in bind. A plain TextView at that id would fail there.
   */
  @NonNull
  public final TextViewNum tvRewardCoin;

  @NonNull
  public final TextView tvRewardGet;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which keeps each field
   * non-null for the binding's lifetime.
   */
  private PopBoxRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivRewardBg, @NonNull ConstraintLayout ivRewardBg2,
      @NonNull ConstraintLayout ivRewardBg3, @NonNull ImageView ivRewardClose,
      @NonNull LinearLayout llRewardCoin, @NonNull LinearLayout llRewardMore,
      @NonNull LinearLayout llRewardSuccess, @NonNull TextView tvContent,
      @NonNull TextViewNum tvRewardCoin, @NonNull TextView tvRewardGet,
      @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.ivRewardBg = ivRewardBg;
    this.ivRewardBg2 = ivRewardBg2;
    this.ivRewardBg3 = ivRewardBg3;
    this.ivRewardClose = ivRewardClose;
    this.llRewardCoin = llRewardCoin;
    this.llRewardMore = llRewardMore;
    this.llRewardSuccess = llRewardSuccess;
    this.tvContent = tvContent;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardGet = tvRewardGet;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params derived from a container, and nothing
   * is attached.
   */
  @NonNull
  public static PopBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params for the root even though the inflater itself never
   * attaches. Attaching is done separately by addView, only when attachToParent is true, and that
   * path needs a non-null parent.
   */
  @NonNull
  public static PopBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds every id below and the
   * view itself is a ConstraintLayout.
   */
  @NonNull
  public static PopBoxRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id that failed. For example, if iv_reward_bg and iv_reward_bg_2 are
    // found but iv_reward_bg_3 is not, the break leaves id = R.id.iv_reward_bg_3, and the later
    // ids are never checked.
    missingId: {
      id = R.id.iv_reward_bg;
      ConstraintLayout ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg_2;
      ConstraintLayout ivRewardBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg2 == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg_3;
      ConstraintLayout ivRewardBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg3 == null) {
        break missingId;
      }

      id = R.id.iv_reward_close;
      ImageView ivRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardClose == null) {
        break missingId;
      }

      id = R.id.ll_reward_coin;
      LinearLayout llRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (llRewardCoin == null) {
        break missingId;
      }

      id = R.id.ll_reward_more;
      LinearLayout llRewardMore = ViewBindings.findChildViewById(rootView, id);
      if (llRewardMore == null) {
        break missingId;
      }

      id = R.id.ll_reward_success;
      LinearLayout llRewardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llRewardSuccess == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reward_coin;
      TextViewNum tvRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_reward_get;
      TextView tvRewardGet = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGet == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, in the order listed above.
      return new PopBoxRewardBinding((ConstraintLayout) rootView, ivRewardBg, ivRewardBg2,
          ivRewardBg3, ivRewardClose, llRewardCoin, llRewardMore, llRewardSuccess, tvContent,
          tvRewardCoin, tvRewardGet, tvWithdrawTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
