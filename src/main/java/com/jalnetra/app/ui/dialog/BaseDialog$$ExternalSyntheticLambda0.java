package com.jalnetra.app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnetra.app.ui.videodetail.VideoDetailFragment;

/**
 * Touch listener that forwards each event to the fragment it holds, chosen by $r8$classId.
 */
public final /* synthetic */ class BaseDialog$$ExternalSyntheticLambda0 implements View.OnTouchListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Fragment f$0;

    public /* synthetic */ BaseDialog$$ExternalSyntheticLambda0(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 goes to BaseDialog.handleTouch, any other value to VideoDetailFragment. f$0 must match
        // that type, or the cast throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return ((BaseDialog) this.f$0).handleTouch(view, motionEvent);
            default:
                return VideoDetailFragment.$r8$lambda$XoNJks8HPRZaIwSxTkuezr206Us((VideoDetailFragment) this.f$0, view, motionEvent);
        }
    }
}
