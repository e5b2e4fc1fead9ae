/*
 * A title and content pair inflated from a layout. Tapping the content copies its current text to
 * the clipboard and shows a short toast.
 */
package com.dorratec.novel.widgets.write;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.novel.R;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ToastUtils;

public class AiWriteParamView extends RelativeLayout {


    //view
    private TextView mTvTitle;
    private TextView mTvContent;

    public AiWriteParamView(Context context) {
        super(context);
        initView(context);
    }

    public AiWriteParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局
        initView(context);
    }

    /**
     * Every constructor only inflates and reads no XML attributes, so the title and content start
     * as the layout defines them.
     */
    public AiWriteParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_detail_tip, this);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        // Reads the text at tap time, so it copies whatever the latest setContent call put there.
        mTvContent.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(context, mTvContent.getText().toString());
            ToastUtils.showShort("内容已复制");
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String text) {
        mTvContent.setText(text);
    }
}
