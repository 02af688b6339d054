/*
 * Binds the view tree of the fragment_video_detail layout to typed fields, so callers reach each
 * view without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every id under the root in a fixed order, stops at the first required view that is
 * absent and throws an exception naming it, and otherwise hands all references to the private
 * constructor. The resulting object only holds references: every field is final and is set once in
 * that constructor, so which views are present is fixed at bind time.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ProgressBarView;
import com.jalnetra.app.widget.RefreshRecyclerView;
import com.jalnetra.app.widget.admob.IMediumNativeAdView;
import com.jalnetra.app.widget.admob.ISmallNativeAdView;
import com.jalnetra.app.widget.stateview.StateView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.schabi.newpipe.views.AnimatedProgressBar;

/**
 * Holds one final reference per looked-up view plus the root. Fields marked Nullable are null when
 * the root holds no view with that id. NonNull fields are backed by a check in bind that throws
 * instead of leaving them null.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Nested binding built by calling its own bind on the subtree found under ad_include. It stays
   * null when that id is absent, and then none of its inner views are reachable through this
   * object.
   */
  @Nullable
  public final ViewSmallIncludeNativeAdBinding adInclude;

  /**
   * Filled the same way as adInclude but from ad_include_medium, so its presence does not depend
   * on the small subtree.
   */
  @Nullable
  public final ViewMediumCommonNativeAd1Binding adIncludeMedium;

  /**
   * A plain cast of whatever view carries ad_native, with no check afterwards, so callers must
   * test it for null before use.
   */
  @Nullable
  public final ISmallNativeAdView adNative;

  /**
   * The first required view checked in bind. If it is absent, the exception names app_bar_layout
   * even when later required views are missing too, because the lookup stops at the first gap.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ConstraintLayout clAd;

  @Nullable
  public final ConstraintLayout clVideoReward;

  @NonNull
  public final LinearLayout detailContentRootHiding;

  @NonNull
  public final RelativeLayout detailContentRootLayout;

  @NonNull
  public final LinearLayout detailControlPanel;

  @NonNull
  public final TextView detailControlsBackground;

  /**
   * Optional, unlike its neighbours detailControlsBackground and detailControlsShare. This and the
   * next four control text views come back null when their ids are missing, so code touching them
   * needs null checks.
   */
  @Nullable
  public final TextView detailControlsDownload;

  @Nullable
  public final TextView detailControlsOpenInBrowser;

  @Nullable
  public final TextView detailControlsPlayWithKodi;

  @Nullable
  public final TextView detailControlsPlaylistAppend;

  @Nullable
  public final TextView detailControlsPopup;

  @NonNull
  public final TextView detailControlsShare;

  @Nullable
  public final LinearLayout detailCountLl;

  @NonNull
  public final TextView detailDurationView;

  /**
   * Kept as a plain View because bind applies no cast for this id, so any view type carrying
   * detail_main_content is accepted. A missing one still aborts binding.
   */
  @NonNull
  public final View detailMainContent;

  /**
   * Like detailMainContent, this view is uncast but required.
   */
  @NonNull
  public final View detailMetaInfoSeparator;

  @NonNull
  public final TextView detailMetaInfoTextView;

  @NonNull
  public final TextView detailPositionView;

  @NonNull
  public final RelativeLayout detailRoot;

  /**
   * Optional, as is detailSecondaryControlPanel below; neither lookup is checked, so both can be
   * null on a successful bind.
   */
  @Nullable
  public final NestedScrollView detailScroll;

  @Nullable
  public final LinearLayout detailSecondaryControlPanel;

  @NonNull
  public final TextView detailSubChannelTextView;

  /**
   * Filled by a cast in bind. That cast throws ClassCastException if the view carrying this id is
   * of another class, and the same holds for every cast lookup in this class.
   */
  @NonNull
  public final CircleImageView detailSubChannelThumbnailView;

  @NonNull
  public final ImageView detailThumbnailImageView;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final FrameLayout detailThumbnailRootLayout;

  @Nullable
  public final TextView detailThumbsDisabledView;

  @NonNull
  public final TextView detailThumbsDownCountView;

  @Nullable
  public final ImageView detailThumbsDownImgView;

  @NonNull
  public final TextView detailThumbsUpCountView;

  @Nullable
  public final ImageView detailThumbsUpImgView;

  @NonNull
  public final FrameLayout detailTitleRootLayout;

  @NonNull
  public final ImageView detailToggleSecondaryControlsView;

  @NonNull
  public final LinearLayout detailUploaderRootLayout;

  @Nullable
  public final Button detailUploaderSubscribe;

  @NonNull
  public final TextView detailUploaderTextView;

  @NonNull
  public final CircleImageView detailUploaderThumbnailView;

  @NonNull
  public final TextView detailVideoTitleView;

  @Nullable
  public final IMediumNativeAdView detailVideosAd;

  @Nullable
  public final RefreshRecyclerView detailVideosRv;

  @NonNull
  public final TextView detailViewCountView;

  @Nullable
  public final TextView detailViewDate;

  @Nullable
  public final RelativeLayout detailsPanel;

  /**
   * Required nested binding. bind checks error_panel for null first and only then binds the
   * subtree, so this field is never null once construction succeeds.
   */
  @NonNull
  public final ErrorPanelBinding errorPanel;

  @Nullable
  public final ImageView ivNewsReward;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @Nullable
  public final ProgressBarView newsProgress;

  @NonNull
  public final LinearLayout overlayButtonsLayout;

  @NonNull
  public final TextView overlayChannelTextView;

  @NonNull
  public final ImageButton overlayCloseButton;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout overlayMetadataLayout;

  @NonNull
  public final ImageButton overlayPlayPauseButton;

  @NonNull
  public final ImageButton overlayThumbnail;

  @NonNull
  public final TextView overlayTitleTextView;

  @NonNull
  public final FrameLayout playerPlaceholder;

  /**
   * Required, and a different view from detailPositionView, which is a TextView looked up under
   * detail_position_view.
   */
  @NonNull
  public final AnimatedProgressBar positionView;

  @Nullable
  public final FragmentContainerView relatedItemsLayout;

  @Nullable
  public final TabLayout tabLayout;

  @NonNull
  public final TextView touchAppendDetail;

  @Nullable
  public final TextViewNum tvNewsCoin;

  /**
   * The same object as rootView and getRoot(). It is taken from the root by cast rather than
   * looked up by id, so no null check or missing-id report covers it.
   */
  @NonNull
  public final FrameLayout videoItemDetail;

  /**
   * Nested binding for the video_more subtree; it is null when that id is absent.
   */
  @Nullable
  public final LayoutVideoMoreBinding videoMore;

  @Nullable
  public final StateView videodetailState;

  @Nullable
  public final ViewPager viewPager;

  /**
   * The inflated or supplied root, returned by getRoot. bind casts it to FrameLayout only after
   * all lookups succeed, so a root of another type fails with ClassCastException at that point
   * rather than with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so bind is the only way to build an instance. Parameters come in field order, and the
   * NonNull ones are non-null because bind either checked them or cast the given root.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @Nullable ViewSmallIncludeNativeAdBinding adInclude,
      @Nullable ViewMediumCommonNativeAd1Binding adIncludeMedium,
      @Nullable ISmallNativeAdView adNative, @NonNull AppBarLayout appBarLayout,
      @Nullable ConstraintLayout clAd, @Nullable ConstraintLayout clVideoReward,
      @NonNull LinearLayout detailContentRootHiding, @NonNull RelativeLayout detailContentRootLayout,
      @NonNull LinearLayout detailControlPanel, @NonNull TextView detailControlsBackground,
      @Nullable TextView detailControlsDownload, @Nullable TextView detailControlsOpenInBrowser,
      @Nullable TextView detailControlsPlayWithKodi,
      @Nullable TextView detailControlsPlaylistAppend, @Nullable TextView detailControlsPopup,
      @NonNull TextView detailControlsShare, @Nullable LinearLayout detailCountLl,
      @NonNull TextView detailDurationView, @NonNull View detailMainContent,
      @NonNull View detailMetaInfoSeparator, @NonNull TextView detailMetaInfoTextView,
      @NonNull TextView detailPositionView, @NonNull RelativeLayout detailRoot,
      @Nullable NestedScrollView detailScroll,
      @Nullable LinearLayout detailSecondaryControlPanel,
      @NonNull TextView detailSubChannelTextView,
      @NonNull CircleImageView detailSubChannelThumbnailView,
      @NonNull ImageView detailThumbnailImageView, @NonNull ImageView detailThumbnailPlayButton,
      @NonNull FrameLayout detailThumbnailRootLayout, @Nullable TextView detailThumbsDisabledView,
      @NonNull TextView detailThumbsDownCountView, @Nullable ImageView detailThumbsDownImgView,
      @NonNull TextView detailThumbsUpCountView, @Nullable ImageView detailThumbsUpImgView,
      @NonNull FrameLayout detailTitleRootLayout,
      @NonNull ImageView detailToggleSecondaryControlsView,
      @NonNull LinearLayout detailUploaderRootLayout, @Nullable Button detailUploaderSubscribe,
      @NonNull TextView detailUploaderTextView,
      @NonNull CircleImageView detailUploaderThumbnailView,
      @NonNull TextView detailVideoTitleView, @Nullable IMediumNativeAdView detailVideosAd,
      @Nullable RefreshRecyclerView detailVideosRv, @NonNull TextView detailViewCountView,
      @Nullable TextView detailViewDate, @Nullable RelativeLayout detailsPanel,
      @NonNull ErrorPanelBinding errorPanel, @Nullable ImageView ivNewsReward,
      @NonNull ProgressBar loadingProgressBar, @Nullable ProgressBarView newsProgress,
      @NonNull LinearLayout overlayButtonsLayout, @NonNull TextView overlayChannelTextView,
      @NonNull ImageButton overlayCloseButton, @NonNull RelativeLayout overlayLayout,
      @NonNull LinearLayout overlayMetadataLayout, @NonNull ImageButton overlayPlayPauseButton,
      @NonNull ImageButton overlayThumbnail, @NonNull TextView overlayTitleTextView,
      @NonNull FrameLayout playerPlaceholder, @NonNull AnimatedProgressBar positionView,
      @Nullable FragmentContainerView relatedItemsLayout, @Nullable TabLayout tabLayout,
      @NonNull TextView touchAppendDetail, @Nullable TextViewNum tvNewsCoin,
      @NonNull FrameLayout videoItemDetail, @Nullable LayoutVideoMoreBinding videoMore,
      @Nullable StateView videodetailState, @Nullable ViewPager viewPager) {
    // Plain assignments with no validation, since all checking has already happened in bind.
    this.rootView = rootView;
    this.adInclude = adInclude;
    this.adIncludeMedium = adIncludeMedium;
    this.adNative = adNative;
    this.appBarLayout = appBarLayout;
    this.clAd = clAd;
    this.clVideoReward = clVideoReward;
    this.detailContentRootHiding = detailContentRootHiding;
    this.detailContentRootLayout = detailContentRootLayout;
    this.detailControlPanel = detailControlPanel;
    this.detailControlsBackground = detailControlsBackground;
    this.detailControlsDownload = detailControlsDownload;
    this.detailControlsOpenInBrowser = detailControlsOpenInBrowser;
    this.detailControlsPlayWithKodi = detailControlsPlayWithKodi;
    this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
    this.detailControlsPopup = detailControlsPopup;
    this.detailControlsShare = detailControlsShare;
    this.detailCountLl = detailCountLl;
    this.detailDurationView = detailDurationView;
    this.detailMainContent = detailMainContent;
    this.detailMetaInfoSeparator = detailMetaInfoSeparator;
    this.detailMetaInfoTextView = detailMetaInfoTextView;
    this.detailPositionView = detailPositionView;
    this.detailRoot = detailRoot;
    this.detailScroll = detailScroll;
    this.detailSecondaryControlPanel = detailSecondaryControlPanel;
    this.detailSubChannelTextView = detailSubChannelTextView;
    this.detailSubChannelThumbnailView = detailSubChannelThumbnailView;
    this.detailThumbnailImageView = detailThumbnailImageView;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.detailThumbnailRootLayout = detailThumbnailRootLayout;
    this.detailThumbsDisabledView = detailThumbsDisabledView;
    this.detailThumbsDownCountView = detailThumbsDownCountView;
    this.detailThumbsDownImgView = detailThumbsDownImgView;
    this.detailThumbsUpCountView = detailThumbsUpCountView;
    this.detailThumbsUpImgView = detailThumbsUpImgView;
    this.detailTitleRootLayout = detailTitleRootLayout;
    this.detailToggleSecondaryControlsView = detailToggleSecondaryControlsView;
    this.detailUploaderRootLayout = detailUploaderRootLayout;
    this.detailUploaderSubscribe = detailUploaderSubscribe;
    this.detailUploaderTextView = detailUploaderTextView;
    this.detailUploaderThumbnailView = detailUploaderThumbnailView;
    this.detailVideoTitleView = detailVideoTitleView;
    this.detailVideosAd = detailVideosAd;
    this.detailVideosRv = detailVideosRv;
    this.detailViewCountView = detailViewCountView;
    this.detailViewDate = detailViewDate;
    this.detailsPanel = detailsPanel;
    this.errorPanel = errorPanel;
    this.ivNewsReward = ivNewsReward;
    this.loadingProgressBar = loadingProgressBar;
    this.newsProgress = newsProgress;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.overlayChannelTextView = overlayChannelTextView;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayLayout = overlayLayout;
    this.overlayMetadataLayout = overlayMetadataLayout;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlayThumbnail = overlayThumbnail;
    this.overlayTitleTextView = overlayTitleTextView;
    this.playerPlaceholder = playerPlaceholder;
    this.positionView = positionView;
    this.relatedItemsLayout = relatedItemsLayout;
    this.tabLayout = tabLayout;
    this.touchAppendDetail = touchAppendDetail;
    this.tvNewsCoin = tvNewsCoin;
    this.videoItemDetail = videoItemDetail;
    this.videoMore = videoMore;
    this.videodetailState = videodetailState;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the outermost FrameLayout stored at construction, the same
   * object as videoItemDetail.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params for the root. The caller
    // must then add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the method calls
   * parent.addView on it directly; passing null with true throws NullPointerException there.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params for the
    // root from the parent while leaving the tree detached. The call then returns the layout's own
    // root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      // Attachment happens here, before bind, so if bind throws for a missing view the root has
      // already been added to the parent.
      parent.addView(root);
    }
    // All lookups happen in bind, so freshly inflated roots and roots inflated elsewhere go
    // through identical checks.
    return bind(root);
  }

  /**
   * Accepts any already inflated root. Every lookup is by id under it, so the same method serves
   * both inflate paths and callers that inflated the layout themselves.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // A missing required view ends the lookup with its id, reported below.
    int id;
    // Every way out of this labeled block is either the return at its end or a break preceded by
    // an assignment to id. That is why id is definitely assigned when it is read after the block.
    missingId: {
      View ad_include;
      // Declared up front as null because it is only assigned when video_more is found, near the
      // end of the block.
      LayoutVideoMoreBinding video_more = null;
      // ViewBindings.findChildViewById calls findViewById on each child of the root in turn and
      // returns the first match, or null when nothing matches. The root itself is never matched,
      // and when several descendants share an id, the earliest child subtree wins.
      ad_include = ViewBindings.findChildViewById(rootView, R.id.ad_include);
      ViewSmallIncludeNativeAdBinding adInclude;
      // Only a found subtree is passed to the nested bind; an absent include leaves the field null
      // instead of failing.
      if (ad_include != null) {
        adInclude = ViewSmallIncludeNativeAdBinding.bind(ad_include);
      } else {
        adInclude = null;
      }
      View ad_include_medium;
      ad_include_medium = ViewBindings.findChildViewById(rootView, R.id.ad_include_medium);
      ViewMediumCommonNativeAd1Binding adIncludeMedium;
      if (ad_include_medium != null) {
        adIncludeMedium = ViewMediumCommonNativeAd1Binding.bind(ad_include_medium);
      } else {
        adIncludeMedium = null;
      }
      ISmallNativeAdView adNative;
      // No null check follows. Casting null succeeds in Java, so a missing ad_native simply yields
      // null.
      adNative = (ISmallNativeAdView) ViewBindings.findChildViewById(rootView, R.id.ad_native);
      AppBarLayout appBarLayout;
      appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      // First required check: a null here sets id to app_bar_layout and leaves the block, skipping
      // every lookup after it.
      if (appBarLayout == null) {
        id = R.id.app_bar_layout;
        break missingId;
      }
      ConstraintLayout clAd;
      // This lookup and the next one, clVideoReward, are optional and stay null when their ids are
      // absent.
      clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_ad);
      ConstraintLayout clVideoReward;
      clVideoReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clVideoReward);
      LinearLayout detailContentRootHiding;
      // Example of a required lookup: if app_bar_layout exists but detail_content_root_hiding does
      // not, id becomes R.id.detail_content_root_hiding and the exception message ends with that
      // resource's name.
      detailContentRootHiding = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.detail_content_root_hiding);
      if (detailContentRootHiding == null) {
        id = R.id.detail_content_root_hiding;
        break missingId;
      }
      RelativeLayout detailContentRootLayout;
      detailContentRootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.detail_content_root_layout);
      if (detailContentRootLayout == null) {
        id = R.id.detail_content_root_layout;
        break missingId;
      }
      LinearLayout detailControlPanel;
      detailControlPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.detail_control_panel);
      if (detailControlPanel == null) {
        id = R.id.detail_control_panel;
        break missingId;
      }
      TextView detailControlsBackground;
      detailControlsBackground = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_background);
      if (detailControlsBackground == null) {
        id = R.id.detail_controls_background;
        break missingId;
      }
      TextView detailControlsDownload;
      // From here through detail_controls_popup each control lookup is kept without a check.
      // detail_controls_share after them is required again.
      detailControlsDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_download);
      TextView detailControlsOpenInBrowser;
      detailControlsOpenInBrowser = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_open_in_browser);
      TextView detailControlsPlayWithKodi;
      detailControlsPlayWithKodi = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_play_with_kodi);
      TextView detailControlsPlaylistAppend;
      detailControlsPlaylistAppend = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_playlist_append);
      TextView detailControlsPopup;
      detailControlsPopup = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_popup);
      TextView detailControlsShare;
      detailControlsShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_controls_share);
      if (detailControlsShare == null) {
        id = R.id.detail_controls_share;
        break missingId;
      }
      LinearLayout detailCountLl;
      detailCountLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.detail_count_ll);
      TextView detailDurationView;
      detailDurationView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_duration_view);
      if (detailDurationView == null) {
        id = R.id.detail_duration_view;
        break missingId;
      }
      View detailMainContent;
      // No cast here, matching the plain View field; only the null check applies.
      detailMainContent = ViewBindings.findChildViewById(rootView, R.id.detail_main_content);
      if (detailMainContent == null) {
        id = R.id.detail_main_content;
        break missingId;
      }
      View detailMetaInfoSeparator;
      detailMetaInfoSeparator = ViewBindings.findChildViewById(rootView, R.id.detail_meta_info_separator);
      if (detailMetaInfoSeparator == null) {
        id = R.id.detail_meta_info_separator;
        break missingId;
      }
      TextView detailMetaInfoTextView;
      detailMetaInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_meta_info_text_view);
      if (detailMetaInfoTextView == null) {
        id = R.id.detail_meta_info_text_view;
        break missingId;
      }
      TextView detailPositionView;
      detailPositionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_position_view);
      if (detailPositionView == null) {
        id = R.id.detail_position_view;
        break missingId;
      }
      RelativeLayout detailRoot;
      detailRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.detail_root);
      if (detailRoot == null) {
        id = R.id.detail_root;
        break missingId;
      }
      NestedScrollView detailScroll;
      detailScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.detail_scroll);
      LinearLayout detailSecondaryControlPanel;
      detailSecondaryControlPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.detail_secondary_control_panel);
      TextView detailSubChannelTextView;
      detailSubChannelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_sub_channel_text_view);
      if (detailSubChannelTextView == null) {
        id = R.id.detail_sub_channel_text_view;
        break missingId;
      }
      CircleImageView detailSubChannelThumbnailView;
      detailSubChannelThumbnailView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.detail_sub_channel_thumbnail_view);
      if (detailSubChannelThumbnailView == null) {
        id = R.id.detail_sub_channel_thumbnail_view;
        break missingId;
      }
      ImageView detailThumbnailImageView;
      detailThumbnailImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbnail_image_view);
      if (detailThumbnailImageView == null) {
        id = R.id.detail_thumbnail_image_view;
        break missingId;
      }
      ImageView detailThumbnailPlayButton;
      detailThumbnailPlayButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbnail_play_button);
      if (detailThumbnailPlayButton == null) {
        id = R.id.detail_thumbnail_play_button;
        break missingId;
      }
      FrameLayout detailThumbnailRootLayout;
      detailThumbnailRootLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.detail_thumbnail_root_layout);
      if (detailThumbnailRootLayout == null) {
        id = R.id.detail_thumbnail_root_layout;
        break missingId;
      }
      TextView detailThumbsDisabledView;
      detailThumbsDisabledView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbs_disabled_view);
      TextView detailThumbsDownCountView;
      detailThumbsDownCountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbs_down_count_view);
      if (detailThumbsDownCountView == null) {
        id = R.id.detail_thumbs_down_count_view;
        break missingId;
      }
      // The thumbs-down image is optional while the count views on either side are required, so a
      // root may lack the images but not the counts; the same holds for the thumbs-up image below.
      ImageView detailThumbsDownImgView;
      detailThumbsDownImgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbs_down_img_view);
      TextView detailThumbsUpCountView;
      detailThumbsUpCountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbs_up_count_view);
      if (detailThumbsUpCountView == null) {
        id = R.id.detail_thumbs_up_count_view;
        break missingId;
      }
      ImageView detailThumbsUpImgView;
      detailThumbsUpImgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_thumbs_up_img_view);
      FrameLayout detailTitleRootLayout;
      detailTitleRootLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.detail_title_root_layout);
      if (detailTitleRootLayout == null) {
        id = R.id.detail_title_root_layout;
        break missingId;
      }
      ImageView detailToggleSecondaryControlsView;
      detailToggleSecondaryControlsView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.detail_toggle_secondary_controls_view);
      if (detailToggleSecondaryControlsView == null) {
        id = R.id.detail_toggle_secondary_controls_view;
        break missingId;
      }
      LinearLayout detailUploaderRootLayout;
      detailUploaderRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.detail_uploader_root_layout);
      if (detailUploaderRootLayout == null) {
        id = R.id.detail_uploader_root_layout;
        break missingId;
      }
      Button detailUploaderSubscribe;
      detailUploaderSubscribe = (Button) ViewBindings.findChildViewById(rootView, R.id.detail_uploader_subscribe);
      TextView detailUploaderTextView;
      detailUploaderTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_uploader_text_view);
      if (detailUploaderTextView == null) {
        id = R.id.detail_uploader_text_view;
        break missingId;
      }
      CircleImageView detailUploaderThumbnailView;
      detailUploaderThumbnailView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.detail_uploader_thumbnail_view);
      if (detailUploaderThumbnailView == null) {
        id = R.id.detail_uploader_thumbnail_view;
        break missingId;
      }
      TextView detailVideoTitleView;
      detailVideoTitleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_video_title_view);
      if (detailVideoTitleView == null) {
        id = R.id.detail_video_title_view;
        break missingId;
      }
      IMediumNativeAdView detailVideosAd;
      // detailVideosAd and the following detailVideosRv are optional list-area views and stay null
      // when their ids are absent.
      detailVideosAd = (IMediumNativeAdView) ViewBindings.findChildViewById(rootView, R.id.detail_videos_ad);
      RefreshRecyclerView detailVideosRv;
      detailVideosRv = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, R.id.detail_videos_rv);
      TextView detailViewCountView;
      detailViewCountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_view_count_view);
      if (detailViewCountView == null) {
        id = R.id.detail_view_count_view;
        break missingId;
      }
      TextView detailViewDate;
      detailViewDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_view_date);
      RelativeLayout detailsPanel;
      detailsPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.details_panel);
      View error_panel;
      error_panel = ViewBindings.findChildViewById(rootView, R.id.error_panel);
      // The check comes before ErrorPanelBinding.bind, so the nested bind never receives null and
      // a missing include is reported under error_panel itself.
      if (error_panel == null) {
        id = R.id.error_panel;
        break missingId;
      }
      ErrorPanelBinding errorPanel = ErrorPanelBinding.bind(error_panel);
      ImageView ivNewsReward;
      ivNewsReward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_news_reward);
      ProgressBar loadingProgressBar;
      loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
      if (loadingProgressBar == null) {
        id = R.id.loading_progress_bar;
        break missingId;
      }
      ProgressBarView newsProgress;
      newsProgress = (ProgressBarView) ViewBindings.findChildViewById(rootView, R.id.news_progress);
      LinearLayout overlayButtonsLayout;
      overlayButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.overlay_buttons_layout);
      // The eight overlay views from here to overlay_title_text_view are all required; the first
      // absent one in this order is the one reported.
      if (overlayButtonsLayout == null) {
        id = R.id.overlay_buttons_layout;
        break missingId;
      }
      TextView overlayChannelTextView;
      overlayChannelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.overlay_channel_text_view);
      if (overlayChannelTextView == null) {
        id = R.id.overlay_channel_text_view;
        break missingId;
      }
      ImageButton overlayCloseButton;
      overlayCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.overlay_close_button);
      if (overlayCloseButton == null) {
        id = R.id.overlay_close_button;
        break missingId;
      }
      RelativeLayout overlayLayout;
      overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.overlay_layout);
      if (overlayLayout == null) {
        id = R.id.overlay_layout;
        break missingId;
      }
      LinearLayout overlayMetadataLayout;
      overlayMetadataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.overlay_metadata_layout);
      if (overlayMetadataLayout == null) {
        id = R.id.overlay_metadata_layout;
        break missingId;
      }
      ImageButton overlayPlayPauseButton;
      overlayPlayPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.overlay_play_pause_button);
      if (overlayPlayPauseButton == null) {
        id = R.id.overlay_play_pause_button;
        break missingId;
      }
      ImageButton overlayThumbnail;
      overlayThumbnail = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.overlay_thumbnail);
      if (overlayThumbnail == null) {
        id = R.id.overlay_thumbnail;
        break missingId;
      }
      TextView overlayTitleTextView;
      overlayTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.overlay_title_text_view);
      if (overlayTitleTextView == null) {
        id = R.id.overlay_title_text_view;
        break missingId;
      }
      FrameLayout playerPlaceholder;
      playerPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.player_placeholder);
      if (playerPlaceholder == null) {
        id = R.id.player_placeholder;
        break missingId;
      }
      AnimatedProgressBar positionView;
      positionView = (AnimatedProgressBar) ViewBindings.findChildViewById(rootView, R.id.position_view);
      if (positionView == null) {
        id = R.id.position_view;
        break missingId;
      }
      FragmentContainerView relatedItemsLayout;
      // Optional, like tab_layout right after it; both may be null on a successful bind.
      relatedItemsLayout = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.relatedItemsLayout);
      TabLayout tabLayout;
      tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      TextView touchAppendDetail;
      touchAppendDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.touch_append_detail);
      // The last required lookup by id; once past it, only optional lookups and the root cast
      // remain before construction.
      if (touchAppendDetail == null) {
        id = R.id.touch_append_detail;
        break missingId;
      }
      TextViewNum tvNewsCoin;
      tvNewsCoin = (TextViewNum) ViewBindings.findChildViewById(rootView, R.id.tv_news_coin);
      // Taken from the root by cast because findChildViewById never matches the root itself. A
      // root that is not a FrameLayout throws ClassCastException here, after every required check
      // has passed.
      FrameLayout videoItemDetail = (FrameLayout) rootView;
      View video_more_root;
      video_more_root = ViewBindings.findChildViewById(rootView, R.id.video_more);
      // Mirrors the include handling at the top: the nested binding is created only when the
      // video_more subtree exists, otherwise video_more keeps its initial null.
      if (video_more_root != null) {
        video_more = LayoutVideoMoreBinding.bind(video_more_root);
      }
      StateView videodetailState;
      videodetailState = (StateView) ViewBindings.findChildViewById(rootView, R.id.videodetail_state);
      ViewPager viewPager;
      viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      // Reached only when every required lookup succeeded. Arguments follow the constructor's
      // parameter order exactly, so adding or removing a view means changing the field, parameter,
      // argument and lookup together.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, adInclude, adIncludeMedium,
          adNative, appBarLayout, clAd, clVideoReward, detailContentRootHiding,
          detailContentRootLayout, detailControlPanel, detailControlsBackground,
          detailControlsDownload, detailControlsOpenInBrowser, detailControlsPlayWithKodi,
          detailControlsPlaylistAppend, detailControlsPopup, detailControlsShare, detailCountLl,
          detailDurationView, detailMainContent, detailMetaInfoSeparator, detailMetaInfoTextView,
          detailPositionView, detailRoot, detailScroll, detailSecondaryControlPanel,
          detailSubChannelTextView, detailSubChannelThumbnailView, detailThumbnailImageView,
          detailThumbnailPlayButton, detailThumbnailRootLayout, detailThumbsDisabledView,
          detailThumbsDownCountView, detailThumbsDownImgView, detailThumbsUpCountView,
          detailThumbsUpImgView, detailTitleRootLayout, detailToggleSecondaryControlsView,
          detailUploaderRootLayout, detailUploaderSubscribe, detailUploaderTextView,
          detailUploaderThumbnailView, detailVideoTitleView, detailVideosAd, detailVideosRv,
          detailViewCountView, detailViewDate, detailsPanel, errorPanel, ivNewsReward,
          loadingProgressBar, newsProgress, overlayButtonsLayout, overlayChannelTextView,
          overlayCloseButton, overlayLayout, overlayMetadataLayout, overlayPlayPauseButton,
          overlayThumbnail, overlayTitleTextView, playerPlaceholder, positionView,
          relatedItemsLayout, tabLayout, touchAppendDetail, tvNewsCoin, videoItemDetail,
          video_more, videodetailState, viewPager);
    }
    // Only reached through a break, with id holding the first missing required view.
    // getResourceName turns it into the full package:type/entry form, for example
    // "<package>:id/detail_root" when detail_root was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException. Nothing here catches it, so it reaches
    // the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
