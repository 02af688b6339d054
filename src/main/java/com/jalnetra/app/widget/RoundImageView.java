/*
 * Clips the image drawing to a rounded rectangle whose four corner radii are set in pixels. The
 * radii are stored as x,y pairs and turned into a new path of the current size on each draw. Until
 * they are set, all radii are 0 and the corners stay square.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，半径单位为像素
 */
public class RoundImageView extends AppCompatImageView {

    private final float[] mRadii = new float[8];

    public RoundImageView(@NonNull final Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadio(final int radius) {
        setRadio(radius, radius, radius, radius);
    }

    /**
     * 顺时针：左上、右上、右下、左下
     */
    public void setRadio(final int leftTop, final int rightTop, final int rightBottom, final int leftBottom) {
        final int[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            // Both entries of a pair get the same value, so every corner is circular rather than
            // elliptical.
            mRadii[i * 2] = corners[i];
            mRadii[i * 2 + 1] = corners[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadii, Path.Direction.CW);
        // Save and restore keep the clip from affecting drawing after this view's content.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
