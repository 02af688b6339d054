/*
 * Binds the pop_invite_qr layout: a ConstraintLayout root holding four ImageViews, one
 * LinearLayout and three TextViews, exposed as final fields. Both inflate overloads inflate the
 * layout unattached, optionally add it to the given parent, and pass the tree to bind, the single
 * place where instances are built. bind finds each child by id in a fixed order and throws on the
 * first one that is absent, so a returned binding never has a null field.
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

public final class PopInviteQrBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view the caller attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvScanDown;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private PopInviteQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBtBg, @NonNull ImageView ivClose, @NonNull ImageView ivQr,
      @NonNull LinearLayout llQrCode, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteTitle, @NonNull TextView tvScanDown) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBtBg = ivBtBg;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.llQrCode = llQrCode;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteTitle = tvInviteTitle;
    this.tvScanDown = tvScanDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only informs the root's layout params, and
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.pop_invite_qr, parent, false);
    // addView is called on parent without a check, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteQrBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    // If iv_bt_bg is missing, for instance, the break happens with id equal to R.id.iv_bt_bg and
    // the later lookups are skipped.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bt_bg;
      ImageView ivBtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_down;
      TextView tvScanDown = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDown == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new PopInviteQrBinding((ConstraintLayout) rootView, ivBg, ivBtBg, ivClose, ivQr,
          llQrCode, tvInviteCode, tvInviteTitle, tvScanDown);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
