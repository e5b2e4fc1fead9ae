/*
 * Bottom sheet where the user pastes text, adds an optional requirement and receives an AI rewrite
 * that streams into an editable result box. submit() collects both inputs, resets the result
 * buffer, switches the views to a loading state and passes the request to
 * WriteCommonUtils.submitQuestion. Each streamed chunk is appended to rawData and the whole text
 * is rendered again as Markdown, and onWriteOver restores the finished state. The submit, edit,
 * regenerate and replace buttons all check a loading flag shared through WriteCommonUtils, which
 * the stop button and onDismiss clear. Replacing hands the source text and the formatted result to
 * the listener, and every dismiss also notifies it.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;

public class NovelContentRunSeBottomPopup extends BottomPopupView {
    private AiWriteInputTextView mTvRsyw;
    private AiWriteInputTextView mTvRsyq;
    private EditText mTvContent;
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    private NestedScrollView nestedScroll;
    private LinearLayout lyStop;
    /**
     * Holds every chunk of the current request. submit() replaces it, so text from an earlier run
     * never prefixes the new one.
     */
    private StringBuffer rawData = new StringBuffer();
    /**
     * Optional text to prefill the source input, set only by the three-argument constructor.
     */
    private String content;
    /**
     * May be null; both save and dismiss calls are guarded for that.
     */
    private NovelContentRunSeListener novelContentRunSeListener;

    public NovelContentRunSeBottomPopup(Context context, NovelContentRunSeListener novelContentRunSeListener) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
    }

    /**
     * Same as the two-argument form, but with content that prefills the source input when it is
     * non-empty.
     */
    public NovelContentRunSeBottomPopup(Context context, String content, NovelContentRunSeListener novelContentRunSeListener) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_runse_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(v -> dismiss());

        mTvRsyw = findViewById(R.id.tv_rsyw);
        mTvRsyq = findViewById(R.id.tv_prompt);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);

        // A null or empty content leaves the input as the layout defines it.
        if (!TextUtils.isEmpty(content)) {
            mTvRsyw.setText(content);
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Blocks a second request while one is still streaming, since both would append into
            // the same result box.
            if (WriteCommonUtils.isIsLoading()) {
                showError("\u8bf7\u7b49\u5f85\u8bf7\u6c42\u52a0\u8f7d\u7ed3\u675f\u518d\u64cd\u4f5c..");
                return;
            }
            submit();
        });


        // The input's clear icon is reused as a paste button: a tap replaces the input with the
        // current clipboard text instead of clearing it.
        mTvRsyw.setClearImg(R.mipmap.icon_paste);
        mTvRsyw.setClearClick(v -> mTvRsyw.setText(CommonUtils.getTextToClipboard(getContext())));

        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters of the result, not words, e.g. a 120-character result shows
                // 120 between the two fixed strings.
                mTvNum.setText("\u7ea6" + s.length() + "\u5b57");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lyStop = findViewById(R.id.ly_content_stop);
        // Clears the shared loading flag so the buttons work again, and shows the finished state
        // without waiting for onWriteOver.
        lyStop.setOnClickListener(v -> {
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
        });

        findViewById(R.id.tv_edit).setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("\u5185\u5bb9\u6b63\u5728\u751f\u6210\u4e2d..");
                return;
            }
            // Only unlocks the result box; the user's edits are what the replace button later
            // sends to the listener.
            mTvContent.setEnabled(true);
            showError("\u7f16\u8f91\u529f\u80fd\u5df2\u5f00\u542f\uff0c\u70b9\u51fb\u6587\u5b57\u5373\u53ef\u7f16\u8f91");
        });

        findViewById(R.id.tv_re_write).setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("\u5185\u5bb9\u6b63\u5728\u751f\u6210\u4e2d..");
                return;
            }
            // Regenerating discards the current result, so the user must confirm first; cancel
            // does nothing.
            ActivityUtility.showDialog(getContext(),
                    "\u786e\u5b9a\u8981\u91cd\u65b0\u751f\u6210\u5417\uff1f",
                    new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            mTvContent.setText("");
                            submit();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });


        });

        TextView mTvSubmit = findViewById(R.id.tv_submit);
        mTvSubmit.setText("\u66ff\u6362\u539f\u6587");
        mTvSubmit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("\u5185\u5bb9\u6b63\u5728\u751f\u6210\u4e2d..");
                return;
            }
            // Refuses to replace the source with an empty result, e.g. after a stop before any
            // chunk arrived.
            if (TextUtils.isEmpty(mTvContent.getText())) {
                showError("\u5185\u5bb9\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u751f\u6210");
                return;
            }
            if (novelContentRunSeListener != null) {
                // The raw source text and the result, wrapped in the novel_content_dialog_input
                // string template, go to the listener, which applies the replacement.
                novelContentRunSeListener.save(mTvRsyw.getText(),
                        getContext().getString(R.string.novel_content_dialog_input, mTvContent.getText().toString()));
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Overridden so every close path in this sheet, back image or replace button, also
        // notifies the listener after the popup is dismissed.
        super.dismiss();
        if (novelContentRunSeListener != null)
            novelContentRunSeListener.dismiss();
    }

    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void submit() {
        // An empty errorMsg means the input is valid; only an empty source input produces an
        // error.
        String errorMsg = mTvRsyw.isEmpty() ? "\u8bf7\u7c98\u8d34\u9700\u8981\u6da6\u8272\u7684\u5185\u5bb9" : "";
        if (TextUtils.isEmpty(errorMsg)) {
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);

            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("content", mTvRsyw.getText());
            dataMap.put("requirement", mTvRsyq.getText());

            // Resetting both the buffer and the text box means a regenerate starts from blank
            // output.
            rawData = new StringBuffer();
            mTvContent.setText("");


            // Casts the context to Activity here and in submitQuestion, so the sheet needs an
            // Activity context.
            ActivityUtility.hideKeyboard((Activity) getContext());
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            // Posted so the scroll runs after the newly shown result area has been laid out;
            // otherwise the scroll would use the old height.
            nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            // The loading image's drawable must be an AnimationDrawable for the cast above. The
            // request goes to BASE_URL + AI_NOVEL_WRITE followed by the name of the xsrs write
            // type.
            WriteCommonUtils.submitQuestion((Activity) getContext(), dataMap, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String content) {
                    // Chunks arrive in pieces, so the full text is rendered again each time, e.g.
                    // "He" then "llo" renders "He" and then "Hello".
                    rawData.append(content);
                    MarkDownUtils.setMarkdown(mTvContent, rawData.toString());
                }

                @Override
                public void onWriteOver() {
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.xsrs.name());
        } else {
            ToastUtils.showShort(errorMsg);
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared flag on close so a stream left running here does not block other
        // popups that check it.
        WriteCommonUtils.setIsLoading(false);
    }
}
