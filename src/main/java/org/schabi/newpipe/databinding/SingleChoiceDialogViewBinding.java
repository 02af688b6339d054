/*
 * Binds single_choice_dialog_view, whose root is a RadioGroup exposed both through getRoot and as
 * the list field. inflate produces the tree and hands it to bind, which checks for null and casts
 * without searching any children.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

public final class SingleChoiceDialogViewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup list;

  private SingleChoiceDialogViewBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; the
    // explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.single_choice_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceDialogViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other type throws ClassCastException
    // here.
    RadioGroup list = (RadioGroup) rootView;

    return new SingleChoiceDialogViewBinding((RadioGroup) rootView, list);
  }
}
