/*
 * Keeps one shared, static stack of live Activity instances and lets callers read it or close
 * activities from it. getInstance returns an object with no state of its own: every method works
 * on the static mActivityStack, and returns null or does nothing while that stack is null. pop
 * removes an activity from the stack and finishes it if it is still running, and
 * popAllExceptCurrent closes activities through pop.
 */
package com.torlanex.mylib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈：BaseVMActivity 在 onCreate 时压栈，onDestroy 时出栈
 */
public class StackActivityUtil {

    /**
     * Stays null until it is assigned from outside this class, so every method here checks for
     * null before using it.
     */
    public static Stack<Activity> mActivityStack;

    private static final StackActivityUtil instance = new StackActivityUtil();

    public static StackActivityUtil getInstance() {
        return instance;
    }

    /**
     * 移出栈并关闭该 Activity（onDestroy 中调用时已销毁，只出栈）
     */
    public void pop(Activity activity) {
        if (activity == null) return;
        if (mActivityStack != null) mActivityStack.remove(activity);
        // Removal comes first, so a destroyed activity still leaves the stack even though finish
        // is skipped for it.
        if (!activity.isFinishing() && !activity.isDestroyed()) activity.finish();
    }

    /**
     * 栈顶的 Activity
     */
    public Activity getCurrent() {
        return mActivityStack == null || mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }

    /**
     * 栈中第一个该类的 Activity
     */
    public Activity getActivity(Class<?> cls) {
        if (mActivityStack == null) return null;
        for (Activity activity : mActivityStack) {
            // The class must match exactly, so an instance of a subclass of cls is not returned.
            if (activity.getClass().equals(cls)) return activity;
        }
        return null;
    }

    /**
     * 关闭除该类以外的所有 Activity
     */
    public void popAllExceptCurrent(Class<?> cls) {
        if (mActivityStack == null) return;
        // Loops over a copy because pop removes entries from mActivityStack, and removing them
        // while looping over the live stack would break the loop.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            if (!activity.getClass().equals(cls)) pop(activity);
        }
    }
}
