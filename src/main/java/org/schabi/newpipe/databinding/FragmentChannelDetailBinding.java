/*
 * Binds the fragment_channel_detail layout, holding its LinearLayout root and twelve descendant
 * views found by id: two CircleImageViews, two ImageViews, three LinearLayouts, a StateView, a
 * button, two TextViews and a RefreshRecyclerView. inflate inflates without attaching, adds the
 * root to parent when asked, and then calls bind. bind looks up each id in a fixed order inside a
 * labelled block. The first lookup that returns null breaks out of the block with id still holding
 * that view's id, and id is then turned into a resource name for the exception message.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.stateview.StateView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_channel_detail: channel header, play buttons and the channel's video list.
 */
public final class FragmentChannelDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView channelAvatarView;

  @NonNull
  public final ImageView channelBack;

  @NonNull
  public final ImageView channelBannerImage;

  /**
   * channelPlayAll, channelPlayBackstage and channelPlayRandom are all plain LinearLayouts, looked
   * up one after another in bind.
   */
  @NonNull
  public final LinearLayout channelPlayAll;

  @NonNull
  public final LinearLayout channelPlayBackstage;

  @NonNull
  public final LinearLayout channelPlayRandom;

  /**
   * Here the StateView is a descendant found by id, whereas in FragmentWelfareBinding it is the
   * root itself.
   */
  @NonNull
  public final StateView channelState;

  @NonNull
  public final AppCompatButton channelSubscribeButton;

  @NonNull
  public final TextView channelSubscriberView;

  @NonNull
  public final TextView channelTitleView;

  @NonNull
  public final RefreshRecyclerView channelVideoRv;

  @NonNull
  public final CircleImageView subChannelAvatarView;

  private FragmentChannelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView channelAvatarView, @NonNull ImageView channelBack,
      @NonNull ImageView channelBannerImage, @NonNull LinearLayout channelPlayAll,
      @NonNull LinearLayout channelPlayBackstage, @NonNull LinearLayout channelPlayRandom,
      @NonNull StateView channelState, @NonNull AppCompatButton channelSubscribeButton,
      @NonNull TextView channelSubscriberView, @NonNull TextView channelTitleView,
      @NonNull RefreshRecyclerView channelVideoRv, @NonNull CircleImageView subChannelAvatarView) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelBack = channelBack;
    this.channelBannerImage = channelBannerImage;
    this.channelPlayAll = channelPlayAll;
    this.channelPlayBackstage = channelPlayBackstage;
    this.channelPlayRandom = channelPlayRandom;
    this.channelState = channelState;
    this.channelSubscribeButton = channelSubscribeButton;
    this.channelSubscriberView = channelSubscriberView;
    this.channelTitleView = channelTitleView;
    this.channelVideoRv = channelVideoRv;
    this.subChannelAvatarView = subChannelAvatarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view itself, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_channel_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and names the missing view.
    int id;
    // A labelled block: break missingId jumps to the throw after the block, and the return inside
    // is the only other way out.
    missingId: {
      id = R.id.channel_avatar_view;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast through generics, so a view of the wrong type throws ClassCastException on
      // assignment.
      CircleImageView channelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_back;
      ImageView channelBack = ViewBindings.findChildViewById(rootView, id);
      if (channelBack == null) {
        break missingId;
      }

      id = R.id.channel_banner_image;
      ImageView channelBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (channelBannerImage == null) {
        break missingId;
      }

      id = R.id.channel_play_all;
      LinearLayout channelPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (channelPlayAll == null) {
        break missingId;
      }

      id = R.id.channel_play_backstage;
      LinearLayout channelPlayBackstage = ViewBindings.findChildViewById(rootView, id);
      if (channelPlayBackstage == null) {
        break missingId;
      }

      id = R.id.channel_play_random;
      LinearLayout channelPlayRandom = ViewBindings.findChildViewById(rootView, id);
      if (channelPlayRandom == null) {
        break missingId;
      }

      id = R.id.channel_state;
      StateView channelState = ViewBindings.findChildViewById(rootView, id);
      if (channelState == null) {
        break missingId;
      }

      id = R.id.channel_subscribe_button;
      AppCompatButton channelSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (channelSubscribeButton == null) {
        break missingId;
      }

      id = R.id.channel_subscriber_view;
      TextView channelSubscriberView = ViewBindings.findChildViewById(rootView, id);
      if (channelSubscriberView == null) {
        break missingId;
      }

      id = R.id.channel_title_view;
      TextView channelTitleView = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleView == null) {
        break missingId;
      }

      id = R.id.channel_video_rv;
      RefreshRecyclerView channelVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoRv == null) {
        break missingId;
      }

      id = R.id.sub_channel_avatar_view;
      CircleImageView subChannelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (subChannelAvatarView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast throws if the layout's top
      // view is not a LinearLayout.
      return new FragmentChannelDetailBinding((LinearLayout) rootView, channelAvatarView,
          channelBack, channelBannerImage, channelPlayAll, channelPlayBackstage, channelPlayRandom,
          channelState, channelSubscribeButton, channelSubscriberView, channelTitleView,
          channelVideoRv, subChannelAvatarView);
    }
    // For example, if channel_state is absent, the six lookups before it pass, id holds
    // R.id.channel_state, and the message ends with a name in the form package:id/channel_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
