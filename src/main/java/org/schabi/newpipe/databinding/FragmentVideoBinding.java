/*
 * Binds fragment_video: a ConstraintLayout root holding six views found by id, namely two
 * ImageViews, a LinearLayout, a TextViewNum, a ViewPager2 and a SlidingTabLayout2. inflate
 * inflates without attaching, adds the root to parent when asked, and passes the tree to bind.
 * bind looks up the ids in a fixed order inside a labelled block. The first one missing stops the
 * lookups, and its resource name goes into a NullPointerException, so a binding exists only when
 * all six were found.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.jalnetra.app.R;
import com.jalnetra.app.util.TextViewNum;

/**
 * Binding for fragment_video: search bar, sign-in entry and the video category tabs with their
 * pager.
 */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoSign;

  @NonNull
  public final ImageView ivVideoSignStatus;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * bind only requires that the view under tv_sign_coin can be cast to TextViewNum.
   */
  @NonNull
  public final TextViewNum tvSignCoin;

  @NonNull
  public final ViewPager2 videoPager;

  /**
   * The tab layout and videoPager are separate lookups, and nothing in this class connects them.
   */
  @NonNull
  public final SlidingTabLayout2 videoTab;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoSign,
      @NonNull ImageView ivVideoSignStatus, @NonNull LinearLayout llSearch,
      @NonNull TextViewNum tvSignCoin, @NonNull ViewPager2 videoPager,
      @NonNull SlidingTabLayout2 videoTab) {
    this.rootView = rootView;
    this.ivVideoSign = ivVideoSign;
    this.ivVideoSignStatus = ivVideoSignStatus;
    this.llSearch = llSearch;
    this.tvSignCoin = tvSignCoin;
    this.videoPager = videoPager;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, which is the value reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.iv_video_sign;
      // Searches the descendants of rootView. A view of another type under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSign == null) {
        break missingId;
      }

      id = R.id.iv_video_sign_status;
      ImageView ivVideoSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSignStatus == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_sign_coin;
      TextViewNum tvSignCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCoin == null) {
        break missingId;
      }

      id = R.id.video_pager;
      ViewPager2 videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      id = R.id.video_tab;
      SlidingTabLayout2 videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. The cast throws if the top view is not a
      // ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, ivVideoSign, ivVideoSignStatus,
          llSearch, tvSignCoin, videoPager, videoTab);
    }
    // For example, a layout without iv_video_sign_status fails on the second lookup, so
    // id/iv_video_sign_status ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
