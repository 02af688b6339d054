/*
 * Binds fragment_withdraw_channel: a LinearLayout root holding one RecyclerView found by id.
 * inflate inflates without attaching, adds the root to parent when asked, and passes it to bind.
 * bind returns a binding when ry_channel is present among the root's descendants, and otherwise
 * throws a NullPointerException naming that id.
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

/**
 * Binding for fragment_withdraw_channel: the list of withdraw channels.
 */
public final class FragmentWithdrawChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryChannel;

  private FragmentWithdrawChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryChannel) {
    // Set only from bind, so it is always the layout's own top view.
    this.rootView = rootView;
    this.ryChannel = ryChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_channel, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required view, so it is the only id that can appear in the error.
      id = R.id.ry_channel;
      RecyclerView ryChannel = ViewBindings.findChildViewById(rootView, id);
      if (ryChannel == null) {
        break missingId;
      }

      // The cast throws if the layout's top view is not a LinearLayout.
      return new FragmentWithdrawChannelBinding((LinearLayout) rootView, ryChannel);
    }
    // Resolves the numeric id to its package:id/ry_channel form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
