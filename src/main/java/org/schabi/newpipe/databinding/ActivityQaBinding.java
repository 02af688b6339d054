/*
 * Gives typed access to the activity_qa layout: a FlowGroupView, a feedback ImageView, a
 * ToolbarView, a RefreshRecyclerView and a plain View under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each view by ID and throws,
 * naming the first missing one, before the private constructor can run.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.FlowGroupView;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.ToolbarView;

public final class ActivityQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor, so a binding always refers to
   * the views of a single inflated layout.
   */
  @NonNull
  public final FlowGroupView flowTab;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ToolbarView qaToolBar;

  @NonNull
  public final RefreshRecyclerView ryQa;

  @NonNull
  public final View vLine;

  private ActivityQaBinding(@NonNull ConstraintLayout rootView, @NonNull FlowGroupView flowTab,
      @NonNull ImageView ivFeedback, @NonNull ToolbarView qaToolBar,
      @NonNull RefreshRecyclerView ryQa, @NonNull View vLine) {
    this.rootView = rootView;
    this.flowTab = flowTab;
    this.ivFeedback = ivFeedback;
    this.qaToolBar = qaToolBar;
    this.ryQa = ryQa;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, because attaching, when requested, is
    // done just below.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error naming its ID.
    int id;
    // Each lookup writes its ID into id first, so after a break, id identifies exactly the view
    // that returned null.
    missingId: {
      id = R.id.flow_tab;
      FlowGroupView flowTab = ViewBindings.findChildViewById(rootView, id);
      if (flowTab == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.qa_tool_bar;
      // The ToolbarView and RefreshRecyclerView types are checked only through the generic return
      // of findChildViewById, so a view of another type with this ID fails when the value is
      // assigned here, not later.
      ToolbarView qaToolBar = ViewBindings.findChildViewById(rootView, id);
      if (qaToolBar == null) {
        break missingId;
      }

      id = R.id.ry_qa;
      RefreshRecyclerView ryQa = ViewBindings.findChildViewById(rootView, id);
      if (ryQa == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a ConstraintLayout.
      return new ActivityQaBinding((ConstraintLayout) rootView, flowTab, ivFeedback, qaToolBar,
          ryQa, vLine);
    }
    // The integer ID is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
