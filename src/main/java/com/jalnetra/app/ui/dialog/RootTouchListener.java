package com.jalnetra.app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnetra.app.ui.videodetail.VideoDetailFragment;

/**
 * Touch listener that forwards each event to the fragment it holds, chosen by kind.
 */
public final class RootTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment owner;

    public RootTouchListener(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 goes to BaseDialog.handleTouch, any other value to VideoDetailFragment. owner must match
        // that type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((BaseDialog) this.owner).handleTouch(view, motionEvent);
            default:
                return VideoDetailFragment.consumeSheetTouch((VideoDetailFragment) this.owner, view, motionEvent);
        }
    }
}
