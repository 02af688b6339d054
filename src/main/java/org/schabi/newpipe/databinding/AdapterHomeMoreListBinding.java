/*
 * Binds a row layout with a circular cover image, a second image and two text views to final typed
 * fields. inflate produces the root detached, attaches it manually if asked, and delegates to
 * bind. bind resolves the four children in order and throws NullPointerException naming the first
 * one it cannot find. The ConstraintLayout root is cast only in the final constructor call.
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

import com.jalnetra.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHomeMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvCover;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  private AdapterHomeMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvCover, @NonNull ImageView ivHandle, @NonNull TextView tvTitle,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.ivHandle = ivHandle;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In the one-argument overload, parent arrives as null and attachToParent as false.
   */
  @NonNull
  public static AdapterHomeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root parent-derived layout params while bind still
    // receives the root itself.
    View root = inflater.inflate(R.layout.adapter_home_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each search; it is the single value that survives the labelled block
      // when a break is taken.
      id = R.id.cv_cover;
      // The result is inferred as CircleImageView. A view with this id but of another class throws
      // ClassCastException instead of returning null.
      CircleImageView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException even after all four
      // children were found.
      return new AdapterHomeMoreListBinding((ConstraintLayout) rootView, cvCover, ivHandle, tvTitle,
          tvUrl);
    }
    // For example, if cv_cover and iv_handle are found but tv_title is not, id equals
    // R.id.tv_title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
