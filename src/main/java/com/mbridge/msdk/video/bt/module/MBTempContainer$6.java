/*
 * Receives volume changes for an MBTempContainer: it logs each value and, only when d reports
 * isMraid and f_3 has an H5 end card view, forwards the volume to that view.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.u;
import com.mbridge.msdk.mbsignalcommon.mraid.d;

final class MBTempContainer$6 implements d.b {
    public final MBTempContainer this$0;

    public MBTempContainer$6(MBTempContainer container) {
        this.this$0 = container;
    }

    @Override
    public final void a(double volume) {
        u.d(MBTempContainer.a(), "volume is : " + volume);
        try {
            if (MBTempContainer.d(this.this$0).isMraid()) {
                if (this.this$0.f_3 == null || this.this$0.f_3.getH5EndCardView() == null) {
                    return;
                }
                this.this$0.f_3.getH5EndCardView().volumeChange(volume);
            }
        } catch (Exception e) {
            u.d(MBTempContainer.a(), e.getMessage());
        }
    }
}
