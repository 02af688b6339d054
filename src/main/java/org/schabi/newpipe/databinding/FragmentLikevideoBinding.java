/*
 * Binds the liked-video fragment layout: a LinearLayout root holding a RelativeLayout, a menu
 * LinearLayout, three more LinearLayouts for play options and a RefreshRecyclerView. Both inflate
 * overloads end in bind, which looks up the six children by ID one after another and builds the
 * binding only after all six are found. A single missing child stops the lookup and raises a
 * NullPointerException carrying that child's resource name, so later children are never searched
 * for.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;

public final class FragmentLikevideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout likeVideoBack;

  @NonNull
  public final LinearLayout likeVideoMenu;

  @NonNull
  public final LinearLayout likeVideoPlayAll;

  @NonNull
  public final LinearLayout likeVideoPlayBackstage;

  @NonNull
  public final LinearLayout likeVideoPlayRandom;

  @NonNull
  public final RefreshRecyclerView likeVideoRv;

  private FragmentLikevideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout likeVideoBack, @NonNull LinearLayout likeVideoMenu,
      @NonNull LinearLayout likeVideoPlayAll, @NonNull LinearLayout likeVideoPlayBackstage,
      @NonNull LinearLayout likeVideoPlayRandom, @NonNull RefreshRecyclerView likeVideoRv) {
    this.rootView = rootView;
    this.likeVideoBack = likeVideoBack;
    this.likeVideoMenu = likeVideoMenu;
    this.likeVideoPlayAll = likeVideoPlayAll;
    this.likeVideoPlayBackstage = likeVideoPlayBackstage;
    this.likeVideoPlayRandom = likeVideoPlayRandom;
    this.likeVideoRv = likeVideoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikevideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView rather than by the inflater, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_likevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikevideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below leaves this labeled block with break on null. Only a full set of found
    // views reaches the return inside it, so the code after the block runs just for the failure
    // case.
    missingId: {
      id = R.id.like_video_back;
      RelativeLayout likeVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoBack == null) {
        break missingId;
      }

      id = R.id.like_video_menu;
      LinearLayout likeVideoMenu = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoMenu == null) {
        break missingId;
      }

      id = R.id.like_video_play_all;
      LinearLayout likeVideoPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoPlayAll == null) {
        break missingId;
      }

      id = R.id.like_video_play_backstage;
      LinearLayout likeVideoPlayBackstage = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoPlayBackstage == null) {
        break missingId;
      }

      id = R.id.like_video_play_random;
      LinearLayout likeVideoPlayRandom = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoPlayRandom == null) {
        break missingId;
      }

      id = R.id.like_video_rv;
      RefreshRecyclerView likeVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (likeVideoRv == null) {
        break missingId;
      }

      return new FragmentLikevideoBinding((LinearLayout) rootView, likeVideoBack, likeVideoMenu,
          likeVideoPlayAll, likeVideoPlayBackstage, likeVideoPlayRandom, likeVideoRv);
    }
    // Example: if like_video_play_random is absent, the chain stops after the backstage lookup and
    // id equals R.id.like_video_play_random. The message then ends with its full resource name in
    // package:id/like_video_play_random form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
