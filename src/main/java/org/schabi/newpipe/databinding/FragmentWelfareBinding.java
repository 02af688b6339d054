/*
 * Binds fragment_welfare, whose top view is itself a StateView, holding a RecyclerView found by
 * id. inflate inflates without attaching, adds the root to parent when asked, and calls bind. bind
 * looks up only ry_task, then uses the root for both getRoot and stateView, so the two fields are
 * the same object.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.stateview.StateView;

/**
 * Binding for fragment_welfare. The root is the StateView, exposed as stateView.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final RecyclerView ryTask;

  @NonNull
  public final StateView stateView;

  /**
   * Called only from bind, so rootView and stateView are the same object.
   */
  private FragmentWelfareBinding(@NonNull StateView rootView, @NonNull RecyclerView ryTask,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.ryTask = ryTask;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ry_task;
      // ry_task is the only id looked up, so it is the only name the exception can carry.
      RecyclerView ryTask = ViewBindings.findChildViewById(rootView, id);
      if (ryTask == null) {
        break missingId;
      }

      // No lookup is done because the root itself is the StateView. If the root is another type,
      // this cast throws ClassCastException.
      StateView stateView = (StateView) rootView;

      return new FragmentWelfareBinding((StateView) rootView, ryTask, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
