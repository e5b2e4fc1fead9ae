/*
 * Empty-state view that inflates its layout into itself and shows the text from its empty XML
 * attribute. Clicks on the container go to an optional listener, and setEmptyContent can replace
 * the text later.
 */
package com.dorratec.novel.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.novel.R;

/**
 * 无数据时的空布局
 */
public class UITDEmptyView extends RelativeLayout {

    private TextView mTvText;
    private RelativeLayout mContainer;

    /**
     * Every constructor delegates to the (Context, AttributeSet, int) constructor, which inflates
     * the layout, so the fields are set however the view is built.
     */
    public UITDEmptyView(Context context) {
        this(context, null);
    }

    public UITDEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UITDEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.view_uitd_empty, this);
        mTvText = view.findViewById(R.id.tv_uitd_empty_text);
        mContainer = view.findViewById(R.id.rl_empty_container);

        // When there is no empty attribute, getString returns null and the text view shows
        // nothing; the TypedArray is recycled right after this single read and must not be used
        // again.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UITDEmptyView);
        mTvText.setText(a.getString(R.styleable.UITDEmptyView_empty));
        a.recycle();

        // The listener is read at click time, so it can be set after construction, and while it is
        // null a click does nothing.
        mContainer.setOnClickListener(v -> {
            if (onEmptyViewClickListener != null)
                onEmptyViewClickListener.onEmptyViewClicked();
        });
    }

    private OnEmptyViewClickListener onEmptyViewClickListener;

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        this.onEmptyViewClickListener = listener;
    }

    public void setEmptyContent(String emptyStr) {
        mTvText.setText(emptyStr);
    }

    public interface OnEmptyViewClickListener {
        void onEmptyViewClicked();
    }
}
