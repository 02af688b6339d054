/*
 * Binds the layout_gologin layout, a LinearLayout root containing a TextView button. Only
 * gologin_btn is looked up by id. The root is exposed twice, through getRoot() and as gologinLl,
 * so both refer to one view. Both inflate overloads end in bind, which throws naming gologin_btn
 * if that view is absent.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class LayoutGologinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gologinBtn;

  @NonNull
  public final LinearLayout gologinLl;

  private LayoutGologinBinding(@NonNull LinearLayout rootView, @NonNull TextView gologinBtn,
      @NonNull LinearLayout gologinLl) {
    this.rootView = rootView;
    this.gologinBtn = gologinBtn;
    this.gologinLl = gologinLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params at inflation; the view is attached to
    // it through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gologin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGologinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gologin_btn;
      TextView gologinBtn = ViewBindings.findChildViewById(rootView, id);
      if (gologinBtn == null) {
        break missingId;
      }

      // The root layout itself is exposed as gologinLl
      LinearLayout gologinLl = (LinearLayout) rootView;

      // rootView and gologinLl are the same object, so changing visibility or children through
      // either affects the whole layout.
      return new LayoutGologinBinding((LinearLayout) rootView, gologinBtn, gologinLl);
    }
    // Only one lookup can fail, so id here is always R.id.gologin_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
