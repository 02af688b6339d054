/*
 * Binds the views of the adapter_withraw_account_info layout, including an EditText and a
 * RecyclerView, to final fields. inflate builds the tree and hands the root to bind. bind checks
 * the seven children in a fixed order and constructs the binding only when all of them exist;
 * otherwise it throws naming the first missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterWithrawAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChose;

  /**
   * The EditText reference lets callers read or watch the input; this binding attaches no
   * listeners itself.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivExpend;

  /**
   * Only the RecyclerView itself is held here. Its adapter and layout manager are not set by this
   * class and must be supplied by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TextView tvInputTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private AdapterWithrawAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChose, @NonNull EditText etName, @NonNull ImageView ivExpend,
      @NonNull RecyclerView ryList, @NonNull TextView tvInputTips, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clChose = clChose;
    this.etName = etName;
    this.ivExpend = ivExpend;
    this.ryList = ryList;
    this.tvInputTips = tvInputTips;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWithrawAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWithrawAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_withraw_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWithrawAccountInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the child that was missing.
    // For example, it holds cl_chose if the first lookup fails.
    int id;
    missingId: {
      id = R.id.cl_chose;
      ConstraintLayout clChose = ViewBindings.findChildViewById(rootView, id);
      if (clChose == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.ry_list;
      RecyclerView ryList = ViewBindings.findChildViewById(rootView, id);
      if (ryList == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      TextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new AdapterWithrawAccountInfoBinding((ConstraintLayout) rootView, clChose, etName,
          ivExpend, ryList, tvInputTips, tvName, tvTitle);
    }
    // The message is built from the resource name of the stored ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
