/*
 * A centred popup with a title, one editable text field and confirm/close buttons. Confirm passes
 * the field's text to the listener and then dismisses. Three constructors choose what is
 * prefilled: content only, hint only, or hint plus content. Only the last one sets writeType to 1,
 * and only then are the hint and a 500-character limit applied in onCreate.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.AiWritePromptCancelListener;

public class AiWritePromptCenterPopup extends CenterPopupView {
    /** The confirmed text as submit(data), for callers that name it so. */
    public interface PromptListener extends AiWritePromptCancelListener {
        void submit(String data);

        @Override
        default void onConfirm(String content) {
            submit(content);
        }
    }

    private AiWritePromptCancelListener aiWritePromptCancelListener;
    private String title;
    private String mHint;
    /**
     * Stays 0 for the first two constructors and is set to 1 only by the four-text constructor,
     * which turns on the hint and the length limit.
     */
    private int writeType =0;
    private String mContent;

    public AiWritePromptCenterPopup(Context context, AiWritePromptCancelListener aiWritePromptCancelListener, String title, String mContent) {
        super(context);
        this.aiWritePromptCancelListener = aiWritePromptCancelListener;
        this.title = title;
        this.mContent = mContent;
    }

    public AiWritePromptCenterPopup(Context context, String title,String mHint, AiWritePromptCancelListener aiWritePromptCancelListener) {
        super(context);
        this.aiWritePromptCancelListener = aiWritePromptCancelListener;
        this.mHint = mHint;
        this.title = title;
     }

    public AiWritePromptCenterPopup(Context context,String title ,String hint, String content, AiWritePromptCancelListener aiWritePromptCancelListener) {
        super(context);
        this.aiWritePromptCancelListener = aiWritePromptCancelListener;
        this.title = title;
        this.mContent = content;
        this.mHint = hint;
        writeType = 1;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_write_prompt_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mTvTitle = findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(title)){
            // The title is parsed as HTML with a fixed suffix appended. An empty title leaves the
            // layout's default text.
            mTvTitle.setText(Html.fromHtml(title+"要求"));
        }
        EditText mTvContent = findViewById(R.id.tv_content);
        if(!TextUtils.isEmpty(mHint) && writeType==1) {
            mTvContent.setHint(mHint);
        }
        if(writeType==1){
            // Set before setText below, and a TextView applies its filters on setText too, so
            // prefilled content longer than 500 chars is also cut to 500.
            mTvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        }
        if (!TextUtils.isEmpty(mContent)){
            mTvContent.setText(mContent);
            // Puts the cursor at the end of the prefilled text, using its length after any
            // filtering.
            mTvContent.setSelection(mTvContent.getText().length());
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With a null listener, confirm only closes the popup.
            if (aiWritePromptCancelListener!=null){
                aiWritePromptCancelListener.onConfirm(mTvContent.getText().toString());
            }
            dismiss();
        });
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
    }
}
