/*
 * Handles a view event for the MBMediaView it holds by calling a with the view's context and then,
 * if k is not null, k's adUserInteraction.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.mbridge.msdk.foundation.tools.u;
import com.mbridge.msdk.widget.a;

final class MBMediaView$4 extends a {
    public final MBMediaView val$a;

    public MBMediaView$4(MBMediaView mediaView) {
        this.val$a = mediaView;
    }

    @Override
    public final void a(View view) {
        try {
            MBMediaView.a(this.val$a, view.getContext());
            if (MBMediaView.k(this.val$a) != null) {
                MBMediaView.k(this.val$a).adUserInteraction();
            }
        } catch (Exception e) {
            u.d("MBMediaView", e.getMessage());
        }
    }
}
