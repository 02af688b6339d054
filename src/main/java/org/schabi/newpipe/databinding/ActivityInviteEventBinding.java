/*
 * Binds the activity_invite_event layout. This is a ConstraintLayout holding an app bar, a pager
 * with its tab strip, a refresh layout with its header, a state view, a toolbar, labels and an
 * included header. The included header is bound by HeaderInviteEventBinding and kept as a nested
 * binding, not a plain view. inflate always produces the layout root and passes it to bind, which
 * resolves sixteen IDs in a fixed order. bind either yields a fully populated instance or throws
 * for the first missing view. No state is kept beyond the final view and binding references.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.widget.stateview.StateView;

public final class ActivityInviteEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding for the included header, not a View; its own fields give access to the views
   * inside the include.
   */
  @NonNull
  public final HeaderInviteEventBinding headerInviteEven;

  @NonNull
  public final ViewPager2 inviteEventPager;

  @NonNull
  public final SlidingTabLayout2 inviteEventTab;

  @NonNull
  public final ImageView ivBackPage;

  @NonNull
  public final ImageView ivInviteEventRule;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View vTop;

  /**
   * All seventeen parameters are positional, and five are TextViews, so reordering them in this
   * signature or in the call in bind would still compile but wire fields to the wrong views.
   */
  private ActivityInviteEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull HeaderInviteEventBinding headerInviteEven,
      @NonNull ViewPager2 inviteEventPager, @NonNull SlidingTabLayout2 inviteEventTab,
      @NonNull ImageView ivBackPage, @NonNull ImageView ivInviteEventRule,
      @NonNull MaterialHeader refreshHeader, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull StateView stateView, @NonNull CompatToolbar toolbar, @NonNull TextView tvAward,
      @NonNull TextView tvInvite, @NonNull TextView tvRanking, @NonNull TextView tvTitle,
      @NonNull TextView tvUser, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.headerInviteEven = headerInviteEven;
    this.inviteEventPager = inviteEventPager;
    this.inviteEventTab = inviteEventTab;
    this.ivBackPage = ivBackPage;
    this.ivInviteEventRule = ivInviteEventRule;
    this.refreshHeader = refreshHeader;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvAward = tvAward;
    this.tvInvite = tvInvite;
    this.tvRanking = tvRanking;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_invite_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteEventBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups follow a fixed order, so when several views are missing the error names the earliest
    // one, e.g. appbar before tv_title.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The included header's root is first found as a plain View by its include ID; a missing
      // include is reported like any other missing view.
      id = R.id.header_invite_even;
      View headerInviteEven = ViewBindings.findChildViewById(rootView, id);
      if (headerInviteEven == null) {
        break missingId;
      }
      // Binding the nested header happens before the remaining lookups. If a view inside the
      // include is missing, the exception comes from HeaderInviteEventBinding.bind, and id still
      // points at the include.
      HeaderInviteEventBinding binding_headerInviteEven = HeaderInviteEventBinding.bind(headerInviteEven);

      // id is reassigned here, so a later failure reports the pager or subsequent views rather
      // than the header.
      id = R.id.invite_event_pager;
      ViewPager2 inviteEventPager = ViewBindings.findChildViewById(rootView, id);
      if (inviteEventPager == null) {
        break missingId;
      }

      id = R.id.invite_event_tab;
      SlidingTabLayout2 inviteEventTab = ViewBindings.findChildViewById(rootView, id);
      if (inviteEventTab == null) {
        break missingId;
      }

      id = R.id.iv_back_page;
      ImageView ivBackPage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPage == null) {
        break missingId;
      }

      id = R.id.iv_invite_event_rule;
      ImageView ivInviteEventRule = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteEventRule == null) {
        break missingId;
      }

      // The refresh header is looked up by its own ID and held separately from smartRefresh, so
      // callers can reach both directly.
      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CompatToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups and the nested bind succeed; the root must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      return new ActivityInviteEventBinding((ConstraintLayout) rootView, appbar,
          binding_headerInviteEven, inviteEventPager, inviteEventTab, ivBackPage, ivInviteEventRule,
          refreshHeader, smartRefresh, stateView, toolbar, tvAward, tvInvite, tvRanking, tvTitle,
          tvUser, vTop);
    }
    // Resolves the failing numeric ID to its resource name so the NullPointerException identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
