/*
 * Gives typed access to the views of the activity_main2 layout, so callers skip repeated
 * findViewById calls. Either inflate overload inflates the layout and then calls bind, and bind
 * can also be called on a view that is already inflated. bind looks up every required child by ID
 * in a fixed order and passes them all to the private constructor. The result holds two fragment
 * containers, a nested binding for home_more, four tab groups (home, hot, my, video) each with a
 * LinearLayout, ImageView and TextView field, a separate mainTab layout and three plain Views.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * The layout's top view, cast from the inflated root. It is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentHolder;

  @NonNull
  public final FragmentContainerView fragmentPlayerHolder;

  /**
   * This is not a raw View: the included layout's view is wrapped in its own binding, so its
   * children are reached as fields of homeMore.
   */
  @NonNull
  public final AdapterHomeMoreBinding homeMore;

  /**
   * Each of the four tab groups has a LinearLayout, an ImageView and a TextView field with
   * matching name prefixes, and each one is looked up by its own ID.
   */
  @NonNull
  public final LinearLayout mainHome;

  @NonNull
  public final ImageView mainHomeIv;

  @NonNull
  public final TextView mainHomeTv;

  @NonNull
  public final LinearLayout mainHot;

  @NonNull
  public final ImageView mainHotIv;

  @NonNull
  public final TextView mainHotTv;

  @NonNull
  public final LinearLayout mainMy;

  @NonNull
  public final ImageView mainMyIv;

  @NonNull
  public final TextView mainMyTv;

  /**
   * mainTab is found by its own ID, apart from the four tab groups, and nothing in this class
   * links it to them.
   */
  @NonNull
  public final LinearLayout mainTab;

  @NonNull
  public final LinearLayout mainVideo;

  @NonNull
  public final ImageView mainVideoIv;

  @NonNull
  public final TextView mainVideoTv;

  /**
   * These are plain Views, so bind only checks that they exist; any View subclass with these IDs
   * passes.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  /**
   * The constructor is private so bind is the only way to build an instance, which means every
   * argument was found before it is stored.
   */
  private ActivityMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentHolder,
      @NonNull FragmentContainerView fragmentPlayerHolder, @NonNull AdapterHomeMoreBinding homeMore,
      @NonNull LinearLayout mainHome, @NonNull ImageView mainHomeIv, @NonNull TextView mainHomeTv,
      @NonNull LinearLayout mainHot, @NonNull ImageView mainHotIv, @NonNull TextView mainHotTv,
      @NonNull LinearLayout mainMy, @NonNull ImageView mainMyIv, @NonNull TextView mainMyTv,
      @NonNull LinearLayout mainTab, @NonNull LinearLayout mainVideo, @NonNull ImageView mainVideoIv,
      @NonNull TextView mainVideoTv, @NonNull View vEmpty, @NonNull View vLine,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
    this.fragmentPlayerHolder = fragmentPlayerHolder;
    this.homeMore = homeMore;
    this.mainHome = mainHome;
    this.mainHomeIv = mainHomeIv;
    this.mainHomeTv = mainHomeTv;
    this.mainHot = mainHot;
    this.mainHotIv = mainHotIv;
    this.mainHotTv = mainHotTv;
    this.mainMy = mainMy;
    this.mainMyIv = mainMyIv;
    this.mainMyTv = mainMyTv;
    this.mainTab = mainTab;
    this.mainVideo = mainVideo;
    this.mainVideoIv = mainVideoIv;
    this.mainVideoTv = mainVideoTv;
    this.vEmpty = vEmpty;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from one and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout root rather
    // than parent; parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    // Attaching here keeps root as the layout's own top view, which bind needs in order to cast it
    // to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error naming its ID.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and control leaves the
    // block, id names exactly that view. Only the first missing ID in this order is reported.
    missingId: {
      id = R.id.fragment_holder;
      // findChildViewById searches the descendants of rootView but skips rootView itself.
      FragmentContainerView fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_player_holder;
      FragmentContainerView fragmentPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerHolder == null) {
        break missingId;
      }

      id = R.id.home_more;
      View homeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeMore == null) {
        break missingId;
      }
      // This runs as soon as home_more is found, before the tab lookups. Any exception from
      // AdapterHomeMoreBinding.bind ends this bind as well.
      AdapterHomeMoreBinding binding_homeMore = AdapterHomeMoreBinding.bind(homeMore);

      id = R.id.main_home;
      LinearLayout mainHome = ViewBindings.findChildViewById(rootView, id);
      if (mainHome == null) {
        break missingId;
      }

      id = R.id.main_home_iv;
      ImageView mainHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeIv == null) {
        break missingId;
      }

      id = R.id.main_home_tv;
      TextView mainHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTv == null) {
        break missingId;
      }

      id = R.id.main_hot;
      LinearLayout mainHot = ViewBindings.findChildViewById(rootView, id);
      if (mainHot == null) {
        break missingId;
      }

      id = R.id.main_hot_iv;
      ImageView mainHotIv = ViewBindings.findChildViewById(rootView, id);
      if (mainHotIv == null) {
        break missingId;
      }

      id = R.id.main_hot_tv;
      TextView mainHotTv = ViewBindings.findChildViewById(rootView, id);
      if (mainHotTv == null) {
        break missingId;
      }

      id = R.id.main_my;
      LinearLayout mainMy = ViewBindings.findChildViewById(rootView, id);
      if (mainMy == null) {
        break missingId;
      }

      id = R.id.main_my_iv;
      ImageView mainMyIv = ViewBindings.findChildViewById(rootView, id);
      if (mainMyIv == null) {
        break missingId;
      }

      id = R.id.main_my_tv;
      TextView mainMyTv = ViewBindings.findChildViewById(rootView, id);
      if (mainMyTv == null) {
        break missingId;
      }

      id = R.id.main_tab;
      LinearLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_video;
      LinearLayout mainVideo = ViewBindings.findChildViewById(rootView, id);
      if (mainVideo == null) {
        break missingId;
      }

      id = R.id.main_video_iv;
      ImageView mainVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoIv == null) {
        break missingId;
      }

      id = R.id.main_video_tv;
      TextView mainVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoTv == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMain2Binding((ConstraintLayout) rootView, fragmentHolder,
          fragmentPlayerHolder, binding_homeMore, mainHome, mainHomeIv, mainHomeTv, mainHot,
          mainHotIv, mainHotTv, mainMy, mainMyIv, mainMyTv, mainTab, mainVideo, mainVideoIv,
          mainVideoTv, vEmpty, vLine, vTop);
    }
    // getResourceName turns the integer ID into its full resource name, so a missing main_hot
    // gives a message ending in id/main_hot.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, not later when a null field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
