/*
 * Shows ClassifyEntity names as selectable tags in a wrapping FlowGroupView inflated from
 * view_news_tab, and reports tag clicks and clicks elsewhere on this view to one
 * OnItemClickListener. setData rebuilds every tag and styles the one at pos as selected. A tag
 * click repaints the tags itself, while setSelectPos repaints through FlowGroupView.setSelectPos.
 * mPos records the selected index, so selecting the same index again does nothing.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalnetra.app.R;
import com.jalnetra.app.bean.ClassifyEntity;
import com.jalnetra.app.ui.web.NewsTabClickListener;

import java.util.List;

public class NewsTabView extends ConstraintLayout {

    private FlowGroupView mFlowGroupView;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Changes through setData, setSelectPos and tag clicks.
     */
    private int mPos;

    public NewsTabView(@NonNull Context context) {
        this(context, null);
    }

    public NewsTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_news_tab, this);
        initView(view);
    }

    private void initView(View view) {
        mFlowGroupView = view.findViewById(R.id.flow);
    }

    private void notifyItemClick(ClassifyEntity entity) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(entity);
        }
    }

    private void notifyTouchOutside(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onTouchOutside();
        }
    }

    /**
     * These static entry points let code outside this class, such as NewsTabClickListener, reach
     * the private notify methods; the view argument is not passed on to the listener.
     */
    public static void dispatchTouchOutside(NewsTabView newsTabView, View view) {
        newsTabView.notifyTouchOutside(view);
    }

    public static void dispatchItemClick(NewsTabView newsTabView, ClassifyEntity entity) {
        newsTabView.notifyItemClick(entity);
    }

    /**
     * setData must run before setSelectPos or any click, because it assigns the four style
     * resources that FlowGroupView reads when repainting.
     */
    public void setData(List<ClassifyEntity> entities, int pos) {
        mPos = pos;
        mFlowGroupView.selectBgRes = R.drawable.bg_007_20;
        mFlowGroupView.selectTextRes = R.color.color_fff;
        mFlowGroupView.unSelectBgRes = R.drawable.bg_f5_20;
        mFlowGroupView.unSelectTextRes = R.color.color_666;
        mFlowGroupView.removeAllViews();
        for (int i = 0, size = entities.size(); i < size; i++) {
            ClassifyEntity entity = entities.get(i);
            int index = i;
            String name = entities.get(i).getName();
            // Inflating with a null parent drops the item root's layout attributes, so addView
            // gives it FlowGroupView's default wrap-content params.
            View view = LayoutInflater.from(mFlowGroupView.getContext()).inflate(R.layout.item_flow,
                    null);
            LinearLayout mLL_Flow_BG = view.findViewById(R.id.ll_flow_bg);
            ImageView iv_s = view.findViewById(R.id.iv_selected);
            TextView tv_name = view.findViewById(R.id.tv_flow_name);
            tv_name.setTextColor(ContextCompat.getColor(mFlowGroupView.getContext(),
                    pos == i ? mFlowGroupView.selectTextRes :
                            mFlowGroupView.unSelectTextRes));
            tv_name.setText(name);
            mLL_Flow_BG.setBackgroundResource(pos == i ? mFlowGroupView.selectBgRes :
                    mFlowGroupView.unSelectBgRes);
            iv_s.setVisibility(pos == i ? View.VISIBLE : View.GONE);
            // The handler acts only once a classify listener is set, which happens after this
            // loop. It clears every tag, stores and reports this index, then styles only this tag,
            // so one tag ends up looking selected.
            mLL_Flow_BG.setOnClickListener(v -> {
                if (mFlowGroupView.mOnFlowClassifyClickListener != null) {
                    mFlowGroupView.resetChild();
                    mPos = index;
                    notifyItemClick(entity);
                    tv_name.setTextColor(ContextCompat.getColor(mFlowGroupView.getContext(),
                            mFlowGroupView.selectTextRes));
                    mLL_Flow_BG.setBackgroundResource(mFlowGroupView.selectBgRes);
                    iv_s.setVisibility(View.VISIBLE);
                }
            });
            mFlowGroupView.addView(view);
        }
        mFlowGroupView.setOnFlowClassifyClickListener(new NewsTabClickListener(this, 8));
        // Clicks on this view that no tag consumes are reported as touches outside the tags.
        setOnClickListener(view -> notifyTouchOutside(view));
    }

    public void setSelectPos(int pos) {
        // After a tag click, mPos already holds that index, so a matching setSelectPos call does
        // nothing.
        if (mPos != pos) {
            mPos = pos;
            mFlowGroupView.setSelectPos(pos);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ClassifyEntity entity);

        void onTouchOutside();
    }
}
