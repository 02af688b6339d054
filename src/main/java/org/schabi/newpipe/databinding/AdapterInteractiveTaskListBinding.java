/*
 * Binds a task row layout to final typed fields: three images, two number views, a plain text view
 * and two MediumBoldTv views. bind checks the eight children in a fixed order and throws
 * NullPointerException naming the first absent id. Otherwise it casts the root to ConstraintLayout
 * and builds the holder. This binding is also produced inside AdapterInteractiveTaskBinding.bind,
 * which passes it the inner container view, so both routes require the same children.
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
import com.jalnetra.app.util.MediumBoldTv;
import com.jalnetra.app.util.TextViewNum;

public final class AdapterInteractiveTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGold;

  /**
   * Typed as MediumBoldTv, not ImageView, matching the type the lookup for iv_task_go assigns to.
   */
  @NonNull
  public final MediumBoldTv ivTaskGo;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextViewNum tvDiamondNum;

  @NonNull
  public final TextViewNum tvGoldNum;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final MediumBoldTv tvTaskTitle;

  private AdapterInteractiveTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivGold, @NonNull MediumBoldTv ivTaskGo,
      @NonNull ImageView ivTaskIcon, @NonNull TextViewNum tvDiamondNum,
      @NonNull TextViewNum tvGoldNum, @NonNull TextView tvTaskDesc,
      @NonNull MediumBoldTv tvTaskTitle) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivGold = ivGold;
    this.ivTaskGo = ivTaskGo;
    this.ivTaskIcon = ivTaskIcon;
    this.tvDiamondNum = tvDiamondNum;
    this.tvGoldNum = tvGoldNum;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInteractiveTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteractiveTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and with the parent's layout params, then attached manually if
    // requested.
    View root = inflater.inflate(R.layout.adapter_interactive_task_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteractiveTaskListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so on a break id identifies the view that was
    // missing.
    missingId: {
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
      MediumBoldTv ivTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGo == null) {
        break missingId;
      }

      // This layout id is ivTaskIcon, in a different naming form from the other ids here. Renaming
      // it in the layout means changing this reference too.
      id = R.id.ivTaskIcon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      // A view found under tv_diamond_num that is not a TextViewNum throws ClassCastException
      // rather than being reported as missing.
      TextViewNum tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextViewNum tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      MediumBoldTv tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException only after all eight
      // lookups have passed.
      return new AdapterInteractiveTaskListBinding((ConstraintLayout) rootView, ivDiamond, ivGold,
          ivTaskGo, ivTaskIcon, tvDiamondNum, tvGoldNum, tvTaskDesc, tvTaskTitle);
    }
    // For example, with every view present except tv_task_desc, the break leaves id at
    // R.id.tv_task_desc and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
