/*
 * Binds the pop_invite_rule layout, whose ConstraintLayout root contains an ImageView, a
 * NestedScrollView and three TextViews. Inflation and binding follow one path. inflate builds the
 * tree detached and attaches it to parent only on request. bind then resolves all five children by
 * id and builds the object only if none is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class PopInviteRuleBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the concrete root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NestedScrollView scrollRuleContent;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvRuleTure;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private PopInviteRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull NestedScrollView scrollRuleContent, @NonNull TextView tvRuleContent,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvRuleTure) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.scrollRuleContent = scrollRuleContent;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvRuleTure = tvRuleTure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps LayoutInflater from attaching. If parent is given, it only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.pop_invite_rule, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteRuleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its id.
    int id;
    // The lookups run top to bottom. If two views are absent, say tv_rule_title and tv_rule_ture,
    // only tv_rule_title is reported, because the break leaves at the first.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.scroll_rule_content;
      NestedScrollView scrollRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule_ture;
      TextView tvRuleTure = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTure == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new PopInviteRuleBinding((ConstraintLayout) rootView, ivBg, scrollRuleContent,
          tvRuleContent, tvRuleTitle, tvRuleTure);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
