/*
 * Implements three a_2 callbacks for an MBTempContainer: a() calls the container's onPause and
 * reports status 1, while b() and a(String) call onResume and report status 2. Each builds a JSON
 * status object, Base64-encodes it and sends it through g.a() under the name
 * onFeedbackAlertStatusNotify, addressed with the container's d field.
 */
package com.mbridge.msdk.video.bt.module;

import android.util.Base64;

import com.mbridge.msdk.foundation.b.a_2;
import com.mbridge.msdk.foundation.controller.a;
import com.mbridge.msdk.foundation.tools.u;
import com.mbridge.msdk.mbsignalcommon.windvane.g;

import org.json.JSONObject;

final class MBTempContainer$5 implements a_2 {
    public final MBTempContainer this$0;

    public MBTempContainer$5(MBTempContainer container) {
        this.this$0 = container;
    }

    @Override
    public final void a() {
        this.this$0.onPause();
        String json;
        try {
            JSONObject statusObject = new JSONObject();
            // The status key is added only when a.e().g() is not null; otherwise the object stays
            // empty and "{}" is sent.
            if (a.e().g() != null) {
                statusObject.put("status", 1);
            }
            json = statusObject.toString();
        } catch (Throwable th) {
            u.a(MBTempContainer.a(), th.getMessage(), th);
            json = "";
        }
        // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
        g.a().a(this.this$0.d, "onFeedbackAlertStatusNotify", Base64.encodeToString(json.getBytes(), 2));
    }

    @Override
    public final void b() {
        this.this$0.onResume();
        String json;
        try {
            JSONObject statusObject = new JSONObject();
            if (a.e().g() != null) {
                statusObject.put("status", 2);
            }
            json = statusObject.toString();
        } catch (Throwable th) {
            u.a(MBTempContainer.a(), th.getMessage(), th);
            json = "";
        }
        g.a().a(this.this$0.d, "onFeedbackAlertStatusNotify", Base64.encodeToString(json.getBytes(), 2));
    }

    @Override
    public final void a(String str) {
        this.this$0.onResume();
        String json;
        try {
            JSONObject statusObject = new JSONObject();
            if (a.e().g() != null) {
                statusObject.put("status", 2);
            }
            json = statusObject.toString();
        } catch (Throwable th) {
            u.a(MBTempContainer.a(), th.getMessage(), th);
            json = "";
        }
        g.a().a(this.this$0.d, "onFeedbackAlertStatusNotify", Base64.encodeToString(json.getBytes(), 2));
    }
}
