/*
 * A bottom sheet that sends the text in the upper input to the AI write endpoint for the aiclear
 * type and streams the answer into an editable result field rendered as Markdown.
 * WriteCommonUtils' loading flag is shared state: while it is set, submit, edit, regenerate and
 * replace refuse to act. Stop and onDismiss clear the flag. Each chunk is appended to rawData and
 * the whole buffer is rendered again. "Replace" gives the listener both the input text and the
 * result wrapped in a string resource.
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

public class NovelContentClearAiBottomPopup extends BottomPopupView {
    private AiWriteInputTextView mTvRsyw;
    private EditText mTvContent;
    private NovelContentRunSeListener novelContentRunSeListener;
    private String content;
    private TextView mTvSuccess;
    private LinearLayout lyStop;
    private ImageView mImgLoad;
    private NestedScrollView nestedScrollView;

    /**
     * Holds every streamed chunk of the current request. Each submit replaces it with a new
     * buffer, so a regenerate starts empty.
     */
    private StringBuffer rawData = new StringBuffer();

    public NovelContentClearAiBottomPopup(Context context, NovelContentRunSeListener novelContentRunSeListener, String content) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_clear_ai_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.findViewById(R.id.img_back).setOnClickListener(view -> {
            dismiss();
        });
        mTvRsyw = findViewById(R.id.tv_rsyw);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScrollView = findViewById(R.id.nestedScroll);
        // Prefills the input with the text the popup was opened with.
        if (!TextUtils.isEmpty(content)) {
            mTvRsyw.setText(content);
        }
        //设置粘贴按钮
        mTvRsyw.setClearImg(R.mipmap.icon_paste);
        // The input's clear icon is turned into a paste action that replaces the input text with
        // the clipboard text.
        mTvRsyw.setClearClick(view -> {
            String clipboard = CommonUtils.getTextToClipboard(getContext());
            mTvRsyw.setText(clipboard);
        });
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // Blocks a second request while one is running.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            submit();
        });
        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters of the result, so 120 chars shows "约120字".
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lyStop = findViewById(R.id.ly_content_stop);
        lyStop.setOnClickListener(view -> {
            // Only clears the shared flag and switches the indicators to the finished state, so
            // the other buttons accept taps again.
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(GONE);
            mTvSuccess.setVisibility(VISIBLE);
            mImgLoad.setVisibility(GONE);
        });
        this.findViewById(R.id.tv_edit).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // Editing of the result is enabled only once no request is running.
            mTvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });
        findViewById(R.id.tv_re_write).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            ActivityUtility.showDialog(getContext(), "确定要重新生成吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Clears the old result and resets the input's max height to 200, then resends
                    // the same input text.
                    mTvContent.setText("");
                    mTvRsyw.setInputMaxHeight(200);
                    submit();
                }

                @Override
                public void onCancel() {

                }
            });
        });

        TextView mTvSubmit = findViewById(R.id.tv_submit);
        mTvSubmit.setText("替换原文");
        mTvSubmit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // An empty result cannot replace the original.
                if (TextUtils.isEmpty(mTvContent.getText())) {
                    showError("内容为空，请重试");
                    return;
                }
                if (novelContentRunSeListener != null) {
                    // Passes the input text and the result formatted into the
                    // novel_content_dialog_input resource.
                    novelContentRunSeListener.save(mTvRsyw.getText(), getContext().getString(R.string.novel_content_dialog_input, mTvContent.getText().toString()));
                }
                dismiss();
            }

        });
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    private void showError(String content) {
        ToastUtils.showShort(content);
    }

    private void submit() {
        String content = "";
        // The local message doubles as the validation result: it stays empty only when the input
        // has text.
        if (mTvRsyw.isEmpty()) {
            content = "正文内容为空，请先去生成正文";
        }


        if (TextUtils.isEmpty(content)) {
            findViewById(R.id.ly_ai_content).setVisibility(VISIBLE);

            // The request body carries only the input text, under "content".
            HashMap params = new HashMap<>();
            params.put("content", mTvRsyw.getText());
            rawData = new StringBuffer();
            mTvContent.setText("");
            // The cast requires the popup's context to be an Activity.
            ActivityUtility.hideKeyboard((Activity) getContext());


            mTvSuccess.setVisibility(GONE);
            mImgLoad.setVisibility(VISIBLE);
            lyStop.setVisibility(VISIBLE);
            // Posted so the scroll runs after layout has measured the result area made visible
            // above.
            nestedScrollView.post(() -> nestedScrollView.fullScroll(View.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            WriteCommonUtils.submitQuestion((Activity) getContext(), params, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String content) {
                    // Each chunk is appended and the whole buffer is rendered again, so the field
                    // always shows the full answer so far.
                    rawData.append(content);
                    MarkDownUtils.setMarkdown(mTvContent, rawData.toString());
                }

                @Override
                public void onWriteOver() {
                    // Restores the finished state once the stream reports it is over.
                    mTvSuccess.setVisibility(VISIBLE);
                    mImgLoad.setVisibility(GONE);
                    lyStop.setVisibility(GONE);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.aiclear.name());
        } else {
            ToastUtils.showShort(content);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared flag on every dismiss, so a popup opened later is not blocked by a
        // request from this one.
        WriteCommonUtils.setIsLoading(false);
    }
}
