/*
 * Binds the home screen layout's views to typed, final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_home and
 * hands its root to bind. bind finds each child by id, types it by its local variable and passes
 * them all to the private constructor. bind throws a NullPointerException naming the first id it
 * cannot find, so a binding exists only when all of its views were found. getRoot returns the same
 * root view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.NewsTabView;
import com.jalnetra.app.widget.stateview.StateView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself for this field, so clBg and rootView hold
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final SlidingTabLayout2 homeTab;

  @NonNull
  public final CompatToolbar homeToolBar;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final ImageView ivHomeMore;

  @NonNull
  public final ImageView ivHomeSign;

  @NonNull
  public final ImageView ivHomeSignStatus;

  @NonNull
  public final ImageView ivHomeTabMore;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSlide;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextViewNum tvBubble1;

  @NonNull
  public final TextViewNum tvBubble2;

  @NonNull
  public final TextViewNum tvBubble3;

  @NonNull
  public final TextViewNum tvBubble4;

  @NonNull
  public final TextView tvGuideGo;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvHomeWindows;

  @NonNull
  public final TextViewNum tvInviteNum;

  @NonNull
  public final TextViewNum tvSignCoin;

  @NonNull
  public final NewsTabView vNewsTab;

  /**
   * Only bind calls this, and it just stores the references in parameter order, so adding a view
   * means extending the parameters, the assignments and the bind call together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clTop,
      @NonNull ViewPager2 homePager, @NonNull SlidingTabLayout2 homeTab,
      @NonNull CompatToolbar homeToolBar, @NonNull ImageView ivGuideClose,
      @NonNull ImageView ivHomeMore, @NonNull ImageView ivHomeSign,
      @NonNull ImageView ivHomeSignStatus, @NonNull ImageView ivHomeTabMore,
      @NonNull ImageView ivInvite, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSlide,
      @NonNull RelativeLayout rlInvite, @NonNull StateView stateView,
      @NonNull TextViewNum tvBubble1, @NonNull TextViewNum tvBubble2, @NonNull TextViewNum tvBubble3,
      @NonNull TextViewNum tvBubble4, @NonNull TextView tvGuideGo, @NonNull TextView tvGuideTitle,
      @NonNull TextView tvHomeWindows, @NonNull TextViewNum tvInviteNum,
      @NonNull TextViewNum tvSignCoin, @NonNull NewsTabView vNewsTab) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clGuide = clGuide;
    this.clTop = clTop;
    this.homePager = homePager;
    this.homeTab = homeTab;
    this.homeToolBar = homeToolBar;
    this.ivGuideClose = ivGuideClose;
    this.ivHomeMore = ivHomeMore;
    this.ivHomeSign = ivHomeSign;
    this.ivHomeSignStatus = ivHomeSignStatus;
    this.ivHomeTabMore = ivHomeTabMore;
    this.ivInvite = ivInvite;
    this.llSearch = llSearch;
    this.llSlide = llSlide;
    this.rlInvite = rlInvite;
    this.stateView = stateView;
    this.tvBubble1 = tvBubble1;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvGuideGo = tvGuideGo;
    this.tvGuideTitle = tvGuideTitle;
    this.tvHomeWindows = tvHomeWindows;
    this.tvInviteNum = tvInviteNum;
    this.tvSignCoin = tvSignCoin;
    this.vNewsTab = vNewsTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while the parent is still used to
    // build its layout parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only inflate: it must be a ConstraintLayout or the cast
   * below throws ClassCastException, and every listed id must be found among its descendants.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error below can name it.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this labelled block, id
    // still holds the one that was not found; reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss: if cl_guide exists but cl_top
      // does not, id is R.id.cl_top at the break and none of the later views are searched.
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.home_tab;
      SlidingTabLayout2 homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_tool_bar;
      CompatToolbar homeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolBar == null) {
        break missingId;
      }

      id = R.id.iv_guide_close;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.iv_home_more;
      ImageView ivHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMore == null) {
        break missingId;
      }

      id = R.id.iv_home_sign;
      ImageView ivHomeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSign == null) {
        break missingId;
      }

      id = R.id.iv_home_sign_status;
      ImageView ivHomeSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSignStatus == null) {
        break missingId;
      }

      id = R.id.iv_home_tab_more;
      ImageView ivHomeTabMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTabMore == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_slide;
      LinearLayout llSlide = ViewBindings.findChildViewById(rootView, id);
      if (llSlide == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_bubble_1;
      TextViewNum tvBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble1 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_2;
      TextViewNum tvBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble2 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_3;
      TextViewNum tvBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble3 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_4;
      TextViewNum tvBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble4 == null) {
        break missingId;
      }

      id = R.id.tv_guide_go;
      TextView tvGuideGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideGo == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_windows;
      TextView tvHomeWindows = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWindows == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextViewNum tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_coin;
      TextViewNum tvSignCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCoin == null) {
        break missingId;
      }

      id = R.id.v_news_tab;
      NewsTabView vNewsTab = ViewBindings.findChildViewById(rootView, id);
      if (vNewsTab == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing clBg, so the same object is passed for both
      // the root and clBg.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clBg, clGuide, clTop, homePager,
          homeTab, homeToolBar, ivGuideClose, ivHomeMore, ivHomeSign, ivHomeSignStatus,
          ivHomeTabMore, ivInvite, llSearch, llSlide, rlInvite, stateView, tvBubble1, tvBubble2,
          tvBubble3, tvBubble4, tvGuideGo, tvGuideTitle, tvHomeWindows, tvInviteNum, tvSignCoin,
          vNewsTab);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a missing view is reported by this exception and a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
