/*
 * Binds the channel screen: a linear-layout root with banner and avatar images, title and
 * subscriber labels, a subscribe button, and a list with loading, empty and error states, plus an
 * included playlist control. bind looks up nineteen children by id in alphabetical id order. It
 * wraps the error panel and the playlist control in their own bindings and keeps every other view
 * as found. It throws for the first id not found. Both inflate overloads end in bind, and all
 * fields are final once bind returns.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Class that handles the inflating of fragment_channel into a binding.
 */
public final class FragmentChannelBinding implements ViewBinding {

    /**
     * Private; getRoot returns it typed as LinearLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarsLayout;

    /**
     * A CircleImageView from the hdodenhof library, looked up like any other view; bind checks
     * only that a view with this id exists.
     */
    @NonNull
    public final CircleImageView channelAvatarView;

    @NonNull
    public final ImageView channelBack;

    @NonNull
    public final ImageView channelBannerImage;

    @NonNull
    public final TextView channelKaomoji;

    @NonNull
    public final RelativeLayout channelMetadata;

    @NonNull
    public final TextView channelNoVideos;

    @NonNull
    public final AppCompatButton channelSubscribeButton;

    @NonNull
    public final TextView channelSubscriberView;

    @NonNull
    public final TextView channelTitle;

    @NonNull
    public final TextView channelTitleView;

    /**
     * Kept as the raw LinearLayout, unlike the bookmarks screen, which wraps its empty_state_view
     * in a nested binding. The same id can therefore resolve differently per layout.
     */
    @NonNull
    public final LinearLayout emptyStateView;

    @NonNull
    public final TextView errorContentNotSupported;

    /**
     * Nested binding built from the view found under error_panel, not that view itself.
     */
    @NonNull
    public final ErrorPanelBinding errorPanel;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Nested binding built from the view found under playlist_control; its inner views are reached
     * through it.
     */
    @NonNull
    public final PlaylistControlBinding playlistControl;

    @NonNull
    public final CircleImageView subChannelAvatarView;

    @NonNull
    public final TextView subChannelTitleView;

    /**
     * Parameters follow the alphabetical id order of the lookups in bind. Seven of them are
     * TextViews, two are ImageViews and two are CircleImageViews, so a swapped argument still
     * compiles but binds the wrong field. Keep the fields, this list and the call in bind in the
     * same order.
     */
    private FragmentChannelBinding(@NonNull final LinearLayout rootView,
                                   @NonNull final FrameLayout avatarsLayout,
                                   @NonNull
                                   final CircleImageView channelAvatarView,
                                   @NonNull
                                   final ImageView channelBack,
                                   @NonNull
                                   final ImageView channelBannerImage,
                                   @NonNull
                                   final TextView channelKaomoji,
                                   @NonNull
                                   final RelativeLayout channelMetadata,
                                   @NonNull
                                   final TextView channelNoVideos,
                                   @NonNull
                                   final AppCompatButton channelSubscribeButton,
                                   @NonNull
                                   final TextView channelSubscriberView,
                                   @NonNull
                                   final TextView channelTitle,
                                   @NonNull
                                   final TextView channelTitleView,
                                   @NonNull
                                   final LinearLayout emptyStateView,
                                   @NonNull
                                   final TextView errorContentNotSupported,
                                   @NonNull final ErrorPanelBinding errorPanel,
                                   @NonNull final RecyclerView itemsList,
                                   @NonNull final ProgressBar loadingProgressBar,
                                   @NonNull final PlaylistControlBinding playlistControl,
                                   @NonNull
                                   final CircleImageView subChannelAvatarView,
                                   @NonNull final TextView subChannelTitleView) {
        this.rootView = rootView;
        this.avatarsLayout = avatarsLayout;
        this.channelAvatarView = channelAvatarView;
        this.channelBack = channelBack;
        this.channelBannerImage = channelBannerImage;
        this.channelKaomoji = channelKaomoji;
        this.channelMetadata = channelMetadata;
        this.channelNoVideos = channelNoVideos;
        this.channelSubscribeButton = channelSubscribeButton;
        this.channelSubscriberView = channelSubscriberView;
        this.channelTitle = channelTitle;
        this.channelTitleView = channelTitleView;
        this.emptyStateView = emptyStateView;
        this.errorContentNotSupported = errorContentNotSupported;
        this.errorPanel = errorPanel;
        this.itemsList = itemsList;
        this.loadingProgressBar = loadingProgressBar;
        this.playlistControl = playlistControl;
        this.subChannelAvatarView = subChannelAvatarView;
        this.subChannelTitleView = subChannelTitleView;
    }

