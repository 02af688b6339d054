/*
 * Wraps the adapter_invite_rank_footer layout, whose root is a LinearLayout, in a holder with no
 * child fields. inflate builds the tree and passes its root to bind, which checks it for null and
 * casts it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

public final class AdapterInviteRankFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterInviteRankFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteRankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteRankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_invite_rank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteRankFooterBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what rejects a null root at run time, with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. The root must be a LinearLayout or the cast throws
    // ClassCastException.
    return new AdapterInviteRankFooterBinding((LinearLayout) rootView);
  }
}
