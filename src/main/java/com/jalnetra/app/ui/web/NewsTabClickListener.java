package com.jalnetra.app.ui.web;

import com.jalnetra.app.widget.FlowGroupView;

/**
 * The listener NewsTabView sets: its tags report their own clicks once any listener is set.
 */
public final class NewsTabClickListener implements FlowGroupView.OnFlowClassifyClickListener {
    public NewsTabClickListener(Object obj, int i) {
    }
}
