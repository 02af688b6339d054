/*
 * Binds the five child views of the adapter_withdraw_history_header layout, two of them typed as
 * TextViewNum, to final fields of a binding whose root is a ConstraintLayout. inflate creates the
 * tree and defers to bind, which must find every child before the private constructor runs.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;

public final class AdapterWithdrawHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewNum tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextViewNum tvShi;

  @NonNull
  public final TextView tvShiTitle;

  @NonNull
  public final View vBg;

  private AdapterWithdrawHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewNum tvBalance, @NonNull TextView tvBalanceTitle,
      @NonNull TextViewNum tvShi, @NonNull TextView tvShiTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvShi = tvShi;
    this.tvShiTitle = tvShiTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithdrawHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied until the caller
    // adds it with its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithdrawHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_withdraw_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithdrawHistoryHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the ID of the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_balance;
      // The lookup result is cast to the declared type on assignment, so the view with ID
      // tv_balance must be a TextViewNum or this line throws ClassCastException. The same holds
      // for tv_shi below.
      TextViewNum tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextViewNum tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.tv_shi_title;
      TextView tvShiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new AdapterWithdrawHistoryHeaderBinding((ConstraintLayout) rootView, tvBalance,
          tvBalanceTitle, tvShi, tvShiTitle, vBg);
    }
    // Converts that ID to its resource name and throws NullPointerException naming it; no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
