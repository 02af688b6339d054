/*
 * Binds the fragment_news layout, a LinearLayout root whose only bound child is a
 * RefreshRecyclerView. inflate builds the tree and calls bind, which looks up that single child.
 * bind then either returns the binding or throws a NullPointerException carrying the ID's resource
 * name.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView ryNews;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView ryNews) {
    this.rootView = rootView;
    this.ryNews = ryNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the labeled block's break can only mean ry_news was not found, so the
      // error always names it.
      id = R.id.ry_news;
      RefreshRecyclerView ryNews = ViewBindings.findChildViewById(rootView, id);
      if (ryNews == null) {
        break missingId;
      }

      return new FragmentNewsBinding((LinearLayout) rootView, ryNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
