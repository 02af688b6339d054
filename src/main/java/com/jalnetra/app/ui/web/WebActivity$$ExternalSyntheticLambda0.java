package com.jalnetra.app.ui.web;

import com.jalnetra.app.widget.FlowGroupView;

/**
 * The listener NewsTabView sets: its tags report their own clicks once any listener is set.
 */
public final /* synthetic */ class WebActivity$$ExternalSyntheticLambda0 implements FlowGroupView.OnFlowClassifyClickListener {
    public /* synthetic */ WebActivity$$ExternalSyntheticLambda0(Object obj, int i) {
    }
}
