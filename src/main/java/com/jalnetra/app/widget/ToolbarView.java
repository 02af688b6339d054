/*
 * Title bar with a back icon and a title, inflated from a layout into this RelativeLayout. The
 * constructor reads the title, the title colour, the back icon and an optional left text from
 * attributes and applies them. Clicks on the back icon go to a nested OnClickListener that the
 * caller sets. setTitle and setBackImageResource change the views afterwards.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalnetra.app.R;

public class ToolbarView extends RelativeLayout {

    public OnClickListener mOnClickListener;

    /**
     * This interface is nested, so inside this class OnClickListener means this type, and
     * setOnClickListener below overloads View's method rather than overriding it.
     */
    public interface OnClickListener {
        void itemBackClick();
    }

    public final TextView mTvTitle;

    public final ImageView mIvBack;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(context, R.layout.layout_toolbar, this);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mIvBack = rootView.findViewById(R.id.iv_back);

        TypedArray ta = context.obtainStyledAttributes(attrs, org.schabi.newpipe.R.styleable.ToolbarView);
        // Attributes are read by index in the ToolbarView styleable. The title and colour are
        // resource ids, and a default title string, colour and back icon apply when they are
        // unset.
        int title = ta.getResourceId(2, R.string.op_bar_empty_title);
        int titleColor = ta.getResourceId(3, R.color.color_222);
        int leftImgSrc = ta.getResourceId(0, R.mipmap.ic_back_black);
        String leftText = ta.getString(1);
        ta.recycle();

        mTvTitle.setText(context.getResources().getString(title));
        mTvTitle.setTextColor(ContextCompat.getColor(context, titleColor));
        mIvBack.setImageDrawable(ContextCompat.getDrawable(context, leftImgSrc));
        // 设置了左侧文字时隐藏返回图标
        mIvBack.setVisibility(!TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        // Back clicks are ignored until a listener is set.
        mIvBack.setOnClickListener(v -> {
            if (null != mOnClickListener) mOnClickListener.itemBackClick();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.mTvTitle.setText(title);
    }

    /**
     * Takes a Drawable directly, not a resource id.
     */
    public void setBackImageResource(Drawable resId) {
        this.mIvBack.setImageDrawable(resId);
    }
}
