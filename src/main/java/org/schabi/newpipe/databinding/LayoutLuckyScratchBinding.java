/*
 * Binds the layout_lucky_scratch layout, whose ConstraintLayout root holds sixteen named children:
 * seven ImageViews, one TextViewNum, six ConstraintLayouts and two plain Views. Both inflate
 * methods produce the root and pass it to bind. bind checks the sixteen ids in a fixed order and
 * stops at the first absent one. Only when all are present does the private constructor store
 * them, so a returned binding never holds a null child. Callers read the public final fields
 * directly instead of repeating findViewById.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;

public final class LayoutLuckyScratchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivScratchType;

  @NonNull
  public final TextViewNum tvScratchRewardNum;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ConstraintLayout v4;

  @NonNull
  public final ConstraintLayout v5;

  @NonNull
  public final ConstraintLayout v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * The parameter order matches the order of the lookups in bind and of the arguments passed at
   * the end of it. Many neighbours share a type (six ImageViews, then six ConstraintLayouts), so
   * swapping two would still compile but bind the wrong views to fields. Keep all three lists
   * aligned when editing.
   */
  private LayoutLuckyScratchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView ivScratchType,
      @NonNull TextViewNum tvScratchRewardNum, @NonNull ConstraintLayout v1,
      @NonNull ConstraintLayout v2, @NonNull ConstraintLayout v3, @NonNull ConstraintLayout v4,
      @NonNull ConstraintLayout v5, @NonNull ConstraintLayout v6, @NonNull View v7,
      @NonNull View v8) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivScratchType = ivScratchType;
    this.tvScratchRewardNum = tvScratchRewardNum;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ size attributes get no LayoutParams until the view is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_lucky_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyScratchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after any break, it names the view that was
      // not found. If iv_3 and v_7 are both absent, the loop stops at iv_3 and only that name is
      // reported.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_scratch_type;
      ImageView ivScratchType = ViewBindings.findChildViewById(rootView, id);
      if (ivScratchType == null) {
        break missingId;
      }

      id = R.id.tv_scratch_reward_num;
      TextViewNum tvScratchRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchRewardNum == null) {
        break missingId;
      }

      // findChildViewById returns the found view cast to the requested type. A view with id v_1
      // that is not a ConstraintLayout fails with a ClassCastException here instead of a
      // missing-view message.
      id = R.id.v_1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      ConstraintLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      ConstraintLayout v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      ConstraintLayout v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // v_7 and v_8 are only required to be a View, so any widget class with these ids satisfies
      // the binding.
      id = R.id.v_7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v_8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutLuckyScratchBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, iv5,
          iv6, ivScratchType, tvScratchRewardNum, v1, v2, v3, v4, v5, v6, v7, v8);
    }
    // The integer id is turned into its package:type/entry resource name, so a missing iv_5 is
    // reported as <package>:id/iv_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
