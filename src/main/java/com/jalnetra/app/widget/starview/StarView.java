/*
 * A five-star rating bar in which each star fills a square cell as wide as the view's height. A
 * tap sets the rating to the cell under the finger, from 1 to 5. The rating starts at 5; stars up
 * to it are drawn gold and the rest grey.
 */
package com.jalnetra.app.widget.starview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 五颗星评分，点击选择星数
 */
public class StarView extends View {

    private static final int COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRating = COUNT;

    public StarView(@NonNull final Context context) {
        this(context, null);
    }

    public StarView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int h = MeasureSpec.getSize(heightMeasureSpec);
        // Asks for one cell per star, for example width 200 for height 40, limited by what the
        // parent allows.
        setMeasuredDimension(resolveSize(h * COUNT, widthMeasureSpec), h);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The cell index comes from x: height 40 and x 95 give index 2, so rating 3; taps
            // beyond either end clamp to 1 or 5.
            mRating = Math.max(1, Math.min(COUNT, (int) (event.getX() / getHeight()) + 1));
            invalidate();
            performClick();
        }
        // Returning true for every event, including ACTION_DOWN, is what makes the later ACTION_UP
        // arrive here.
        return true;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final float size = getHeight();
        for (int i = 0; i < COUNT; i++) {
            mPaint.setColor(i < mRating ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star(size * i + size / 2, size / 2, size * 0.45f), mPaint);
        }
    }

    private static Path star(final float cx, final float cy, final float r) {
        final Path path = new Path();
        // Ten vertices 36 degrees apart, starting from the top, alternate between outer radius r
        // and inner radius 0.4 r.
        for (int i = 0; i < 10; i++) {
            final double angle = Math.PI / 5 * i - Math.PI / 2;
            final float radius = i % 2 == 0 ? r : r * 0.4f;
            final float x = (float) (cx + radius * Math.cos(angle));
            final float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
