/*
 * Holds typed references to the views of the error screen: a comment box, several text views,
 * three report buttons, a scroll view and a nested toolbar binding. Both inflate overloads build
 * the tree from the activity_error layout and end in bind, which can also be called on a tree that
 * already exists. bind finds every view by id and passes the views to the private constructor, so
 * an instance is never left partly filled. The fields are final, so the same views stay bound for
 * the instance's whole life.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText errorCommentBox;

  @NonNull
  public final TextView errorInfoLabelsView;

  @NonNull
  public final TextView errorInfosView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final Button errorReportCopyButton;

  @NonNull
  public final Button errorReportEmailButton;

  @NonNull
  public final Button errorReportGitHubButton;

  @NonNull
  public final TextView errorSorryView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityErrorBinding(@NonNull FrameLayout rootView, @NonNull EditText errorCommentBox,
      @NonNull TextView errorInfoLabelsView, @NonNull TextView errorInfosView,
      @NonNull TextView errorMessageView, @NonNull Button errorReportCopyButton,
      @NonNull Button errorReportEmailButton, @NonNull Button errorReportGitHubButton,
      @NonNull TextView errorSorryView, @NonNull TextView errorView,
      @NonNull ScrollView scrollView, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.errorCommentBox = errorCommentBox;
    this.errorInfoLabelsView = errorInfoLabelsView;
    this.errorInfosView = errorInfosView;
    this.errorMessageView = errorMessageView;
    this.errorReportCopyButton = errorReportCopyButton;
    this.errorReportEmailButton = errorReportEmailButton;
    this.errorReportGitHubButton = errorReportGitHubButton;
    this.errorSorryView = errorSorryView;
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree comes back detached, and root layout parameters from
    // the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters. The tree is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block with id still
    // holding that view's id, so only the first missing view is reported. For example, if
    // errorInfosView is absent, id equals R.id.errorInfosView and the later views are never
    // searched.
    missingId: {
      id = R.id.errorCommentBox;
      // findChildViewById searches the descendants of rootView. Assigning its result to EditText
      // means a view of another type under this id throws ClassCastException rather than breaking
      // out.
      EditText errorCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (errorCommentBox == null) {
        break missingId;
      }

      id = R.id.errorInfoLabelsView;
      TextView errorInfoLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoLabelsView == null) {
        break missingId;
      }

      id = R.id.errorInfosView;
      TextView errorInfosView = ViewBindings.findChildViewById(rootView, id);
      if (errorInfosView == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.errorReportCopyButton;
      Button errorReportCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (errorReportCopyButton == null) {
        break missingId;
      }

      id = R.id.errorReportEmailButton;
      Button errorReportEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (errorReportEmailButton == null) {
        break missingId;
      }

      id = R.id.errorReportGitHubButton;
      Button errorReportGitHubButton = ViewBindings.findChildViewById(rootView, id);
      if (errorReportGitHubButton == null) {
        break missingId;
      }

      id = R.id.errorSorryView;
      TextView errorSorryView = ViewBindings.findChildViewById(rootView, id);
      if (errorSorryView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // This id is read from a library's R class rather than the app's own, so the scroll view in
      // the layout must carry that id value.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View, then handed to ToolbarLayoutBinding.bind to resolve the
      // toolbar's own views.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityErrorBinding((FrameLayout) rootView, errorCommentBox, errorInfoLabelsView,
          errorInfosView, errorMessageView, errorReportCopyButton, errorReportEmailButton,
          errorReportGitHubButton, errorSorryView, errorView, scrollView, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
