/*
 * Gives typed, non-null references to the twenty-seven child views of the invite-event header
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout, optionally adding
 * it to a parent, or bind an existing view tree; both paths end in bind. bind resolves each ID in
 * a fixed order beneath the root and stops at the first one that is absent, throwing with that
 * ID's resource name, so a returned binding always has every field set. The binding holds only
 * references and never changes after construction.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;
import com.jalnetra.app.util.CompatToolbar;
import com.jalnetra.app.widget.ToolbarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderInviteEventBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout so getRoot can return that type without callers casting; bind
   * performs the cast once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bar and inviteEventToolBar are separate views of different classes, each found by its own ID,
   * so both must exist in the layout.
   */
  @NonNull
  public final CompatToolbar bar;

  @NonNull
  public final ToolbarView inviteEventToolBar;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and the
   * layout may use any view class for this ID.
   */
  @NonNull
  public final View ivCoverBg;

  /**
   * The first, second and three groups each repeat the same four image views (coin, user, avatar,
   * Bt) and the same three text views; bind requires all of them, so removing any one group's view
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivFirstCoin;

  @NonNull
  public final ImageView ivFirstUser;

  /**
   * The three avatar fields use CircleImageView, so the layout must declare that class for these
   * IDs or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivFirstUserAvatar;

  @NonNull
  public final ImageView ivFirstUserBt;

  @NonNull
  public final ImageView ivSecondCoin;

  @NonNull
  public final ImageView ivSecondUser;

  @NonNull
  public final CircleImageView ivSecondUserAvatar;

  @NonNull
  public final ImageView ivSecondUserBt;

  @NonNull
  public final ImageView ivThreeCoin;

  @NonNull
  public final ImageView ivThreeUser;

  @NonNull
  public final CircleImageView ivThreeUserAvatar;

  @NonNull
  public final ImageView ivThreeUserBt;

  /**
   * The coin fields are AppCompatTextView while the invite counts and names are plain TextView, so
   * AppCompat-only text methods can be called without a cast only on the coin fields.
   */
  @NonNull
  public final AppCompatTextView tvFirstUserCoin;

  @NonNull
  public final TextView tvFirstUserInviteNum;

  @NonNull
  public final TextView tvFirstUserName;

  @NonNull
  public final AppCompatTextView tvSecondUserCoin;

  @NonNull
  public final TextView tvSecondUserInviteNum;

  @NonNull
  public final TextView tvSecondUserName;

  @NonNull
  public final AppCompatTextView tvThreeUserCoin;

  @NonNull
  public final TextView tvThreeUserInviteNum;

  @NonNull
  public final TextView tvThreeUserName;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Like ivCoverBg, typed as View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vBt;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found; the constructor only stores the references.
   */
  private HeaderInviteEventBinding(@NonNull ConstraintLayout rootView, @NonNull CompatToolbar bar,
      @NonNull ToolbarView inviteEventToolBar, @NonNull ImageView ivCover,
      @NonNull View ivCoverBg, @NonNull ImageView ivFirstCoin, @NonNull ImageView ivFirstUser,
      @NonNull CircleImageView ivFirstUserAvatar, @NonNull ImageView ivFirstUserBt,
      @NonNull ImageView ivSecondCoin, @NonNull ImageView ivSecondUser,
      @NonNull CircleImageView ivSecondUserAvatar, @NonNull ImageView ivSecondUserBt,
      @NonNull ImageView ivThreeCoin, @NonNull ImageView ivThreeUser,
      @NonNull CircleImageView ivThreeUserAvatar, @NonNull ImageView ivThreeUserBt,
      @NonNull AppCompatTextView tvFirstUserCoin, @NonNull TextView tvFirstUserInviteNum,
      @NonNull TextView tvFirstUserName, @NonNull AppCompatTextView tvSecondUserCoin,
      @NonNull TextView tvSecondUserInviteNum, @NonNull TextView tvSecondUserName,
      @NonNull AppCompatTextView tvThreeUserCoin, @NonNull TextView tvThreeUserInviteNum,
      @NonNull TextView tvThreeUserName, @NonNull TextView tvTopTitle, @NonNull View vBt) {
    this.rootView = rootView;
    this.bar = bar;
    this.inviteEventToolBar = inviteEventToolBar;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivFirstCoin = ivFirstCoin;
    this.ivFirstUser = ivFirstUser;
    this.ivFirstUserAvatar = ivFirstUserAvatar;
    this.ivFirstUserBt = ivFirstUserBt;
    this.ivSecondCoin = ivSecondCoin;
    this.ivSecondUser = ivSecondUser;
    this.ivSecondUserAvatar = ivSecondUserAvatar;
    this.ivSecondUserBt = ivSecondUserBt;
    this.ivThreeCoin = ivThreeCoin;
    this.ivThreeUser = ivThreeUser;
    this.ivThreeUserAvatar = ivThreeUserAvatar;
    this.ivThreeUserBt = ivThreeUserBt;
    this.tvFirstUserCoin = tvFirstUserCoin;
    this.tvFirstUserInviteNum = tvFirstUserInviteNum;
    this.tvFirstUserName = tvFirstUserName;
    this.tvSecondUserCoin = tvSecondUserCoin;
    this.tvSecondUserInviteNum = tvSecondUserInviteNum;
    this.tvSecondUserName = tvSecondUserName;
    this.tvThreeUserCoin = tvThreeUserCoin;
    this.tvThreeUserInviteNum = tvThreeUserInviteNum;
    this.tvThreeUserName = tvThreeUserName;
    this.tvTopTitle = tvTopTitle;
    this.vBt = vBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, cast once to ConstraintLayout, rather than doing a
    // new lookup.
    return rootView;
  }

  @NonNull
  public static HeaderInviteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root, and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInviteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while adding the view is left to the next step, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.header_invite_event, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInviteEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming exactly the view that
    // was missing, and later IDs are not checked.
    missingId: {
      // Lookups run in this order, so when a layout is missing several views the error names the
      // earliest in this list; for example, missing both iv_cover and tv_top_title reports
      // iv_cover.
      id = R.id.bar;
      CompatToolbar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.invite_event_tool_bar;
      ToolbarView inviteEventToolBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteEventToolBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      View ivCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_first_coin;
      ImageView ivFirstCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCoin == null) {
        break missingId;
      }

      id = R.id.iv_first_user;
      ImageView ivFirstUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstUser == null) {
        break missingId;
      }

      id = R.id.iv_first_user_avatar;
      CircleImageView ivFirstUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_first_user_bt;
      ImageView ivFirstUserBt = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstUserBt == null) {
        break missingId;
      }

      id = R.id.iv_second_coin;
      ImageView ivSecondCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCoin == null) {
        break missingId;
      }

      id = R.id.iv_second_user;
      ImageView ivSecondUser = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondUser == null) {
        break missingId;
      }

      id = R.id.iv_second_user_avatar;
      CircleImageView ivSecondUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_second_user_bt;
      ImageView ivSecondUserBt = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondUserBt == null) {
        break missingId;
      }

      id = R.id.iv_three_coin;
      ImageView ivThreeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeCoin == null) {
        break missingId;
      }

      id = R.id.iv_three_user;
      ImageView ivThreeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeUser == null) {
        break missingId;
      }

      id = R.id.iv_three_user_avatar;
      CircleImageView ivThreeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_three_user_bt;
      ImageView ivThreeUserBt = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeUserBt == null) {
        break missingId;
      }

      id = R.id.tv_first_user_coin;
      AppCompatTextView tvFirstUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserCoin == null) {
        break missingId;
      }

      id = R.id.tv_first_user_invite_num;
      TextView tvFirstUserInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name;
      TextView tvFirstUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserName == null) {
        break missingId;
      }

      id = R.id.tv_second_user_coin;
      AppCompatTextView tvSecondUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserCoin == null) {
        break missingId;
      }

      id = R.id.tv_second_user_invite_num;
      TextView tvSecondUserInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name;
      TextView tvSecondUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserName == null) {
        break missingId;
      }

      id = R.id.tv_three_user_coin;
      AppCompatTextView tvThreeUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeUserCoin == null) {
        break missingId;
      }

      id = R.id.tv_three_user_invite_num;
      TextView tvThreeUserInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeUserInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_three_user_name;
      TextView tvThreeUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeUserName == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_bt;
      View vBt = ViewBindings.findChildViewById(rootView, id);
      if (vBt == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-seven lookups succeed; if the bound view is not a
      // ConstraintLayout, it throws ClassCastException instead of the missing-view error.
      return new HeaderInviteEventBinding((ConstraintLayout) rootView, bar, inviteEventToolBar,
          ivCover, ivCoverBg, ivFirstCoin, ivFirstUser, ivFirstUserAvatar, ivFirstUserBt,
          ivSecondCoin, ivSecondUser, ivSecondUserAvatar, ivSecondUserBt, ivThreeCoin, ivThreeUser,
          ivThreeUserAvatar, ivThreeUserBt, tvFirstUserCoin, tvFirstUserInviteNum, tvFirstUserName,
          tvSecondUserCoin, tvSecondUserInviteNum, tvSecondUserName, tvThreeUserCoin,
          tvThreeUserInviteNum, tvThreeUserName, tvTopTitle, vBt);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message;
    // because the exception is a NullPointerException, callers catching that type also catch a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
