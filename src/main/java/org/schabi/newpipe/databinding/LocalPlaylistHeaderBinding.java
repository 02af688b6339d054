/*
 * Wraps the view tree of the local playlist header layout in an object with typed fields for its
 * title text, stream-count text and nested playlist control row. Both inflate overloads end in
 * bind, and callers can also pass an already inflated root straight to bind. bind resolves every
 * required child up front, so a returned object has all fields non-null; a lookup that finds
 * nothing throws instead.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class LocalPlaylistHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlaylistControlBinding playlistControl;

  @NonNull
  public final TextView playlistStreamCount;

  @NonNull
  public final TextView playlistTitleView;

  private LocalPlaylistHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull PlaylistControlBinding playlistControl,
      @NonNull TextView playlistStreamCount, @NonNull TextView playlistTitleView) {
    this.rootView = rootView;
    this.playlistControl = playlistControl;
    this.playlistStreamCount = playlistStreamCount;
    this.playlistTitleView = playlistTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.local_playlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalPlaylistHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the missing view.
    missingId: {
      View playlistControl;
      id = R.id.playlist_control;
      playlistControl = ViewBindings.findChildViewById(rootView, id);
      if (playlistControl == null) {
        break missingId;
      }
      // The control row gets its own binding, so a missing child inside it throws from
      // PlaylistControlBinding.bind before this header's remaining lookups run.
      PlaylistControlBinding binding_playlistControl = PlaylistControlBinding.bind(playlistControl);

      id = R.id.playlist_stream_count;
      TextView playlistStreamCount = ViewBindings.findChildViewById(rootView, id);
      if (playlistStreamCount == null) {
        break missingId;
      }

      id = R.id.playlist_title_view;
      TextView playlistTitleView = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitleView == null) {
        break missingId;
      }

      return new LocalPlaylistHeaderBinding((RelativeLayout) rootView, binding_playlistControl,
          playlistStreamCount, playlistTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
