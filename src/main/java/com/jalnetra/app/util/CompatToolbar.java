/*
 * Measures itself as tall as the system status bar and as wide as the parent's width spec, so
 * placing it at the top of a layout reserves the space that an edge-to-edge page draws under.
 */
package com.jalnetra.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 状态栏占位：高度等于状态栏高度，沉浸式页面顶部使用
 */
public class CompatToolbar extends View {

    public CompatToolbar(@NonNull final Context context) {
        this(context, null);
    }

    public CompatToolbar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("InternalInsetResource")
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A zero id means the framework resource was not found, and the view then measures 0 px
        // tall; the height given in the layout is never used.
        final int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
