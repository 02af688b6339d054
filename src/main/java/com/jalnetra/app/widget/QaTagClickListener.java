/*
 * Handles a click on one tag of a FlowGroupView. When the group has a QA listener, it resets the
 * group's children, shows the tag's entity in the listener's activity, and restyles the tapped tag
 * with the group's selected text colour and background.
 */
package com.jalnetra.app.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnetra.app.bean.QAEntity;
import com.jalnetra.app.ui.feedback.QAActivity;
import com.jalnetra.app.ui.feedback.QaClickListener;

public final class QaTagClickListener implements View.OnClickListener {
    public final FlowGroupView flowGroupView;
    public final QAEntity entity;
    public final TextView nameView;
    public final LinearLayout background;

    public QaTagClickListener(FlowGroupView flowGroupView, QAEntity qAEntity, TextView textView, LinearLayout linearLayout) {
        this.flowGroupView = flowGroupView;
        this.entity = qAEntity;
        this.nameView = textView;
        this.background = linearLayout;
    }

    /**
     * Does nothing while mOnFlowQAClickListener is null. That listener must be a
     * QaClickListener, or the cast throws.
     */
    @Override
    public final void onClick(View view) {
        if (flowGroupView.mOnFlowQAClickListener != null) {
            // Runs before the tapped tag is restyled, so the selected colour and background below
            // are applied after the reset.
            flowGroupView.resetChild();
            QAActivity.showQaContent(((QaClickListener) flowGroupView.mOnFlowQAClickListener).activity, entity);
            // selectTextRes is passed to ContextCompat.getColor as a colour resource id, resolved
            // through the group's context.
            nameView.setTextColor(ContextCompat.getColor(flowGroupView.getContext(), flowGroupView.selectTextRes));
            background.setBackgroundResource(flowGroupView.selectBgRes);
        }
    }
}
