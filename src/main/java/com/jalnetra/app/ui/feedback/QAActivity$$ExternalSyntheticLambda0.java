package com.jalnetra.app.ui.feedback;

import com.jalnetra.app.bean.QAEntity;
import com.jalnetra.app.widget.FlowGroupView;

public final /* synthetic */ class QAActivity$$ExternalSyntheticLambda0 implements FlowGroupView.OnFlowQAClickListener {
    public final /* synthetic */ QAActivity f$0;

    public /* synthetic */ QAActivity$$ExternalSyntheticLambda0(QAActivity qAActivity) {
        this.f$0 = qAActivity;
    }

    @Override
    public final void itemBackClick(QAEntity entity) {
        QAActivity.$r8$lambda$gRcXdshK5JfRSE0egeS4fImCZoc(this.f$0, entity);
    }
}
