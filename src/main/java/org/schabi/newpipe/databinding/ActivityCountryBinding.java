/*
 * Binds the country screen's layout, a LinearLayout root with a RelativeLayout and a RecyclerView,
 * to typed fields. inflate builds the views and hands the root to bind, which looks up both
 * children by ID and throws, naming the missing one, if either is absent.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout countryBack;

  @NonNull
  public final RecyclerView countryRv;

  private ActivityCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout countryBack, @NonNull RecyclerView countryRv) {
    this.rootView = rootView;
    this.countryBack = countryBack;
    this.countryRv = countryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides attaching and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so breaking out leaves it at whichever of
    // country_back or country_rv was missing, checked in that order.
    missingId: {
      id = R.id.country_back;
      RelativeLayout countryBack = ViewBindings.findChildViewById(rootView, id);
      if (countryBack == null) {
        break missingId;
      }

      id = R.id.country_rv;
      RecyclerView countryRv = ViewBindings.findChildViewById(rootView, id);
      if (countryRv == null) {
        break missingId;
      }

      return new ActivityCountryBinding((LinearLayout) rootView, countryBack, countryRv);
    }
    // The resource name of that ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
