/*
 * Adds no behaviour to ProgressBar: the three constructors pass straight through, covering
 * creation from code, the two-argument form the layout inflater calls, and one with a default
 * style attribute.
 */
package org.schabi.newpipe.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/** Used by layouts as the player's position bar. */
public class AnimatedProgressBar extends ProgressBar {
    public AnimatedProgressBar(Context context) {
        super(context);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