    /**
     * Returns the LinearLayout passed in by bind, which is the inflated layout's root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience overload: no parent supplies layout params, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        // Always inflates detached so that bind sees the layout root itself. The parent, when
        // given, only supplies layout params.
        final View root = inflater.inflate(R.layout.fragment_channel, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than in inflate. A true flag with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. Views found
        // earlier are discarded, and views after the missing one are never searched.
        missingId: {
            // The first lookup. If avatars_layout is absent, the message names it, even if other
            // views are absent too.
            id = R.id.avatars_layout;

            final FrameLayout avatarsLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (avatarsLayout == null) {
                break missingId;
            }

            id = R.id.channel_avatar_view;

            final CircleImageView channelAvatarView =
                    ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarView == null) {
                break missingId;
            }

            id = R.id.channel_back;

            final ImageView channelBack = ViewBindings.findChildViewById(rootView, id);
            if (channelBack == null) {
                break missingId;
            }

            id = R.id.channel_banner_image;

            final ImageView channelBannerImage =
                    ViewBindings.findChildViewById(rootView, id);
            if (channelBannerImage == null) {
                break missingId;
            }

            id = R.id.channel_kaomoji;

            final TextView channelKaomoji = ViewBindings.findChildViewById(rootView, id);
            if (channelKaomoji == null) {
                break missingId;
            }

            id = R.id.channel_metadata;

            final RelativeLayout channelMetadata =
                    ViewBindings.findChildViewById(rootView, id);
            if (channelMetadata == null) {
                break missingId;
            }

            id = R.id.channel_no_videos;

            final TextView channelNoVideos = ViewBindings.findChildViewById(rootView, id);
            if (channelNoVideos == null) {
                break missingId;
            }

            id = R.id.channel_subscribe_button;

            final AppCompatButton channelSubscribeButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (channelSubscribeButton == null) {
                break missingId;
            }

            id = R.id.channel_subscriber_view;

            final TextView channelSubscriberView =
                    ViewBindings.findChildViewById(rootView, id);
            if (channelSubscriberView == null) {
                break missingId;
            }

            // channel_title and channel_title_view are distinct ids that both resolve to
            // TextViews. Each is checked separately, so either one missing fails the bind.
            id = R.id.channel_title;

            final TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
            if (channelTitle == null) {
                break missingId;
            }

            id = R.id.channel_title_view;

            final TextView channelTitleView = ViewBindings.findChildViewById(rootView, id);
            if (channelTitleView == null) {
                break missingId;
            }

            // Cast to LinearLayout by the generic findChildViewById. If the layout puts a
            // different view type under this id, a ClassCastException is thrown here rather than
            // the missing-id exception.
            id = R.id.empty_state_view;

            final LinearLayout emptyStateView =
                    ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.error_content_not_supported;

            final TextView errorContentNotSupported =
                    ViewBindings.findChildViewById(rootView, id);
            if (errorContentNotSupported == null) {
                break missingId;
            }

            id = R.id.error_panel;

            // Looked up as a plain View because its structure belongs to the included layout; that
            // layout's bind then checks its own children.
            final View errorPanel = ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) {
                break missingId;
            }
            // An exception from the nested bind propagates as is and is not turned into the
            // missing-id message. id is only read on the break path.
            final ErrorPanelBinding binding_errorPanel = ErrorPanelBinding.bind(errorPanel);

            id = R.id.items_list;

            final RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;

            final ProgressBar loadingProgressBar =
                    ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.playlist_control;

            // Same pattern as error_panel: find the include's root view first, then bind it
            // separately.
            final View playlistControl = ViewBindings.findChildViewById(rootView, id);
            if (playlistControl == null) {
                break missingId;
            }
            // Built before the remaining lookups, so a fault inside the playlist control surfaces
            // even if sub_channel views are also missing.
            final PlaylistControlBinding binding_playlistControl =
                    PlaylistControlBinding.bind(playlistControl);

            id = R.id.sub_channel_avatar_view;

            final CircleImageView subChannelAvatarView =
                    ViewBindings.findChildViewById(rootView, id);
            if (subChannelAvatarView == null) {
                break missingId;
            }

            id = R.id.sub_channel_title_view;

            final TextView subChannelTitleView =
                    ViewBindings.findChildViewById(rootView, id);
            if (subChannelTitleView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException instead of a missing-id error.
            return new FragmentChannelBinding((LinearLayout) rootView,
                    avatarsLayout,
                    channelAvatarView,
                    channelBack,
                    channelBannerImage,
                    channelKaomoji,
                    channelMetadata,
                    channelNoVideos,
                    channelSubscribeButton,
                    channelSubscriberView,
                    channelTitle,
                    channelTitleView,
                    emptyStateView,
                    errorContentNotSupported,
                    binding_errorPanel,
                    itemsList,
                    loadingProgressBar,
                    binding_playlistControl,
                    subChannelAvatarView,
                    subChannelTitleView);
        }
        // For example, if channel_subscribe_button is absent, id still holds that id when the
        // block is left, so the message names it and the ten lookups after it never run.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so the method never returns null, which keeps its
        // @NonNull result true on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
