/*
 * Adds no behaviour to RecyclerView: the three constructors pass straight through, covering
 * creation from code, the two-argument form the layout inflater calls, and one with a style
 * attribute.
 */
package org.schabi.newpipe.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Used by layouts as a list. */
public class NewPipeRecyclerView extends RecyclerView {
    public NewPipeRecyclerView(Context context) {
        super(context);
    }

    public NewPipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewPipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
