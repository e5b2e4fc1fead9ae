/*
 * Shows a centered text-input popup prefilled with the given content, capped at maxLength
 * characters and titled with the given title. Confirm passes the typed text to
 * DictionInputListener and then closes; cancel only closes.
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.DictionInputListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public class DictionInputCenterPopup extends CenterPopupView {

    private AiWriteInputTextView mTvContent;
    private String mContent;
    private DictionInputListener dictionInputListener;
    private String title;
    private int maxLength;

    public DictionInputCenterPopup(@NonNull Context context, String title, String content, int maxLength, DictionInputListener dictionInputListener) {
        super(context);
        this.dictionInputListener = dictionInputListener;
        this.mContent = content;
        this.title = title;
        this.maxLength = maxLength;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_diction_input_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTvContent = findViewById(R.id.tv_content);
        // The cap is applied before the prefill, so the prefilled content is subject to the same
        // limit.
        mTvContent.setInputMaxLength(maxLength);
        if (!TextUtils.isEmpty(title)){
            mTvContent.setTitle(title);
            // A title containing "类型" gets a plain prompt. Any other title, such as "自定义风格", also
            // tells the user to separate entries with an ASCII comma.
            if (title.contains("类型")){
                mTvContent.setHint("请输入" + title);
            }else {
                mTvContent.setHint("请输入" + title + "，多个内容之间用逗号\",\"隔开");
            }
        }
        if (!TextUtils.isEmpty(mContent)){
            mTvContent.setText(mContent);
            // Puts the cursor after the prefilled text so that typing appends to it.
            mTvContent.getContentView().setSelection(mTvContent.getContentView().getText().length());
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (dictionInputListener != null){
                // The listener receives the text as typed, and the popup is dismissed whether or
                // not a listener is set.
                dictionInputListener.onConfirm(mTvContent.getText());
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
