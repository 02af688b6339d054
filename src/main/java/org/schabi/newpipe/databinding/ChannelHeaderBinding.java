/*
 * Binds the channel_header layout, whose root is a LinearLayout, to final fields, including a
 * nested binding for the included playlist_control layout. inflate builds the tree and calls bind.
 * bind looks up twelve children in a fixed order, turns the playlist_control view into a
 * PlaylistControlBinding, and constructs this binding only when every lookup succeeded. A missing
 * child stops binding with a NullPointerException that names its ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarsLayout;

  /**
   * Held as CircleImageView, so the layout must declare this ID with that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView channelAvatarView;

  @NonNull
  public final ImageView channelBack;

  @NonNull
  public final ImageView channelBannerImage;

  @NonNull
  public final RelativeLayout channelMetadata;

  @NonNull
  public final AppCompatButton channelSubscribeButton;

  @NonNull
  public final TextView channelSubscriberView;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final TextView channelTitleView;

  /**
   * Holds the nested binding rather than the raw view. The included layout's root is reachable
   * through its getRoot(), and its own children through its fields.
   */
  @NonNull
  public final PlaylistControlBinding playlistControl;

  @NonNull
  public final CircleImageView subChannelAvatarView;

  @NonNull
  public final TextView subChannelTitleView;

  /**
   * Private so every instance comes from bind, which has already checked all twelve children and
   * built the nested binding.
   */
  private ChannelHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarsLayout, @NonNull CircleImageView channelAvatarView,
      @NonNull ImageView channelBack, @NonNull ImageView channelBannerImage,
      @NonNull RelativeLayout channelMetadata, @NonNull AppCompatButton channelSubscribeButton,
      @NonNull TextView channelSubscriberView, @NonNull TextView channelTitle,
      @NonNull TextView channelTitleView, @NonNull PlaylistControlBinding playlistControl,
      @NonNull CircleImageView subChannelAvatarView, @NonNull TextView subChannelTitleView) {
    this.rootView = rootView;
    this.avatarsLayout = avatarsLayout;
    this.channelAvatarView = channelAvatarView;
    this.channelBack = channelBack;
    this.channelBannerImage = channelBannerImage;
    this.channelMetadata = channelMetadata;
    this.channelSubscribeButton = channelSubscribeButton;
    this.channelSubscriberView = channelSubscriberView;
    this.channelTitle = channelTitle;
    this.channelTitleView = channelTitleView;
    this.playlistControl = playlistControl;
    this.subChannelAvatarView = subChannelAvatarView;
    this.subChannelTitleView = subChannelTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards, only when attachToParent is true. Passing
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the child that was not found. For
    // example, a layout lacking channel_back reports channel_back even if later IDs are also
    // absent.
    int id;
    missingId: {
      id = R.id.avatars_layout;
      FrameLayout avatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLayout == null) {
        break missingId;
      }

      id = R.id.channel_avatar_view;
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

      id = R.id.channel_metadata;
      RelativeLayout channelMetadata = ViewBindings.findChildViewById(rootView, id);
      if (channelMetadata == null) {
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

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.channel_title_view;
      TextView channelTitleView = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleView == null) {
        break missingId;
      }

      id = R.id.playlist_control;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are left to PlaylistControlBinding.bind.
      View playlistControl = ViewBindings.findChildViewById(rootView, id);
      if (playlistControl == null) {
        break missingId;
      }
      // Runs before the last two lookups, so if the nested bind throws, that exception leaves this
      // method before sub_channel_avatar_view and sub_channel_title_view are checked.
      PlaylistControlBinding binding_playlistControl = PlaylistControlBinding.bind(playlistControl);

      id = R.id.sub_channel_avatar_view;
      CircleImageView subChannelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (subChannelAvatarView == null) {
        break missingId;
      }

      id = R.id.sub_channel_title_view;
      TextView subChannelTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subChannelTitleView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here.
      return new ChannelHeaderBinding((LinearLayout) rootView, avatarsLayout, channelAvatarView,
          channelBack, channelBannerImage, channelMetadata, channelSubscribeButton,
          channelSubscriberView, channelTitle, channelTitleView, binding_playlistControl,
          subChannelAvatarView, subChannelTitleView);
    }
    // Reached only by a break from the block above. It converts the stored ID to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
