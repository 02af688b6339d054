/*
 * Arranges child views left to right in rows, starting a new row when the next child would pass
 * the measured width, and styles those children as selectable tags. onMeasure splits the children
 * into row lists kept in mViews and computes the total height. onLayout then reads those rows to
 * place each child, so it depends on the measure pass having run first. resetChild and
 * setSelectPos recolor children by looking up fixed view ids inside each one, using the four
 * resource fields the owner assigns beforehand.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnetra.app.R;
import com.jalnetra.app.bean.QAEntity;

import java.util.ArrayList;
import java.util.List;

public class FlowGroupView extends ViewGroup {
    /**
     * Color resource ids for tag text and drawable resource ids for tag backgrounds.
     * ContextCompat.getColor and setBackgroundResource receive them directly, so they must be set
     * before resetChild or setSelectPos runs.
     */
    public int unSelectTextRes;
    public int selectTextRes;
    public int selectBgRes;
    public int unSelectBgRes;

    public FlowGroupView(Context context) {
        this(context, null);
    }

    public FlowGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowGroupView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rows built by onMeasure, each a list of child views in add order, which onLayout walks to
     * position the children.
     */
    public ArrayList mViews = new ArrayList<>();
    public ArrayList mLineHeight = new ArrayList<>();
    public ArrayList lineViews = new ArrayList<>();
    /**
     * When false, measuring stops at the first child that overflows the width, so only the first
     * row is kept in mViews and later children get no position in onLayout.
     */
    public boolean isNextLine = true;

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineTop = 0;
        //多行
        for (int i = 0, size = mViews.size(); i < size; i++) {
            List lineViews = (List) mViews.get(i);
            int lineHeight = 0;
            int lastLeft;
            //一排
            for (int j = 0, jsize = lineViews.size(), lastLeft1 = 0; j < jsize; j++) {
                View child = (View) lineViews.get(j);
                int left = lastLeft1;
                int top = lineTop;
                int right = left + child.getMeasuredWidth();
                int bottom = top + child.getMeasuredHeight();
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                child.layout(left, top, right, bottom);
                lastLeft = right;
                lastLeft1 = lastLeft;
            }
            // The next row starts below this one by the height of its tallest child.
            lineTop += lineHeight;
        }
    }

    /**
     * Example with width 300 and children 100, 150 and 120 wide, all 40 high: the first two share
     * a row, the third wraps, and height ends at 80. Each row adds only the height of its tallest
     * child.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViews.clear();
        lineViews.clear();
        mLineHeight.clear();
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int count = 0;
        int lineWidth = 0;
        int height = 0;//总高
        int childCount = getChildCount();
        int lastHeight = 0;
        int rowHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int childWidth = childView.getMeasuredWidth();
            lastHeight = childView.getMeasuredHeight();
            // Every child's height is added here and then trimmed below when it shares a row.
            height += childView.getMeasuredHeight();
            lineWidth += childWidth;
            // Wrap case: the current row is closed and the overflowing child starts the next row
            // with its own width; when wrapping is off, its already added height is taken back
            // before stopping.
            if (lineWidth > selfWidth) {
                if (!isNextLine) {
                    height -= lastHeight;
                    break;
                }
                mViews.add(lineViews);
                //每行行高
                mLineHeight.add(lastHeight);
                lineViews = new ArrayList<View>();
                lineWidth = childWidth;
                rowHeight = 0;
            } else if (++count >= 2) {
                //同一行后续的子项只增加超出行高的部分
                height -= Math.min(lastHeight, rowHeight);
            }
            // rowHeight is the tallest child so far in the current row, so a later child in the
            // same row adds only the part above it; for example, heights 40 then 60 give 40 + 60 −
            // 40 = 60.
            rowHeight = Math.max(rowHeight, lastHeight);
            lineViews.add(childView);
        }
        // The last row never overflows, so it is added here; with no children this leaves one
        // empty row and a height of 0.
        mLineHeight.add(lastHeight);
        mViews.add(lineViews);
        setMeasuredDimension(selfWidth, height);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches always reach the child tags and their click listeners.
        return false;
    }

    public OnFlowClassifyClickListener mOnFlowClassifyClickListener;

    public OnFlowQAClickListener mOnFlowQAClickListener;

    public void setOnFlowClassifyClickListener(OnFlowClassifyClickListener mOnFlowClassifyClickListener) {
        this.mOnFlowClassifyClickListener = mOnFlowClassifyClickListener;
    }

    public void setOnFlowQAClickListener(OnFlowQAClickListener mOnFlowQAClickListener) {
        this.mOnFlowQAClickListener = mOnFlowQAClickListener;
    }

    public OnFlowQAClickListener getOnFlowQAClickListener() {
        return mOnFlowQAClickListener;
    }

    /**
     * Has no methods; NewsTabView only checks whether one is set before reacting to tag clicks.
     */
    public interface OnFlowClassifyClickListener {
    }

    public interface OnFlowQAClickListener {
        void itemBackClick(QAEntity entity);
    }


    /**
     * Each child must contain views with ids ll_flow_bg, tv_flow_name and iv_selected, as the
     * item_flow tags added by NewsTabView do; otherwise findViewById returns null and the calls
     * fail.
     */
    public final void resetChild() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LinearLayout mLL_Flow_BG = (LinearLayout) view.findViewById(R.id.ll_flow_bg);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_flow_name);
            ImageView iv_s = (ImageView) view.findViewById(R.id.iv_selected);
            tv_name.setTextColor(ContextCompat.getColor(getContext(), unSelectTextRes));
            mLL_Flow_BG.setBackgroundResource(unSelectBgRes);
            iv_s.setVisibility(View.GONE);
        }
    }

    /**
     * Paints every child unselected, then selects the child at pos; a pos outside 0 to childCount
     * − 1 leaves all children unselected.
     */
    public void setSelectPos(int pos) {
        resetChild();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LinearLayout mLL_Flow_BG = (LinearLayout) view.findViewById(R.id.ll_flow_bg);
            ImageView iv_s = (ImageView) view.findViewById(R.id.iv_selected);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_flow_name);
            tv_name.setTextColor(ContextCompat.getColor(getContext(), pos == i ? selectTextRes : unSelectTextRes));
            mLL_Flow_BG.setBackgroundResource(pos == i ? selectBgRes : unSelectBgRes);
            iv_s.setVisibility(pos == i ? View.VISIBLE : View.GONE);
        }
    }

}
