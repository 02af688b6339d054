/*
 * Binds the adapter_welfare_task layout, whose RelativeLayout root wraps one child that is itself
 * bound as an AdapterWelfareTaskListBinding. inflate ends in bind, and bind resolves that nested
 * binding before building the instance, so welfareTask exposes the inner row's views through one
 * field.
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

public final class AdapterWelfareTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view; its root is the welfare_task child found in bind.
   */
  @NonNull
  public final AdapterWelfareTaskListBinding welfareTask;

  private AdapterWelfareTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AdapterWelfareTaskListBinding welfareTask) {
    this.rootView = rootView;
    this.welfareTask = welfareTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWelfareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_welfare_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWelfareTaskBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.welfare_task;
      View welfareTask = ViewBindings.findChildViewById(rootView, id);
      if (welfareTask == null) {
        break missingId;
      }
      // Binding the child can throw its own missing-view error, naming an ID from the inner row
      // layout instead of welfare_task.
      AdapterWelfareTaskListBinding binding_welfareTask = AdapterWelfareTaskListBinding.bind(welfareTask);

      return new AdapterWelfareTaskBinding((RelativeLayout) rootView, binding_welfareTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
