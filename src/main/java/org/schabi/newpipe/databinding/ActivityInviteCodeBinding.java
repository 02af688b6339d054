/*
 * Wraps the activity_invite_code layout, whose root is a LinearLayout, and exposes its toolbar,
 * text input, image, two labels and top view as final fields. Inflation and binding are split.
 * inflate only creates the view tree and optionally attaches it, then delegates to bind. bind
 * resolves each child by ID and fails fast on the first one absent. The resulting object is
 * immutable and holds nothing beyond these view references.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityInviteCodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the passed root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView codeToolBar;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView ivInviteCoinNum;

  @NonNull
  public final TextView tvInviteRewardCoin;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vTop;

  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarView codeToolBar, @NonNull EditText editInput,
      @NonNull ImageView ivInviteCoinNum, @NonNull TextView tvInviteRewardCoin,
      @NonNull TextView tvSubmit, @NonNull View vTop) {
    this.rootView = rootView;
    this.codeToolBar = codeToolBar;
    this.editInput = editInput;
    this.ivInviteCoinNum = ivInviteCoinNum;
    this.tvInviteRewardCoin = tvInviteRewardCoin;
    this.tvSubmit = tvSubmit;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; the real attachment is the
    // separate addView below.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Six lookups run in sequence, and the first null result exits this block with id set to the
    // failing ID.
    missingId: {
      id = R.id.code_tool_bar;
      ToolbarView codeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (codeToolBar == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_invite_coin_num;
      ImageView ivInviteCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_coin;
      TextView tvInviteRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardCoin == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, codeToolBar, editInput,
          ivInviteCoinNum, tvInviteRewardCoin, tvSubmit, vTop);
    }
    // Converts the stored numeric ID into its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
