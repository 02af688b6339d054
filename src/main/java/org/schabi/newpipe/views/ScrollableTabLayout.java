/*
 * Adds no behaviour to TabLayout: the three constructors pass straight through, covering creation
 * from code, the two-argument form the layout inflater calls, and one with a style attribute.
 */
package org.schabi.newpipe.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** Used by layouts as a tab strip. */
public class ScrollableTabLayout extends TabLayout {
    public ScrollableTabLayout(Context context) {
        super(context);
    }

    public ScrollableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
