/*
 * Binds the dialog_web_handle layout, whose ConstraintLayout root holds five LinearLayout rows
 * with ids ll_collect, ll_download, ll_favorites, ll_history and ll_share. inflate builds the
 * views and hands the root to bind. bind resolves the rows by id in that order and either returns
 * a binding holding all five or throws, naming the first one that is missing.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class DialogWebHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llShare;

  private DialogWebHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llFavorites, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llCollect = llCollect;
    this.llDownload = llDownload;
    this.llFavorites = llFavorites;
    this.llHistory = llHistory;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps the returned view as the layout root even when a parent is given;
    // the parent only shapes its layout params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.dialog_web_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebHandleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All five lookups share one exit: a break leaves id at the failed lookup, so with both
    // ll_history and ll_share missing the message names ll_history.
    missingId: {
      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_favorites;
      LinearLayout llFavorites = ViewBindings.findChildViewById(rootView, id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the ConstraintLayout cast requires that
      // the root passed to bind came from a layout with that root type.
      return new DialogWebHandleBinding((ConstraintLayout) rootView, llCollect, llDownload,
          llFavorites, llHistory, llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
