package com.jalnetra.app.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnetra.app.bean.QAEntity;
import com.jalnetra.app.ui.feedback.QAActivity;
import com.jalnetra.app.ui.feedback.QAActivity$$ExternalSyntheticLambda0;

public final /* synthetic */ class FlowGroupView$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ FlowGroupView f$0;
    public final /* synthetic */ QAEntity f$1;
    public final /* synthetic */ TextView f$2;
    public final /* synthetic */ LinearLayout f$3;

    public /* synthetic */ FlowGroupView$$ExternalSyntheticLambda1(FlowGroupView flowGroupView, QAEntity qAEntity, TextView textView, LinearLayout linearLayout) {
        this.f$0 = flowGroupView;
        this.f$1 = qAEntity;
        this.f$2 = textView;
        this.f$3 = linearLayout;
    }

    /**
     * Does nothing while mOnFlowQAClickListener is null. That listener must be a
     * QAActivity$$ExternalSyntheticLambda0, or the cast throws.
     */
    @Override
    public final void onClick(View view) {
        FlowGroupView flowGroupView = this.f$0;
        QAEntity qAEntity = this.f$1;
        TextView textView = this.f$2;
        LinearLayout linearLayout = this.f$3;
        if (flowGroupView.mOnFlowQAClickListener != null) {
            // Clearing all children first leaves only the clicked item styled as selected.
            // iv_selected stays hidden because it is not shown again here.
            flowGroupView.resetChild();
            QAActivity.$r8$lambda$gRcXdshK5JfRSE0egeS4fImCZoc(
                    ((QAActivity$$ExternalSyntheticLambda0) flowGroupView.mOnFlowQAClickListener).f$0, qAEntity);
            textView.setTextColor(ContextCompat.getColor(flowGroupView.getContext(), flowGroupView.selectTextRes));
            linearLayout.setBackgroundResource(flowGroupView.selectBgRes);
        }
    }
}
