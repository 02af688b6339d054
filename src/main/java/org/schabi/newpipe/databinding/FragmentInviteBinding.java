/*
 * Turns the fragment_invite layout into a typed holder of its views. Callers use either inflate
 * overload, which builds the view tree from R.layout.fragment_invite and hands its root to bind,
 * or call bind directly on an existing tree. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent, turning that id into a resource name for a
 * NullPointerException message. The private constructor runs only when every lookup succeeds, so
 * each public field of a returned instance refers to a real view inside the root it was bound
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.util.TextViewNum;
import com.jalnetra.app.widget.ToolbarView;

/**
 * All references are final and never reassigned, so one instance stays tied to the view tree it
 * was built from; a new tree needs a new call to bind or inflate.
 */
public final class FragmentInviteBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatToolbar bar;

  @NonNull
  public final ConstraintLayout clInviteRewardBg;

  /**
   * Declared as LinearLayout, unlike clInviteRewardBg and clNum; bind casts the found view to this
   * declared type, not to what the name suggests.
   */
  @NonNull
  public final LinearLayout clInviteTipsBg;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ToolbarView inviteToolBar;

  @NonNull
  public final ImageView ivGold1;

  @NonNull
  public final ImageView ivGold2;

  @NonNull
  public final ImageView ivGold3;

  @NonNull
  public final ImageView ivInviteCoinNum;

  @NonNull
  public final LinearLayout llInviteBtNow;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llInviteCoin;

  @NonNull
  public final LinearLayout llInviteDiamond;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llInviteNow;

  @NonNull
  public final LinearLayout llInviteNum;

  @NonNull
  public final LinearLayout llInviteTips;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * This field and the other TextViewNum fields must match the class the layout uses for their
   * ids, or bind fails with a ClassCastException when the found view is assigned, not with the
   * missing-view message.
   */
  @NonNull
  public final TextViewNum tvInviteCoinNum;

  @NonNull
  public final TextView tvInviteCopy;

  @NonNull
  public final TextViewNum tvInviteDiamondNum;

  @NonNull
  public final TextView tvInviteEventTips;

  @NonNull
  public final TextViewNum tvInviteFriendNum;

  @NonNull
  public final TextViewNum tvInviteMethod1;

  @NonNull
  public final TextViewNum tvInviteMethod2;

  @NonNull
  public final TextViewNum tvInviteMethod3;

  @NonNull
  public final TextView tvInviteMethodContent1;

  @NonNull
  public final TextView tvInviteMethodContent2;

  @NonNull
  public final TextView tvInviteMethodContent3;

  @NonNull
  public final TextView tvInviteTipsContent;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvInviteTitle1;

  @NonNull
  public final TextView tvInviteTitle2;

  /**
   * vLine1 and vLine2 are plain View references, so any view class found under their ids is
   * accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself checks nothing.
   */
  private FragmentInviteBinding(@NonNull ConstraintLayout rootView, @NonNull CompatToolbar bar,
      @NonNull ConstraintLayout clInviteRewardBg, @NonNull LinearLayout clInviteTipsBg,
      @NonNull ConstraintLayout clNum, @NonNull ToolbarView inviteToolBar,
      @NonNull ImageView ivGold1, @NonNull ImageView ivGold2, @NonNull ImageView ivGold3,
      @NonNull ImageView ivInviteCoinNum, @NonNull LinearLayout llInviteBtNow,
      @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llInviteCoin,
      @NonNull LinearLayout llInviteDiamond, @NonNull LinearLayout llInviteFriend,
      @NonNull LinearLayout llInviteNow, @NonNull LinearLayout llInviteNum,
      @NonNull LinearLayout llInviteTips, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llRule, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvInviteCode, @NonNull TextViewNum tvInviteCoinNum,
      @NonNull TextView tvInviteCopy, @NonNull TextViewNum tvInviteDiamondNum,
      @NonNull TextView tvInviteEventTips, @NonNull TextViewNum tvInviteFriendNum,
      @NonNull TextViewNum tvInviteMethod1, @NonNull TextViewNum tvInviteMethod2,
      @NonNull TextViewNum tvInviteMethod3, @NonNull TextView tvInviteMethodContent1,
      @NonNull TextView tvInviteMethodContent2, @NonNull TextView tvInviteMethodContent3,
      @NonNull TextView tvInviteTipsContent, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvInviteTitle1, @NonNull TextView tvInviteTitle2, @NonNull View vLine1,
      @NonNull View vLine2) {
    // Several parameters share a type, such as the many LinearLayout ones, so swapping two
    // arguments in bind's call would still compile yet wire fields to the wrong views; keep the
    // argument order and this assignment order in step.
    this.rootView = rootView;
    this.bar = bar;
    this.clInviteRewardBg = clInviteRewardBg;
    this.clInviteTipsBg = clInviteTipsBg;
    this.clNum = clNum;
    this.inviteToolBar = inviteToolBar;
    this.ivGold1 = ivGold1;
    this.ivGold2 = ivGold2;
    this.ivGold3 = ivGold3;
    this.ivInviteCoinNum = ivInviteCoinNum;
    this.llInviteBtNow = llInviteBtNow;
    this.llInviteCode = llInviteCode;
    this.llInviteCoin = llInviteCoin;
    this.llInviteDiamond = llInviteDiamond;
    this.llInviteFriend = llInviteFriend;
    this.llInviteNow = llInviteNow;
    this.llInviteNum = llInviteNum;
    this.llInviteTips = llInviteTips;
    this.llRank = llRank;
    this.llRule = llRule;
    this.scrollView = scrollView;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCoinNum = tvInviteCoinNum;
    this.tvInviteCopy = tvInviteCopy;
    this.tvInviteDiamondNum = tvInviteDiamondNum;
    this.tvInviteEventTips = tvInviteEventTips;
    this.tvInviteFriendNum = tvInviteFriendNum;
    this.tvInviteMethod1 = tvInviteMethod1;
    this.tvInviteMethod2 = tvInviteMethod2;
    this.tvInviteMethod3 = tvInviteMethod3;
    this.tvInviteMethodContent1 = tvInviteMethodContent1;
    this.tvInviteMethodContent2 = tvInviteMethodContent2;
    this.tvInviteMethodContent3 = tvInviteMethodContent3;
    this.tvInviteTipsContent = tvInviteTipsContent;
    this.tvInviteTitle = tvInviteTitle;
    this.tvInviteTitle1 = tvInviteTitle1;
    this.tvInviteTitle2 = tvInviteTitle2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the exact root object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and
   * must be added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching is done
    // separately below because LayoutInflater returns the parent, not the layout's root, when it
    // attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. It requires rootView to be a
   * ConstraintLayout and every listed id to be present beneath it, and it throws on the first
   * failure rather than returning a partial binding.
   */
  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block is left only by break, since its last statement returns; reaching the code after
    // it means a lookup returned null and id still holds that lookup's id.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported; if both R.id.bar and R.id.scroll_view are missing, the message names
      // bar.
      id = R.id.bar;
      CompatToolbar bar = ViewBindings.findChildViewById(rootView, id);
      // Each check comes right after its lookup and before the next assignment to id, which keeps
      // id pointing at the view that is missing.
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_invite_reward_bg;
      ConstraintLayout clInviteRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (clInviteRewardBg == null) {
        break missingId;
      }

      id = R.id.cl_invite_tips_bg;
      LinearLayout clInviteTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (clInviteTipsBg == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      // Trace: with bar, cl_invite_reward_bg and cl_invite_tips_bg found but cl_num absent, this
      // break leaves the block with id equal to R.id.cl_num, and the thrown message ends with the
      // resource name for cl_num.
      if (clNum == null) {
        break missingId;
      }

      id = R.id.invite_tool_bar;
      ToolbarView inviteToolBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteToolBar == null) {
        break missingId;
      }

      id = R.id.iv_gold_1;
      ImageView ivGold1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold1 == null) {
        break missingId;
      }

      id = R.id.iv_gold_2;
      ImageView ivGold2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold2 == null) {
        break missingId;
      }

      id = R.id.iv_gold_3;
      ImageView ivGold3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGold3 == null) {
        break missingId;
      }

      id = R.id.iv_invite_coin_num;
      ImageView ivInviteCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCoinNum == null) {
        break missingId;
      }

      id = R.id.ll_invite_bt_now;
      LinearLayout llInviteBtNow = ViewBindings.findChildViewById(rootView, id);
      if (llInviteBtNow == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_invite_coin;
      LinearLayout llInviteCoin = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCoin == null) {
        break missingId;
      }

      id = R.id.ll_invite_diamond;
      LinearLayout llInviteDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDiamond == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_invite_now;
      LinearLayout llInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (llInviteNow == null) {
        break missingId;
      }

      id = R.id.ll_invite_num;
      LinearLayout llInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (llInviteNum == null) {
        break missingId;
      }

      id = R.id.ll_invite_tips;
      LinearLayout llInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (llInviteTips == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_coin_num;
      TextViewNum tvInviteCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_copy;
      TextView tvInviteCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite_diamond_num;
      TextViewNum tvInviteDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_event_tips;
      TextView tvInviteEventTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteEventTips == null) {
        break missingId;
      }

      id = R.id.tv_invite_friend_num;
      TextViewNum tvInviteFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_1;
      TextViewNum tvInviteMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_2;
      TextViewNum tvInviteMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_3;
      TextViewNum tvInviteMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_content_1;
      TextView tvInviteMethodContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethodContent1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_content_2;
      TextView tvInviteMethodContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethodContent2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_method_content_3;
      TextView tvInviteMethodContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethodContent3 == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips_content;
      TextView tvInviteTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_title_1;
      TextView tvInviteTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_title_2;
      TextView tvInviteTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle2 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast of rootView runs only after all children are found, so a root of another class
      // that does hold every id fails here with a ClassCastException.
      return new FragmentInviteBinding((ConstraintLayout) rootView, bar, clInviteRewardBg,
          clInviteTipsBg, clNum, inviteToolBar, ivGold1, ivGold2, ivGold3, ivInviteCoinNum,
          llInviteBtNow, llInviteCode, llInviteCoin, llInviteDiamond, llInviteFriend, llInviteNow,
          llInviteNum, llInviteTips, llRank, llRule, scrollView, tvInviteCode, tvInviteCoinNum,
          tvInviteCopy, tvInviteDiamondNum, tvInviteEventTips, tvInviteFriendNum, tvInviteMethod1,
          tvInviteMethod2, tvInviteMethod3, tvInviteMethodContent1, tvInviteMethodContent2,
          tvInviteMethodContent3, tvInviteTipsContent, tvInviteTitle, tvInviteTitle1, tvInviteTitle2,
          vLine1, vLine2);
    }
    // getResourceName gives the full "package:type/entry" form, so the message shows the declared
    // id name instead of its integer value; it throws Resources.NotFoundException if rootView's
    // resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
