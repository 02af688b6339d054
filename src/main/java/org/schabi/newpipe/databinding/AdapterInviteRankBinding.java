/*
 * Wraps the adapter_invite_rank layout in a holder with ten typed view fields. inflate builds the
 * view tree and passes its root to bind. bind resolves nine child views by id, in a fixed order,
 * and returns the holder, or throws naming the first id it could not find. The root
 * ConstraintLayout fills both rootView and clBg, and the tv_coin view must be the project's
 * TextViewNum type.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterInviteRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextViewNum tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosBg;

  @NonNull
  public final View vBottomEmpty;

  @NonNull
  public final View vBtLine;

  @NonNull
  public final View vTopEmpty;

  private AdapterInviteRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCoin, @NonNull TextViewNum tvCoin, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPosBg, @NonNull View vBottomEmpty,
      @NonNull View vBtLine, @NonNull View vTopEmpty) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPosBg = tvPosBg;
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
  public static AdapterInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters on the layout's root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters but does not attach. The explicit
    // addView then runs only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_invite_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and any null breaks out of this block. That
    // leaves id pointing at the first missing view. For example, if v_bt_line and v_top_empty are
    // both absent, the message names v_bt_line.
    missingId: {
      // The root must be a ConstraintLayout; any other root type throws ClassCastException before
      // the first lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextViewNum tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pos_bg;
      TextView tvPosBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPosBg == null) {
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

      // Reached only when all nine lookups succeeded, so every field of the holder is non-null.
      return new AdapterInviteRankBinding((ConstraintLayout) rootView, clBg, ivAvatar, ivCoin,
          tvCoin, tvName, tvNum, tvPosBg, vBottomEmpty, vBtLine, vTopEmpty);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
