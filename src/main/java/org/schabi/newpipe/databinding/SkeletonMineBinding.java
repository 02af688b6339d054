/*
 * Binds skeleton_mine, a ConstraintLayout root whose seven required children include two nested
 * ConstraintLayouts, a CompatToolbar and two plain Views. The inflate overloads build the tree and
 * call bind, which resolves the children one at a time in a fixed order. The shared id variable
 * and the labeled block let any failed lookup jump to a single error path that names the child at
 * fault.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;

public final class SkeletonMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final CompatToolbar skeletonMineToolBar;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vSignTop;

  /**
   * Each view is stored as given; bind is the only caller and has already rejected a null for
   * every child.
   */
  private SkeletonMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ImageView ivAvatar, @NonNull LinearLayout ll1,
      @NonNull CompatToolbar skeletonMineToolBar, @NonNull View vLine2, @NonNull View vSignTop) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivAvatar = ivAvatar;
    this.ll1 = ll1;
    this.skeletonMineToolBar = skeletonMineToolBar;
    this.vLine2 = vLine2;
    this.vSignTop = vSignTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.skeleton_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMineBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it still holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.skeleton_mine_tool_bar;
      // The found view is cast to CompatToolbar at this assignment, so a view of a different type
      // with this id throws ClassCastException instead of breaking.
      CompatToolbar skeletonMineToolBar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMineToolBar == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_sign_top;
      View vSignTop = ViewBindings.findChildViewById(rootView, id);
      if (vSignTop == null) {
        break missingId;
      }

      return new SkeletonMineBinding((ConstraintLayout) rootView, cl1, cl2, ivAvatar, ll1,
          skeletonMineToolBar, vLine2, vSignTop);
    }
    // Example: if cl_1, cl_2 and iv_avatar are found but ll_1 is not, the break leaves id at
    // R.id.ll_1, the later lookups never run, and the message ends with id/ll_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
