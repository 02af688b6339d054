/*
 * Draws a progress value as a ring when the view is square and as a rounded bar otherwise, with a
 * light track paint under a blue fill paint. The setters clamp their input and invalidate, and
 * onDraw turns progress into a fraction of max.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalnetra.app.R;

/**
 * 进度条：宽高相等时画成圆环，否则画成横条
 */
public class ProgressBarView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMax = 100;
    private int mProgress;

    public ProgressBarView(@NonNull final Context context) {
        this(context, null);
    }

    public ProgressBarView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.color_f5));
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_0077ff));
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(final int max) {
        // Max is at least 1, so the division in onDraw is never by zero.
        mMax = Math.max(max, 1);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(final int progress) {
        // Clamped to 0..max against the current max; for example, 150 with max 100 stores 100.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final float ratio = (float) mProgress / mMax;
        final int w = getWidth();
        final int h = getHeight();
        if (w == h) {
            // The stroke is a tenth of the side, and the oval is inset by half of it so the ring
            // stays inside the bounds: w 100 gives stroke 10 and an oval from 5 to 95.
            final float stroke = w / 10f;
            final RectF oval = new RectF(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
            mBgPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStyle(Paint.Style.STROKE);
            mBgPaint.setStrokeWidth(stroke);
            mPaint.setStrokeWidth(stroke);
            canvas.drawArc(oval, 0, 360, false, mBgPaint);
            // Starting at -90 puts the arc's origin at twelve o'clock; 25 of 100 sweeps 90 degrees
            // clockwise.
            canvas.drawArc(oval, -90, 360 * ratio, false, mPaint);
        } else {
            // A corner radius of h/2 gives semicircular ends; the fill width is w times the
            // fraction.
            canvas.drawRoundRect(new RectF(0, 0, w, h), h / 2f, h / 2f, mBgPaint);
            canvas.drawRoundRect(new RectF(0, 0, w * ratio, h), h / 2f, h / 2f, mPaint);
        }
    }
}
