/*
 * Binds the interactive-ad continue pop-up to twelve required views under a ConstraintLayout root.
 * inflate creates R.layout.pop_interactive_ad_continue, optionally adds it to a parent, and
 * delegates to bind. bind resolves every child in a fixed order and passes all of them to the
 * private constructor. A single missing id stops the process with a NullPointerException that
 * carries the resource name of that id. A returned binding therefore never holds a null view, and
 * the fields can be used without checks.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;

public final class PopInteractiveAdContinueBinding implements ViewBinding {
  /**
   * bind casts the bound view to ConstraintLayout before storing it, which ties this binding to
   * layouts whose root is that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndTriangle;

  @NonNull
  public final ImageView ivNotComplete;

  @NonNull
  public final ImageView ivStartTriangle;

  /**
   * Typed as CompatToolbar. The view at pop_tool_bar is cast to that class in bind.
   */
  @NonNull
  public final CompatToolbar popToolBar;

  /**
   * Found at task_progress. This view must be a ProgressBar, or bind fails on the cast.
   */
  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvProgressName;

  @NonNull
  public final TextView tvStillClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned views.
   */
  private PopInteractiveAdContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndTriangle, @NonNull ImageView ivNotComplete,
      @NonNull ImageView ivStartTriangle, @NonNull CompatToolbar popToolBar,
      @NonNull ProgressBar taskProgress, @NonNull TextView tvCoinName,
      @NonNull TextView tvCoinValue, @NonNull TextView tvContent, @NonNull TextView tvContinue,
      @NonNull TextView tvProgressName, @NonNull TextView tvStillClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEndTriangle = ivEndTriangle;
    this.ivNotComplete = ivNotComplete;
    this.ivStartTriangle = ivStartTriangle;
    this.popToolBar = popToolBar;
    this.taskProgress = taskProgress;
    this.tvCoinName = tvCoinName;
    this.tvCoinValue = tvCoinValue;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvProgressName = tvProgressName;
    this.tvStillClose = tvStillClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInteractiveAdContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent given, the root takes layout params from it but is added only by addView when
   * attachToParent is true. Passing true with a null parent is not supported.
   */
  @NonNull
  public static PopInteractiveAdContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_interactive_ad_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView. It can bind any tree that holds these ids, including one not inflated
   * by this class.
   */
  @NonNull
  public static PopInteractiveAdContinueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each null result breaks out of this block with id left at the failing lookup. For example,
    // if every view up to tvCoinName resolves but tvCoinValue does not, control reaches the throw
    // with id = R.id.tvCoinValue.
    missingId: {
      // Ids are referenced exactly as declared in the layout. Some are camel case, like
      // ivEndTriangle, and some are snake case, like task_progress or tv_content. Renaming one in
      // the layout requires the same change here.
      id = R.id.ivEndTriangle;
      ImageView ivEndTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTriangle == null) {
        break missingId;
      }

      id = R.id.ivNotComplete;
      ImageView ivNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivNotComplete == null) {
        break missingId;
      }

      id = R.id.ivStartTriangle;
      ImageView ivStartTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTriangle == null) {
        break missingId;
      }

      id = R.id.pop_tool_bar;
      CompatToolbar popToolBar = ViewBindings.findChildViewById(rootView, id);
      if (popToolBar == null) {
        break missingId;
      }

      id = R.id.task_progress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvProgressName;
      TextView tvProgressName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressName == null) {
        break missingId;
      }

      id = R.id.tvStillClose;
      TextView tvStillClose = ViewBindings.findChildViewById(rootView, id);
      if (tvStillClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root cast comes last, so missing
      // children are reported before a wrong root type.
      return new PopInteractiveAdContinueBinding((ConstraintLayout) rootView, ivEndTriangle,
          ivNotComplete, ivStartTriangle, popToolBar, taskProgress, tvCoinName, tvCoinValue,
          tvContent, tvContinue, tvProgressName, tvStillClose, tvTitle);
    }
    // The resource name of the failed id goes into the message, so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
