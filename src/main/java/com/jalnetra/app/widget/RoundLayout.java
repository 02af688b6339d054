/*
 * Clips a ConstraintLayout and everything it draws to a rounded rectangle. The constructor reads
 * one uniform radius and four per-corner radii from the RoundLayout styleable. onMeasure stores
 * the measured size, and draw builds a rounded path of that size and clips the canvas to it before
 * the normal drawing runs.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.schabi.newpipe.R;

/**
 * 圆角容器
 */
public class RoundLayout extends ConstraintLayout {

    private float mCorners;
    private float mLeftTopCorner;
    private float mRightTopCorner;
    private float mRightBottomCorner;
    private float mLeftBottomCorner;

    private int mWidth;
    private int mHeight;

    private Context mContext;

    public RoundLayout(@NonNull final Context context) {
        this(context, null);
    }

    public RoundLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        final TypedArray typedArray = this.mContext.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        // Attributes are read by index into the styleable. The uniform radius defaults to 20 px
        // and each per-corner radius to 0, so per-corner values only take effect when the uniform
        // radius is set to 0 or less.
        this.mCorners = typedArray.getDimension(0, 20);
        this.mLeftTopCorner = typedArray.getDimension(2, 0);
        this.mRightTopCorner = typedArray.getDimension(4, 0);
        this.mRightBottomCorner = typedArray.getDimension(3, 0);
        this.mLeftBottomCorner = typedArray.getDimension(1, 0);
        typedArray.recycle();
    }

    @Override
    public void draw(final Canvas canvas) {
        canvas.save();
        final Path path = new Path();
        final RectF rectF = new RectF(0, 0, mWidth, mHeight);
        // A positive uniform radius wins, and the four per-corner values are ignored.
        if(mCorners > 0) {
            path.addRoundRect(rectF, mCorners, mCorners, Path.Direction.CCW);
        } else {
            // Path takes x,y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so each corner's value is repeated to give a circular arc.
            path.addRoundRect(rectF, new float[]{
                    mLeftTopCorner, mLeftTopCorner,
                    mRightTopCorner, mRightTopCorner,
                    mRightBottomCorner, mRightBottomCorner,
                    mLeftBottomCorner, mLeftBottomCorner
            }, Path.Direction.CCW);
        }
        // Clipping before super.draw limits the background, the children and the foreground to the
        // rounded shape.
        canvas.clipPath(path);
        super.draw(canvas);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stored for draw, which builds its clip rectangle from 0,0 to this size.
        this.mWidth = getMeasuredWidth();
        this.mHeight = getMeasuredHeight();
        this.setMeasuredDimension(mWidth, mHeight);
    }

}
