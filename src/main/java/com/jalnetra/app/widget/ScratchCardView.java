/*
 * Implements a scratch card: a mask image covers the view, and touch drags erase it with a
 * transparent stroke until enough of it is cleared. onSizeChanged scales the mask resource to the
 * view size into an offscreen bitmap, and it derives the stroke width, the minimum move distance
 * and a 10 by 10 sample grid from that size. The bitmaps exist only after it runs. onTouchEvent
 * feeds touchDown and touchMove, which draw onto the mask bitmap, then invalidates so onDraw
 * copies that bitmap to the screen. Once enough samples are transparent, touchMove clears the
 * whole mask, sets isClear and notifies the listener; lockCanvas restores the mask when it was
 * cleared.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalnetra.app.R;

public class ScratchCardView extends View {

    public interface ScratchListener {
        void onClear();
    }

    public ScratchListener mListener;
    // 遮罩图
    public Bitmap maskBitmap;
    // 绘制遮罩图的画布
    public Canvas maskCanvas;

    // 画笔
    public Paint maskPaint;
    public Paint erasePaint;

    // 缩放前的遮罩原图
    public Bitmap srcBitmap;
    public Matrix matrix;

    /**
     * Spacing between sample points. The value set in the constructor is replaced by width/10 and
     * height/10 once the size is known.
     */
    public int checkLenX;
    public int checkLenY;

    // 上次擦除的坐标
    public float eraseX;
    public float eraseY;

    // 手指移动超过该距离才擦除
    public int eraseOffset = 100;

    // 是否已刮开的标志
    public boolean isClear = false;

    // 判断刮完的阈值
    public float minPercent = 40F / 100;

    public ScratchCardView(Context context) {
        this(context, null);
    }

    public ScratchCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.checkLenX = 10;
        this.checkLenY = 10;

        // 绘制遮罩图的画笔
        this.maskPaint = new Paint();
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setDither(true);

        // 擦除用的画笔
        this.erasePaint = new Paint();
        this.erasePaint.setAntiAlias(true); // 防锯齿
        this.erasePaint.setDither(true); // 防抖动
        this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.erasePaint.setStyle(Paint.Style.STROKE); // 描边
        this.erasePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 采样间隔
        this.checkLenX = w / 10;
        this.checkLenY = h / 10;

        // The stroke width and the minimum move distance scale with the view. For 500 by 300,
        // checkLenX 50 and checkLenY 30 give a stroke of 80/3 = 26 px and an eraseOffset of 13 px.
        int eraseWidth = (checkLenX + checkLenY) / 3;
        eraseOffset = eraseWidth / 2;
        erasePaint.setStrokeWidth(eraseWidth);

        // 初始化bitmap
        this.srcBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scratch_card_mask_bg);
        int shaderW = srcBitmap.getWidth();
        int shaderH = srcBitmap.getHeight();
        this.matrix = new Matrix();
        matrix.postScale((float) w / shaderW, (float) h / shaderH);

        // 创建一张遮罩图
        this.maskBitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        // 使用遮罩图创建一张画布
        this.maskCanvas = new Canvas(maskBitmap);
        // 在画布上绘制缩放后的原图
        this.maskCanvas.drawBitmap(srcBitmap, matrix, maskPaint);
    }

    public void setListener(ScratchListener listener) {
        this.mListener = listener;
    }

    /**
     * If the card was already cleared, paints the scaled mask back and redraws. In every case it
     * leaves isClear true, so the touch handlers skip erasing afterwards.
     */
    public final void lockCanvas() {
        if (isClear) {
            maskCanvas.drawBitmap(srcBitmap, matrix, maskPaint);
            invalidate();
        }
        isClear = true;
    }

    /**
     * 生命周期执行顺序:
     * 初次显示时: onMeasure -> onSizeChanged -> onLayout -> onDraw
     * 触屏时: onTouchEvent -> onDraw
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only down and move are consumed; returning true keeps the rest of the gesture coming
        // here. Other actions go to the superclass and do not trigger a redraw.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(event.getX(), event.getY());
                break;
            default:
                return super.onTouchEvent(event);
        }
        invalidate();
        return true;
    }

    private void touchMove(float x, float y) {
        if (!isClear) {
            // 判断手指移动距离是否足够
            int xOffset = (int) Math.abs(x - eraseX);
            int yOffset = (int) Math.abs(y - eraseY);
            // Each axis is checked on its own. With eraseOffset 13, a diagonal move of 10 px in x
            // and 10 px in y does not erase, while 13 px on one axis does.
            if (xOffset >= eraseOffset || yOffset >= eraseOffset) {
                // 从上次位置连线擦除
                maskCanvas.drawLine(eraseX, eraseY, x, y, erasePaint);
                eraseX = x;
                eraseY = y;
                // 统计 10x10 采样点中已清除的数量
                int halfCheckLenX = checkLenX / 2;
                int halfCheckLenY = checkLenY / 2;
                float clearCount = 0;
                for (int i = 0; i < 10; i++) {
                    // Sample points sit at the centre of each grid cell and stay inside the
                    // bitmap: for width 500, x runs 25, 75, ..., 475.
                    int tpx = halfCheckLenX + i * checkLenX;
                    for (int j = 0; j < 10; j++) {
                        int tpy = halfCheckLenY + j * checkLenY;
                        int color = maskBitmap.getPixel(tpx, tpy);
                        if (color == Color.TRANSPARENT) {
                            clearCount++;
                        }
                    }
                }
                // 确认触发阈值
                if (clearCount / 100 > minPercent) {
                    isClear = true;
                    // Clears the rest of the mask so the whole card shows, not just the scratched
                    // strokes.
                    maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if (mListener != null) {
                        mListener.onClear();
                    }
                }
            }
        }
    }

    private void touchDown(float x, float y) {
        if (!isClear) {
            eraseX = x;
            eraseY = y;
            // A short line lets a tap alone erase a round dot at the touch point, and the stored
            // position becomes the start for the next move.
            maskCanvas.drawLine(x, y, x + 1, y + 1, erasePaint);
        }
    }

}
