/*
 * Adds no behaviour to DrawerLayout: each constructor passes straight through, covering creation
 * from code, the two-argument form the layout inflater calls, and one with a default style
 * attribute.
 */
package org.schabi.newpipe.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/** Used by layouts as the main layout's drawer. */
public class FocusAwareDrawerLayout extends DrawerLayout {
    public FocusAwareDrawerLayout(Context context) {
        super(context);
    }

    public FocusAwareDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusAwareDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
