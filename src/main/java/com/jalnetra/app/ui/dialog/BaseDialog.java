/*
 * A DialogFragment base class whose content comes from a subclass-supplied ViewBinding and whose
 * window is sized, placed and dimmed when it starts. Calls run in this order: onCreateView calls
 * initViewBinding and returns its root, then onViewCreated calls initView, then onStart copies the
 * stored width, height, gravity, dim amount and cancel flags into the dialog window. When gravity
 * is BOTTOM, the window also gets a slide animation and a drag listener on the root view.
 * handleTouch then moves the window's decor view as the user drags. show re-adds the same instance
 * in a single transaction.
 */
package com.jalnetra.app.ui.dialog;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.jalnetra.app.R;

/**
 * 通用弹窗基类
 */
public abstract class BaseDialog<B extends ViewBinding> extends DialogFragment {

    public static final int WRAP_CONTENT = WindowManager.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_PARENT = WindowManager.LayoutParams.MATCH_PARENT;
    public static final int CENTER = Gravity.CENTER;
    public static final int BOTTOM = Gravity.BOTTOM;

    private int mWidth;
    private int mHeight;
    private int mGravity;
    private float mDimAmount;
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside;

    /**
     * Reset on each ACTION_DOWN; both MOVE and UP measure the drag from it.
     */
    private float downY;//首次触摸屏幕Y坐标
    /**
     * Set only in onTouch, so handleTouch and backTop rely on onTouch having run first.
     */
    private View decorView;

    /**
     * Assigned in onCreateView and null before then, so subclasses can use it from initView
     * onward.
     */
    public B mViewBinding;//viewBinding

    public void initWindowParams(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * 设置阴影
     *
     * @param dimAmount 0 ~ 1
     */
    public void initDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
    }

    public void initGravity(int gravity) {
        mGravity = gravity;
    }

    /**
     * 控制返回键和触碰
     */
    public void initCancelable(boolean isCancelable, boolean isCanceledOnTouchOutside) {
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = initViewBinding();
        return mViewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The defaults are written through the init setters on every start, right before they are
        // copied into the window attributes below.
        initGravity(CENTER);
        initWindowParams(MATCH_PARENT, WRAP_CONTENT);
        initDimAmount(0.6f);
        initCancelable(true, true);
        // With no dialog or window there is nothing to configure, so setup stops before any
        // attribute is touched.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = mGravity;
        lp.width = mWidth;
        lp.height = mHeight;
        // Only a bottom-anchored dialog gets the slide animation and the drag-to-dismiss handling.
        if (BOTTOM == mGravity) {
            lp.windowAnimations = R.style.anim_slide_bottom_in_out;
            onTouch();
        }
        lp.dimAmount = mDimAmount;
        window.setAttributes(lp);
        // A transparent window background lets the binding root's own background show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCancelable(isCancelable);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    /**
     * 初始化ViewBinding
     *
     * @return viewBinding
     */
    public abstract B initViewBinding();

    /**
     * 初始化view
     */
    public abstract void initView();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // Removing the fragment before adding it in the same transaction lets show be called
            // on an instance that is already added. commitAllowingStateLoss lets the commit
            // proceed after state has been saved, and any exception is printed and not rethrown.
            transaction.remove(this);
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onTouch() {
        if (getDialog() == null) {
            return;
        }
        // The decor view is what handleTouch moves, so the whole window follows the finger rather
        // than only the content.
        decorView = getDialog().getWindow().getDecorView();
        //设置触摸弹窗事件
        mViewBinding.getRoot().setOnTouchListener(new RootTouchListener(this, 0));
    }

    // 下拉拖动弹窗，超过三分之一高度则关闭，否则回弹
    boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveDistanceY = event.getY() - downY;
            // Only downward drags move the window; moving back above the down point leaves the
            // window at its last position.
            if (moveDistanceY > 0) {
                decorView.setY(moveDistanceY);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moveDistanceY = event.getY() - downY;//拖动的距离
            // Worked case: with a 900 px decor view the threshold is 300 px. Releasing 350 px
            // below the down point dismisses the dialog, releasing at 120 px animates it back, and
            // a distance of zero or less snaps it to 0.
            if (moveDistanceY > decorView.getHeight() / 3f) {
                this.dismissAllowingStateLoss();
            } else if (moveDistanceY > 0) {
                backTop(moveDistanceY);
            } else {
                decorView.setY(0);
            }
        }
        // Returning true for every action, ACTION_DOWN included, keeps the MOVE and UP events
        // coming to this handler.
        return true;
    }

    private void backTop(float moveDistanceY) {
        // Animates the decor view's Y from the release distance back to 0 over 200 ms at constant
        // speed.
        ValueAnimator animator = ValueAnimator.ofFloat(moveDistanceY, 0).setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            decorView.setY(value);
            if (value == 0) {
                animator.cancel();
            }
        });
        animator.start();
    }

}
