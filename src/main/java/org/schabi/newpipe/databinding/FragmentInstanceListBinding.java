/*
 * Binds the instance list layout's four views, a floating action button, a text view, a
 * RecyclerView and a progress bar, to typed final fields. inflate builds
 * R.layout.fragment_instance_list and passes the root to bind. bind finds each child by id and
 * throws a NullPointerException naming the first one absent. Unlike the home binding, the root is
 * kept only as the value returned by getRoot and backs no view field.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalnetra.app.R;

public final class FragmentInstanceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addInstanceButton;

  @NonNull
  public final TextView instanceHelpTV;

  @NonNull
  public final RecyclerView instances;

  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentInstanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addInstanceButton, @NonNull TextView instanceHelpTV,
      @NonNull RecyclerView instances, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.addInstanceButton = addInstanceButton;
    this.instanceHelpTV = instanceHelpTV;
    this.instances = instances;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root to parent afterwards only on request; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched; the root itself must be a RelativeLayout for the
   * cast when the binding is built.
   */
  @NonNull
  public static FragmentInstanceListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view: with
      // addInstanceButton present but instanceHelpTV absent, the error names instanceHelpTV and
      // the last two lookups never run.
      id = R.id.addInstanceButton;
      FloatingActionButton addInstanceButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstanceButton == null) {
        break missingId;
      }

      id = R.id.instanceHelpTV;
      TextView instanceHelpTV = ViewBindings.findChildViewById(rootView, id);
      if (instanceHelpTV == null) {
        break missingId;
      }

      id = R.id.instances;
      RecyclerView instances = ViewBindings.findChildViewById(rootView, id);
      if (instances == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast comes only after all four views were found, so a root of the wrong type that also
      // lacks a child reports the missing id first.
      return new FragmentInstanceListBinding((RelativeLayout) rootView, addInstanceButton,
          instanceHelpTV, instances, loadingProgressBar);
    }
    // getResourceName converts the stored id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
