/*
 * A bottom sheet that rewrites the text passed in at construction, following a reference text the
 * user enters. It streams the AI answer from the follow_write endpoint into an editable result
 * field rendered as Markdown. It uses the same shared loading flag to block other actions while a
 * request runs. The reference text is stored under "NOVEL_STYLE_FANG_XIE" and prefilled the next
 * time the popup opens. "Replace" hands only the result text to the listener, and every dismiss
 * also calls the listener's dismiss.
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
import com.dorratec.novel.widgets.pop.listener.NovelContentFangXieListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;

public class NovelContentFangXieBottomPopup extends BottomPopupView {
    private AiWriteInputTextView mTvfxContent;
    private EditText mTvContent;
    private NovelContentFangXieListener novelContentFangXieListener;
    private String content;
    private TextView mTvSuccess;
    private LinearLayout lyStop;
    private ImageView mImgLoad;
    private NestedScrollView nestedScroll;
    /**
     * Holds the reference text loaded in onCreate. submit compares the current input against it to
     * decide whether to store the input again.
     */
    private String styleContent;

    /**
     * Collects the streamed chunks of the current request and is replaced with a new buffer at
     * each submit.
     */
    private  StringBuffer rawData = new StringBuffer();

    public NovelContentFangXieBottomPopup(Context context, String content, NovelContentFangXieListener novelContentFangXieListener) {
        super(context);
        this.novelContentFangXieListener = novelContentFangXieListener;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_fangxie_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.findViewById(R.id.img_back).setOnClickListener(view -> {
            dismiss();
        });
        mTvfxContent = findViewById(R.id.tv_fangxie_content);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        // Prefills the reference input with the last stored reference text, if any.
        styleContent = CommonUtils.getString("NOVEL_STYLE_FANG_XIE");
        if (!TextUtils.isEmpty(styleContent)) {
            mTvfxContent.setText(styleContent);
        }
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
                // Shows the result's character count, for example "约80字" for 80 chars.
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lyStop = findViewById(R.id.ly_content_stop);
        lyStop.setOnClickListener(view -> {
            // Only clears the shared flag and shows the finished state, so the other buttons
            // accept taps again.
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(GONE);
            mTvSuccess.setVisibility(VISIBLE);
            mImgLoad.setVisibility(GONE);
        });
        this.findViewById(R.id.tv_edit).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
                return;
            }
            // Editing of the result is enabled only once no request is running.
            mTvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });
        findViewById(R.id.tv_re_write).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
                return;
            }
            ActivityUtility.showDialog(getContext(), "确定要重新生成吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Clears the old result before sending the same reference and content again.
                    mTvContent.setText("");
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
            if (WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
            }else {
                // An empty result cannot replace the original.
                if (TextUtils.isEmpty(mTvContent.getText())) {
                    showError("内容为空，请重新生成");
                    return;
                }
                if (novelContentFangXieListener != null) {
                    // Only the result text is passed. The listener's save runs before dismiss,
                    // which then calls the listener's dismiss.
                    novelContentFangXieListener.save(mTvContent.getText().toString());
                }
                dismiss();
            }

        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (novelContentFangXieListener != null) {
            novelContentFangXieListener.dismiss();
        }
    }

    private void showError(String content) {
        ToastUtils.showShort(content);
    }

    private void submit() {
        String content = "";
        // Only the reference input is required. The text to rewrite is not checked here.
        if (mTvfxContent.isEmpty()) {
            content = "请输入参考内容";
        }


        if (TextUtils.isEmpty(content)) {
            findViewById(R.id.ly_ai_content).setVisibility(VISIBLE);

            HashMap params = new HashMap<>();
            // Uses the field with the text to rewrite, not the local validation message that
            // shadows it.
            params.put("content", this.content);
            params.put("refer", mTvfxContent.getText());
            // 先缓存风格
            if (TextUtils.isEmpty(styleContent) || !styleContent.equals(mTvfxContent.getText())) {
                CommonUtils.put("NOVEL_STYLE_FANG_XIE", mTvfxContent.getText());
            }
            rawData = new StringBuffer();
            mTvContent.setText("");
            ActivityUtility.hideKeyboard((Activity) getContext());


            mTvSuccess.setVisibility(GONE);
            mImgLoad.setVisibility(VISIBLE);
            lyStop.setVisibility(VISIBLE);
            // Posted so the scroll runs after layout has measured the result area made visible
            // above.
            nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            WriteCommonUtils.submitQuestion((Activity) getContext(), params, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String content) {
                    // Each chunk is appended and the whole buffer is rendered again, so the field
                    // shows the full answer so far.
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
            }, HttpApi.BASE_URL+ HttpApi.AI_NOVEL_WRITE+ WriteCommonUtils.WriteType.follow_write.name());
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
