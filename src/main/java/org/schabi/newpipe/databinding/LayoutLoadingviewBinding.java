/*
 * Holds typed references into the layout_loadingview layout: a RelativeLayout root, a ProgressBar,
 * a LottieAnimationView and five nested skeleton bindings. Both inflate methods produce the root
 * view and hand it to bind, which resolves every child by id before calling the private
 * constructor. A binding is returned only when every child was found. All fields are final and set
 * once, so each binding stays tied to the view tree it was bound to.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnetra.app.R;

public final class LayoutLoadingviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SkeletonHomeBinding skeletonHome;

  @NonNull
  public final SkeletonMineBinding skeletonMine;

  @NonNull
  public final SkeletonNewsBinding skeletonNews;

  @NonNull
  public final SkeletonNewsDetailBinding skeletonNewsDetail;

  @NonNull
  public final SkeletonWelfareBinding skeletonWelfare;

  /**
   * Private, so instances come only from bind, after every argument has been found and
   * null-checked.
   */
  private LayoutLoadingviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull LottieAnimationView lottieView,
      @NonNull SkeletonHomeBinding skeletonHome, @NonNull SkeletonMineBinding skeletonMine,
      @NonNull SkeletonNewsBinding skeletonNews, @NonNull SkeletonNewsDetailBinding skeletonNewsDetail,
      @NonNull SkeletonWelfareBinding skeletonWelfare) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.lottieView = lottieView;
    this.skeletonHome = skeletonHome;
    this.skeletonMine = skeletonMine;
    this.skeletonNews = skeletonNews;
    this.skeletonNewsDetail = skeletonNewsDetail;
    this.skeletonWelfare = skeletonWelfare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are not applied until the view is added to some
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the inflater can build LayoutParams for
    // the root, and the view is attached by hand below. attachToParent may only be true with a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_loadingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception.
    int id;
    missingId: {
      id = R.id.loading_view;
      // Lookup order decides which id is reported when several are missing. If lottie_view and
      // skeleton_mine are both absent, id still holds lottie_view at the break, so that name
      // appears in the message.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.skeleton_home;
      // Each skeleton child is found as a plain View and then given to its own binding's bind.
      // Those nested lookups therefore run before this binding is built, and the same find, check,
      // bind sequence repeats for all five skeletons.
      View skeletonHome = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHome == null) {
        break missingId;
      }
      SkeletonHomeBinding binding_skeletonHome = SkeletonHomeBinding.bind(skeletonHome);

      id = R.id.skeleton_mine;
      View skeletonMine = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMine == null) {
        break missingId;
      }
      SkeletonMineBinding binding_skeletonMine = SkeletonMineBinding.bind(skeletonMine);

      id = R.id.skeleton_news;
      View skeletonNews = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNews == null) {
        break missingId;
      }
      SkeletonNewsBinding binding_skeletonNews = SkeletonNewsBinding.bind(skeletonNews);

      id = R.id.skeleton_news_detail;
      View skeletonNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNewsDetail == null) {
        break missingId;
      }
      SkeletonNewsDetailBinding binding_skeletonNewsDetail = SkeletonNewsDetailBinding.bind(skeletonNewsDetail);

      id = R.id.skeleton_welfare;
      View skeletonWelfare = ViewBindings.findChildViewById(rootView, id);
      if (skeletonWelfare == null) {
        break missingId;
      }
      SkeletonWelfareBinding binding_skeletonWelfare = SkeletonWelfareBinding.bind(skeletonWelfare);

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new LayoutLoadingviewBinding((RelativeLayout) rootView, loadingView, lottieView,
          binding_skeletonHome, binding_skeletonMine, binding_skeletonNews,
          binding_skeletonNewsDetail, binding_skeletonWelfare);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/entry
    // name such as <package>:id/lottie_view, which says more than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
