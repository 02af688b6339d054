/*
 * Holds typed references to the views of the fragment_playlist layout, so callers read them as
 * fields instead of looking them up by ID. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or hands an already inflated root to bind
 * directly. bind looks up eleven child views by ID in a fixed order. It stops at the first one it
 * cannot find and throws an exception naming that ID. Otherwise it passes all of them, with the
 * root cast to LinearLayout, into the private constructor, and the instance keeps nothing beyond
 * these final references.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout playListBack;

  @NonNull
  public final LinearLayout playListHead;

  @NonNull
  public final LinearLayout playListMenu;

  @NonNull
  public final LinearLayout playListPlayAll;

  @NonNull
  public final LinearLayout playListPlayBackstage;

  @NonNull
  public final LinearLayout playListPlayRandom;

  @NonNull
  public final RefreshRecyclerView playListRv;

  @NonNull
  public final TextView playListTitle;

  @NonNull
  public final TextView playlistStreamCount;

  @NonNull
  public final CircleImageView uploaderAvatarView;

  @NonNull
  public final TextView uploaderName;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; each field
   * therefore holds the non-null view its annotation promises.
   */
  private FragmentPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout playListBack, @NonNull LinearLayout playListHead,
      @NonNull LinearLayout playListMenu, @NonNull LinearLayout playListPlayAll,
      @NonNull LinearLayout playListPlayBackstage, @NonNull LinearLayout playListPlayRandom,
      @NonNull RefreshRecyclerView playListRv, @NonNull TextView playListTitle,
      @NonNull TextView playlistStreamCount, @NonNull CircleImageView uploaderAvatarView,
      @NonNull TextView uploaderName) {
    this.rootView = rootView;
    this.playListBack = playListBack;
    this.playListHead = playListHead;
    this.playListMenu = playListMenu;
    this.playListPlayAll = playListPlayAll;
    this.playListPlayBackstage = playListPlayBackstage;
    this.playListPlayRandom = playListPlayRandom;
    this.playListRv = playListRv;
    this.playListTitle = playListTitle;
    this.playlistStreamCount = playlistStreamCount;
    this.uploaderAvatarView = uploaderAvatarView;
    this.uploaderName = uploaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to build params from and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachToRoot is
    // fixed at false and any attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views get the same ID checks as a root
    // handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the ID that failed; reaching the return inside means all eleven lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported, e.g. play_list_back before play_list_head.
      id = R.id.play_list_back;
      RelativeLayout playListBack = ViewBindings.findChildViewById(rootView, id);
      if (playListBack == null) {
        break missingId;
      }

      id = R.id.play_list_head;
      LinearLayout playListHead = ViewBindings.findChildViewById(rootView, id);
      if (playListHead == null) {
        break missingId;
      }

      id = R.id.play_list_menu;
      LinearLayout playListMenu = ViewBindings.findChildViewById(rootView, id);
      if (playListMenu == null) {
        break missingId;
      }

      id = R.id.play_list_play_all;
      LinearLayout playListPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (playListPlayAll == null) {
        break missingId;
      }

      id = R.id.play_list_play_backstage;
      LinearLayout playListPlayBackstage = ViewBindings.findChildViewById(rootView, id);
      if (playListPlayBackstage == null) {
        break missingId;
      }

      id = R.id.play_list_play_random;
      LinearLayout playListPlayRandom = ViewBindings.findChildViewById(rootView, id);
      if (playListPlayRandom == null) {
        break missingId;
      }

      id = R.id.play_list_rv;
      // The lookup's result is assigned to the custom RefreshRecyclerView type, so a view of
      // another class under play_list_rv fails with ClassCastException here rather than with the
      // missing-ID exception.
      RefreshRecyclerView playListRv = ViewBindings.findChildViewById(rootView, id);
      if (playListRv == null) {
        break missingId;
      }

      id = R.id.play_list_title;
      TextView playListTitle = ViewBindings.findChildViewById(rootView, id);
      if (playListTitle == null) {
        break missingId;
      }

      id = R.id.playlist_stream_count;
      TextView playlistStreamCount = ViewBindings.findChildViewById(rootView, id);
      if (playlistStreamCount == null) {
        break missingId;
      }

      id = R.id.uploader_avatar_view;
      CircleImageView uploaderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (uploaderAvatarView == null) {
        break missingId;
      }

      id = R.id.uploader_name;
      TextView uploaderName = ViewBindings.findChildViewById(rootView, id);
      if (uploaderName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentPlaylistBinding((LinearLayout) rootView, playListBack, playListHead,
          playListMenu, playListPlayAll, playListPlayBackstage, playListPlayRandom, playListRv,
          playListTitle, playlistStreamCount, uploaderAvatarView, uploaderName);
    }
    // id still holds the lookup that returned null, so if only play_list_menu is absent, the
    // message carries the resource name ending in id/play_list_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
