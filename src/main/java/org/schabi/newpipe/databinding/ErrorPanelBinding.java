/*
 * Binds the error_panel layout: a LinearLayout with a main error message, two service-related
 * texts and two buttons, one with the retry id and one with the action id. Callers use inflate, or
 * bind on a root inflated elsewhere, and then reach the views through the public final fields.
 * bind guarantees all five are non-null by throwing before construction if any is absent.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ErrorPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorActionButton;

  @NonNull
  public final TextView errorMessageServiceExplanationView;

  @NonNull
  public final TextView errorMessageServiceInfoView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final Button errorRetryButton;

  private ErrorPanelBinding(@NonNull LinearLayout rootView, @NonNull Button errorActionButton,
      @NonNull TextView errorMessageServiceExplanationView,
      @NonNull TextView errorMessageServiceInfoView, @NonNull TextView errorMessageView,
      @NonNull Button errorRetryButton) {
    this.rootView = rootView;
    this.errorActionButton = errorActionButton;
    this.errorMessageServiceExplanationView = errorMessageServiceExplanationView;
    this.errorMessageServiceInfoView = errorMessageServiceInfoView;
    this.errorMessageView = errorMessageView;
    this.errorRetryButton = errorRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the panel root, not the parent. When attachToParent is
    // true the root is added as the last child of parent, so parent must not be null.
    View root = inflater.inflate(R.layout.error_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, action button first and retry button last; the first null breaks
    // out with id naming that view.
    missingId: {
      id = R.id.error_action_button;
      Button errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      id = R.id.error_message_service_explanation_view;
      TextView errorMessageServiceExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageServiceExplanationView == null) {
        break missingId;
      }

      id = R.id.error_message_service_info_view;
      TextView errorMessageServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageServiceInfoView == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      Button errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, as when bind is given a root
      // from a different layout.
      return new ErrorPanelBinding((LinearLayout) rootView, errorActionButton,
          errorMessageServiceExplanationView, errorMessageServiceInfoView, errorMessageView,
          errorRetryButton);
    }
    // getResourceName converts the int id into a readable name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
