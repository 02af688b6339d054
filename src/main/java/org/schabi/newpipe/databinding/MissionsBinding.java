/*
 * Binds the missions layout, a linear container holding a list-empty placeholder and a
 * RecyclerView, to typed fields. Both inflate overloads finish in bind, which looks up each
 * required child by id and fails with a NullPointerException naming the first absent one.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class MissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyViewBinding listEmptyView;

  @NonNull
  public final RecyclerView missionRecycler;

  private MissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyViewBinding listEmptyView, @NonNull RecyclerView missionRecycler) {
    this.rootView = rootView;
    this.listEmptyView = listEmptyView;
    this.missionRecycler = missionRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root while the
    // parent still supplies its layout params. The root is added by hand only when requested.
    View root = inflater.inflate(R.layout.missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      View listEmptyView;
      id = R.id.list_empty_view;
      listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }
      // The placeholder is wrapped in its own binding, whose bind may throw for its own missing
      // children before the recycler lookup happens.
      ListEmptyViewBinding binding_listEmptyView = ListEmptyViewBinding.bind(listEmptyView);

      id = R.id.mission_recycler;
      RecyclerView missionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (missionRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MissionsBinding((LinearLayout) rootView, binding_listEmptyView, missionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
