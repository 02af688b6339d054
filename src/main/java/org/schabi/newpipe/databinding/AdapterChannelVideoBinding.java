/*
 * Binds the adapter_channel_video layout, keeping its RelativeLayout root and six child views as
 * final fields. inflate builds the view tree and passes it to bind. bind checks the six IDs one by
 * one and constructs the binding only when all are present. A missing child stops the search at
 * that ID and raises a NullPointerException naming it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class AdapterChannelVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelVideoContent;

  @NonNull
  public final LinearLayout channelVideoLl;

  @NonNull
  public final ImageView channelVideoLogo;

  @NonNull
  public final ImageView channelVideoMore;

  @NonNull
  public final TextView channelVideoTime;

  @NonNull
  public final TextView channelVideoTitle;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private AdapterChannelVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelVideoContent, @NonNull LinearLayout channelVideoLl,
      @NonNull ImageView channelVideoLogo, @NonNull ImageView channelVideoMore,
      @NonNull TextView channelVideoTime, @NonNull TextView channelVideoTitle) {
    this.rootView = rootView;
    this.channelVideoContent = channelVideoContent;
    this.channelVideoLl = channelVideoLl;
    this.channelVideoLogo = channelVideoLogo;
    this.channelVideoMore = channelVideoMore;
    this.channelVideoTime = channelVideoTime;
    this.channelVideoTitle = channelVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it has no layout params from a container until added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; parent is used only for LayoutParams, and addView runs next
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChannelVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left early it names the child
    // that was not found.
    missingId: {
      id = R.id.channel_video_content;
      // Matching happens under rootView's children only. A view found under this ID but of another
      // class causes a ClassCastException on assignment.
      TextView channelVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoContent == null) {
        break missingId;
      }

      id = R.id.channel_video_ll;
      LinearLayout channelVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoLl == null) {
        break missingId;
      }

      id = R.id.channel_video_logo;
      ImageView channelVideoLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoLogo == null) {
        break missingId;
      }

      id = R.id.channel_video_more;
      ImageView channelVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoMore == null) {
        break missingId;
      }

      id = R.id.channel_video_time;
      TextView channelVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoTime == null) {
        break missingId;
      }

      id = R.id.channel_video_title;
      TextView channelVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout as the layout root; another root class makes this cast throw.
      return new AdapterChannelVideoBinding((RelativeLayout) rootView, channelVideoContent,
          channelVideoLl, channelVideoLogo, channelVideoMore, channelVideoTime, channelVideoTitle);
    }
    // For example, if channel_video_more is absent, the search stops after channel_video_logo
    // succeeds. The message then names channel_video_more, and channel_video_time and
    // channel_video_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
