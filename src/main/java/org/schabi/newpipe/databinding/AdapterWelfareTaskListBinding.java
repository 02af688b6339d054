/*
 * Binds the adapter_welfare_task_list layout, giving typed access to the eleven views under its
 * ConstraintLayout root. It is used on its own through inflate and bind, and also as the nested
 * welfareTask of AdapterWelfareTaskBinding, which calls bind on a child view that must carry every
 * ID checked here. bind constructs the instance only after all eleven lookups succeed, so every
 * field of a returned instance is set.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;

public final class AdapterWelfareTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGold;

  /**
   * Declared as a MediumBoldTv despite its iv prefix, so the layout element at iv_task_go must be
   * one or bind fails with a ClassCastException.
   */
  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv ivTaskGo;

  /**
   * Nothing in this class sets this bar's maximum or value.
   */
  @NonNull
  public final ProgressBar taskProgress;

  /**
   * Both reward counts use TextViewNum while tvProgress uses MediumBoldTv, so the layout must
   * declare those exact types at these IDs.
   */
  @NonNull
  public final TextViewNum tvDiamondNum;

  @NonNull
  public final TextViewNum tvGoldNum;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvProgress;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final com.jalnetra.app.util.MediumBoldTv tvTaskTitle;

  @NonNull
  public final View vBtLine;

  private AdapterWelfareTaskListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivGold,
      @NonNull com.jalnetra.app.util.MediumBoldTv ivTaskGo, @NonNull ProgressBar taskProgress,
      @NonNull TextViewNum tvDiamondNum, @NonNull TextViewNum tvGoldNum,
      @NonNull com.jalnetra.app.util.MediumBoldTv tvProgress, @NonNull TextView tvTaskDesc,
      @NonNull com.jalnetra.app.util.MediumBoldTv tvTaskTitle, @NonNull View vBtLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDiamond = ivDiamond;
    this.ivGold = ivGold;
    this.ivTaskGo = ivTaskGo;
    this.taskProgress = taskProgress;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGoldNum = tvGoldNum;
    this.tvProgress = tvProgress;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
    this.vBtLine = vBtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWelfareTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWelfareTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by the addView below, which runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_welfare_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven IDs in field order, and the first missing one ends the search and is the
   * ID reported; when called from AdapterWelfareTaskBinding, rootView is the welfare_task child,
   * so the search covers only that subtree.
   */
  @NonNull
  public static AdapterWelfareTaskListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_task_go;
      com.jalnetra.app.util.MediumBoldTv ivTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGo == null) {
        break missingId;
      }

      id = R.id.task_progress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextViewNum tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextViewNum tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      com.jalnetra.app.util.MediumBoldTv tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      com.jalnetra.app.util.MediumBoldTv tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.v_bt_line;
      View vBtLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtLine == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast means the row's top element must be a ConstraintLayout.
      return new AdapterWelfareTaskListBinding((ConstraintLayout) rootView, ivBg, ivDiamond, ivGold,
          ivTaskGo, taskProgress, tvDiamondNum, tvGoldNum, tvProgress, tvTaskDesc, tvTaskTitle,
          vBtLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
