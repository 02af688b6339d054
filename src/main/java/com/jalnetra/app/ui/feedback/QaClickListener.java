/*
 * Passes a Q&A category click from FlowGroupView to QAActivity.showQaContent, together with the
 * activity it holds.
 */
package com.jalnetra.app.ui.feedback;

import com.jalnetra.app.bean.QAEntity;
import com.jalnetra.app.widget.FlowGroupView;

public final class QaClickListener implements FlowGroupView.OnFlowQAClickListener {
    public final QAActivity activity;

    public QaClickListener(QAActivity qAActivity) {
        this.activity = qAActivity;
    }

    @Override
    public final void itemBackClick(QAEntity entity) {
        // The held activity is passed explicitly because showQaContent is static.
        QAActivity.showQaContent(this.activity, entity);
    }
}
