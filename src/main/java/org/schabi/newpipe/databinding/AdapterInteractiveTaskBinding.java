/*
 * Binds a RelativeLayout root whose one required child is itself bound through
 * AdapterInteractiveTaskListBinding. That nested binding is exposed as a field, so callers reach
 * the inner views through it. bind first finds the child by id and then delegates to the nested
 * bind. A missing child here or a missing view inside it both end in NullPointerException.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterInteractiveTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the inner views are reached through it, for
   * example interactiveTask.tvGoldNum.
   */
  @NonNull
  public final AdapterInteractiveTaskListBinding interactiveTask;

  private AdapterInteractiveTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AdapterInteractiveTaskListBinding interactiveTask) {
    this.rootView = rootView;
    this.interactiveTask = interactiveTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInteractiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteractiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_interactive_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteractiveTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.interactive_task;
      // This looks up only the container view. Its own children are checked in the next step by
      // the nested bind.
      View interactiveTask = ViewBindings.findChildViewById(rootView, id);
      if (interactiveTask == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view NullPointerException, or ClassCastException
      // if the child is not a ConstraintLayout. In both cases the exception escapes from here
      // without passing through this method's error path.
      AdapterInteractiveTaskListBinding binding_interactiveTask = AdapterInteractiveTaskListBinding.bind(interactiveTask);

      // A root that is not a RelativeLayout throws ClassCastException after the nested binding has
      // been built.
      return new AdapterInteractiveTaskBinding((RelativeLayout) rootView, binding_interactiveTask);
    }
    // Only a missing interactive_task view reaches here, since it is the single lookup in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
