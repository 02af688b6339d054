/*
 * Binds the layout_scratch_finish layout: a LinearLayout root holding a LinearLayout, a
 * MediumBoldTv and a TextView. Inflating through either inflate method ends in bind. bind resolves
 * the three ids in order and builds the binding only when all exist, otherwise it throws with the
 * name of the first absent one.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.MediumBoldTv;

public final class LayoutScratchFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScratchWatch;

  @NonNull
  public final MediumBoldTv tvScratchWatchContent;

  @NonNull
  public final TextView tvScratchWatchTips;

  private LayoutScratchFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScratchWatch, @NonNull MediumBoldTv tvScratchWatchContent,
      @NonNull TextView tvScratchWatchTips) {
    this.rootView = rootView;
    this.llScratchWatch = llScratchWatch;
    this.tvScratchWatchContent = tvScratchWatchContent;
    this.tvScratchWatchTips = tvScratchWatchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScratchFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScratchFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated root itself. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_scratch_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScratchFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when ll_scratch_watch and tv_scratch_watch_tips are both
      // missing, only ll_scratch_watch is reported.
      id = R.id.ll_scratch_watch;
      LinearLayout llScratchWatch = ViewBindings.findChildViewById(rootView, id);
      if (llScratchWatch == null) {
        break missingId;
      }

      id = R.id.tv_scratch_watch_content;
      MediumBoldTv tvScratchWatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchWatchContent == null) {
        break missingId;
      }

      id = R.id.tv_scratch_watch_tips;
      TextView tvScratchWatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScratchWatchTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Another root type throws ClassCastException
      // after all children were found.
      return new LayoutScratchFinishBinding((LinearLayout) rootView, llScratchWatch,
          tvScratchWatchContent, tvScratchWatchTips);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string such as
    // <package>:id/tv_scratch_watch_tips for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
