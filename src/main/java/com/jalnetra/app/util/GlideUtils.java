/*
 * Loads images with Glide, either into an ImageView or as a Bitmap handed to a ResponseListener.
 * Every loader first passes its context through isValidContextForGlide and returns silently if the
 * context is null or belongs to a destroyed or finishing Activity. It then applies
 * getRequestOptions (high priority, automatic disk caching, and optionally a center crop) and uses
 * one drawable resource as both placeholder and error image. Some loaders add a circle crop or
 * rounded corners, converted from dp by dp2px. The view loaders add a cross-fade, except the
 * rounded-corner ones.
 */
package com.jalnetra.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalnetra.app.R;

public class GlideUtils {

    /**
     * true adds a CenterCrop transform; false leaves scaling to the ImageView's scale type or to
     * transforms added later.
     */
    public static RequestOptions getRequestOptions(boolean isCommonType) {

        if (isCommonType) {
            return new RequestOptions()
                    .transform(new CenterCrop())
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        return new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    //Glide需要判断上下文，否则可能导致Activity销毁后，Glide照样进行请求发送而报错，影响用户体验。
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        // Only Activity contexts are checked for state; an application or other non-Activity
        // context always passes.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * ic_avatar serves as both placeholder and error image.
     */
    public static void loadAvatar(Object model, ImageView iv) {
        if (!isValidContextForGlide(iv.getContext())) {
            return;
        }
        Glide.with(iv.getContext())
                .asDrawable()
                .load(model)
                .apply(getRequestOptions(true))
                .error(R.mipmap.ic_avatar)
                .placeholder(R.mipmap.ic_avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    /**
     * optimize is a drawable resource id shown while loading and on failure; CircleCrop is set
     * after the options.
     */
    public static void loadCircleImg(Object model, ImageView iv, int optimize) {
        if (!isValidContextForGlide(iv.getContext())) {
            return;
        }
        Glide.with(iv.getContext())
                .asDrawable()
                .load(model)
                .apply(getRequestOptions(true))
                .error(optimize)
                .placeholder(optimize)
                .transform(new CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    /**
     * Falls back to ic_default_cover while loading and on error.
     */
    public static void loadImg(Object model, ImageView iv) {
        if (!isValidContextForGlide(iv.getContext())) {
            return;
        }
        Glide.with(iv.getContext())
                .asDrawable()
                .load(model)
                .apply(getRequestOptions(true))
                .error(R.mipmap.ic_default_cover)
                .placeholder(R.mipmap.ic_default_cover)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    public static void loadImg(Object model, ImageView iv, int optimize) {
        if (!isValidContextForGlide(iv.getContext())) {
            return;
        }
        Glide.with(iv.getContext())
                .asDrawable()
                .load(model)
                .apply(getRequestOptions(true))
                .error(optimize)
                .placeholder(optimize)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);

    }

    /**
     * With isCommonType false, no crop is applied, so the view's scale type decides the fit.
     */
    public static void loadImg(Object model, ImageView img, int optimize, boolean isCommonType) {
        if (!isValidContextForGlide(img.getContext())) {
            return;
        }
        Glide.with(img.getContext())
                .asDrawable()
                .load(model)
                .apply(GlideUtils.getRequestOptions(isCommonType))
                .error(optimize)
                .placeholder(optimize)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }

    /**
     * width and height set the decoded bitmap's target size, and the result goes only to the
     * listener; with a null listener, nothing receives the bitmap.
     */
    public static void loadImg(Context context, Object model, int optimize, int width, int height, boolean isCommonType, ResponseListener listener) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(model)
                .apply(GlideUtils.getRequestOptions(isCommonType))
                .error(optimize)
                .placeholder(optimize);
        // The CustomTarget is not bound to a view, so the request is bound only to the lifecycle
        // that Glide.with(context) picks.
        requestBuilder.into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (listener != null) {
                    listener.loadFailed();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.loadImageSuccess(resource);
                }
            }

            // Nothing happens here, so anything that took the bitmap from loadImageSuccess is not
            // told when Glide releases it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public static void loadImg(Context context, Object model, int optimize, boolean isCommonType, ResponseListener listener) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(model)
                .apply(GlideUtils.getRequestOptions(isCommonType))
                .error(optimize)
                .placeholder(optimize);
        // The no-argument CustomTarget asks Glide for the image at its original size.
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (listener != null) {
                    listener.loadFailed();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.loadImageSuccess(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Receives the decoded bitmap on success; a failure carries no error details.
     */
    public interface ResponseListener {
        void loadImageSuccess(Bitmap bitmap);

        void loadFailed();
    }

    /**
     * round is in dp; CenterCrop is passed again with RoundedCorners because this transform call
     * replaces the one set by the options.
     */
    public static void loadImg(Object model, ImageView iv, int round, int optimize) {
        if (!isValidContextForGlide(iv.getContext())) {
            return;
        }
        Glide.with(iv.getContext())
                .asDrawable()
                .load(model)
                .apply(getRequestOptions(true))
                .error(optimize)
                .placeholder(optimize)
                .transform(new CenterCrop(), new RoundedCorners(dp2px(round)))
                .into(iv);
    }

    public static void loadImg(Object model, ImageView iv, int round, int optimize, boolean isCommonType) {
        if (!isValidContextForGlide(iv.getContext())) {
            return;
        }
        Glide.with(iv.getContext())
                .asDrawable()
                .load(model)
                .apply(getRequestOptions(isCommonType))
                .error(optimize)
                .placeholder(optimize)
                .transform(isCommonType
                        ? new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(dp2px(round)))
                        : new RoundedCorners(dp2px(round)))
                .into(iv);
    }

    /**
     * dp转换成px
     */
    private static int dp2px(float dip_value) {
        // Uses the system display density, not the view's context; for example, density 2.75 turns
        // 8 dp into 8 × 2.75 + 0.5 = 22.5, truncated to 22 px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip_value * scale + 0.5f);
    }
}
