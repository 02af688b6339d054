/*
 * Binds the adapter_qa layout to typed fields so callers can reach its child views without
 * repeated id lookups. Both inflate overloads end in bind, and so does any caller that hands over
 * an already inflated root. bind resolves six child views by id, in a fixed order, and builds an
 * immutable holder. If any child is absent, binding stops with a NullPointerException that names
 * that id, so every public field is non-null once an instance exists.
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

public final class AdapterQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the layout root itself instead of searching
   * for a child, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final ImageView ivStates;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvSeatQ;

  @NonNull
  public final View vBtLine;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private AdapterQaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivQ, @NonNull ImageView ivStates, @NonNull TextView tvA,
      @NonNull TextView tvQ, @NonNull TextView tvSeatQ, @NonNull View vBtLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivQ = ivQ;
    this.ivStates = ivStates;
    this.tvA = tvA;
    this.tvQ = tvQ;
    this.tvSeatQ = tvSeatQ;
    this.vBtLine = vBtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater take layout params from parent
   * without adding the view; the view is attached by hand afterwards, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static AdapterQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The root is cast, not looked up, so bind throws ClassCastException for a root that is not
      // a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_q;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.iv_states;
      ImageView ivStates = ViewBindings.findChildViewById(rootView, id);
      if (ivStates == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_q;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tv_seat_q;
      TextView tvSeatQ = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatQ == null) {
        break missingId;
      }

      id = R.id.v_bt_line;
      View vBtLine = ViewBindings.findChildViewById(rootView, id);
      if (vBtLine == null) {
        break missingId;
      }

      return new AdapterQaBinding((ConstraintLayout) rootView, clRoot, ivQ, ivStates, tvA, tvQ,
          tvSeatQ, vBtLine);
    }
    // Reached only through a break, when id holds the first id that failed. For example, if tv_q
    // is absent, the lookups stop there, tv_seat_q and v_bt_line are never searched, and the
    // message carries the tv_q resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
