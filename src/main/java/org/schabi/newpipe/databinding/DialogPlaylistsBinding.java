/*
 * Gives typed access to the dialog_playlists layout: the new-playlist row, its icon, the playlist
 * RecyclerView and a separator. Both inflate overloads end in bind, which can also be called on a
 * root inflated elsewhere. bind builds an instance only when all four children are found and
 * otherwise throws, so every public field is non-null and fixed after construction.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class DialogPlaylistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newPlaylist;

  @NonNull
  public final ImageView newPlaylistIcon;

  @NonNull
  public final RecyclerView playlistList;

  @NonNull
  public final View separator;

  private DialogPlaylistsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newPlaylist, @NonNull ImageView newPlaylistIcon,
      @NonNull RecyclerView playlistList, @NonNull View separator) {
    this.rootView = rootView;
    this.newPlaylist = newPlaylist;
    this.newPlaylistIcon = newPlaylistIcon;
    this.playlistList = playlistList;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, which is what bind needs, while the parent still supplies layout params. Attaching
    // is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the first id that was not found,
    // in the order the lookups run.
    missingId: {
      id = R.id.newPlaylist;
      RelativeLayout newPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylist == null) {
        break missingId;
      }

      id = R.id.newPlaylistIcon;
      ImageView newPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.playlist_list;
      RecyclerView playlistList = ViewBindings.findChildViewById(rootView, id);
      if (playlistList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new DialogPlaylistsBinding((RelativeLayout) rootView, newPlaylist, newPlaylistIcon,
          playlistList, separator);
    }
    // Resolves the numeric id to its resource name so the exception message names the absent view,
    // for example one ending in id/playlist_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
