/*
 * Binds the adapter_window layout, whose ConstraintLayout root holds three RoundImageView
 * children, an ImageView and a TextView. Unlike the other fields, clBg is not looked up: it is the
 * root itself, so clBg and getRoot() return the same object. bind checks the five remaining
 * children in order and builds the instance only once all are found.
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
import com.jalnetra.app.widget.RoundImageView;

public final class AdapterWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivWindowDel;

  @NonNull
  public final TextView tvTitle;

  private AdapterWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull RoundImageView ivBg,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivWindowDel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivWindowDel = ivWindowDel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_bg, iv_cover, iv_icon, iv_window_del and tv_title in that order; findChildViewById
   * searches beneath rootView, so clBg, taken from the root, needs no lookup.
   */
  @NonNull
  public static AdapterWindowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Taken from the root instead of a child lookup, so it can never be missing; if the root is
      // not a ConstraintLayout, this cast throws before any child is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_window_del;
      ImageView ivWindowDel = ViewBindings.findChildViewById(rootView, id);
      if (ivWindowDel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterWindowBinding((ConstraintLayout) rootView, clBg, ivBg, ivCover, ivIcon,
          ivWindowDel, tvTitle);
    }
    // Reached only through a break, with id set to the first ID that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
