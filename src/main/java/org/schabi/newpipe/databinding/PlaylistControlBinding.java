/*
 * Binds the playlist control layout, a row of three LinearLayouts serving as play-all,
 * background-play and popup-play buttons, to typed fields. It can be inflated on its own, and
 * LocalPlaylistHeaderBinding also binds it as a nested part by handing it the included view. bind
 * looks up the three buttons in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so a caller never receives a partly filled object.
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

public final class PlaylistControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playlistCtrlPlayAllButton;

  @NonNull
  public final LinearLayout playlistCtrlPlayBgButton;

  @NonNull
  public final LinearLayout playlistCtrlPlayPopupButton;

  private PlaylistControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playlistCtrlPlayAllButton,
      @NonNull LinearLayout playlistCtrlPlayBgButton,
      @NonNull LinearLayout playlistCtrlPlayPopupButton) {
    this.rootView = rootView;
    this.playlistCtrlPlayAllButton = playlistCtrlPlayAllButton;
    this.playlistCtrlPlayBgButton = playlistCtrlPlayBgButton;
    this.playlistCtrlPlayPopupButton = playlistCtrlPlayPopupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playlist_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistControlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run in the order play-all, background, popup. If several are missing, only the first
    // one in that order is reported.
    missingId: {
      id = R.id.playlist_ctrl_play_all_button;
      LinearLayout playlistCtrlPlayAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayAllButton == null) {
        break missingId;
      }

      id = R.id.playlist_ctrl_play_bg_button;
      LinearLayout playlistCtrlPlayBgButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayBgButton == null) {
        break missingId;
      }

      id = R.id.playlist_ctrl_play_popup_button;
      LinearLayout playlistCtrlPlayPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayPopupButton == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; the three buttons are descendants found under it,
      // not the root.
      return new PlaylistControlBinding((LinearLayout) rootView, playlistCtrlPlayAllButton,
          playlistCtrlPlayBgButton, playlistCtrlPlayPopupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
