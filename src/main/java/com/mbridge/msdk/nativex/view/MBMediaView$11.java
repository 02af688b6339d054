/*
 * Handles a view event for the MBMediaView it holds: it runs d when c is false, turns on e's sound
 * indicator and progress view, then takes one of three exits: h, i, or a followed by k's
 * adUserInteraction.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.u;
import com.mbridge.msdk.widget.a;

final class MBMediaView$11 extends a {
    public final MBMediaView this$0;

    public MBMediaView$11(MBMediaView mediaView) {
        this.this$0 = mediaView;
    }

    @Override
    public final void a(View view) {
        try {
            if (!MBMediaView.c(this.this$0)) {
                MBMediaView.d(this.this$0);
            }
            MBMediaView.e(this.this$0).showSoundIndicator(true);
            MBMediaView.e(this.this$0).showProgressView(true);
            if (MBMediaView.f(this.this$0) && !MBMediaView.c(this.this$0) && (MBMediaView.g(this.this$0) == null || MBMediaView.g(this.this$0).getParent() == null)) {
                // While the half loading view is visible or playback has stopped, the handler
                // returns early, so h is not run then.
                if (MBMediaView.e(this.this$0).halfLoadingViewisVisible() || !MBMediaView.e(this.this$0).isPlaying()) {
                    u.b("MBMediaView", "is loading or no playing return;");
                    return;
                }
                MBMediaView.h(this.this$0);
                return;
            }
            if (MBMediaView.c(this.this$0)) {
                u.b("MBMediaView", "fullScreenShowUI");
                MBMediaView.i(this.this$0);
                return;
            }
            // j is passed to a when present; otherwise the event view's own context is passed.
            if (MBMediaView.j(this.this$0) != null) {
                MBMediaView.a(this.this$0, MBMediaView.j(this.this$0));
            } else {
                MBMediaView.a(this.this$0, view.getContext());
            }
            if (MBMediaView.k(this.this$0) != null) {
                MBMediaView.k(this.this$0).adUserInteraction();
            }
        } catch (Throwable th) {
            // Any Throwable, including errors, is logged and swallowed so it never reaches the
            // caller.
            u.a("MBMediaView", th.getMessage(), th);
        }
    }
}
