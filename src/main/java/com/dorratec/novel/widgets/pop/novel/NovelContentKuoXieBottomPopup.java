/*
 * Shows a bottom popup that expands a passage of text through a streamed AI write request,
 * following the same flow as the rewrite popup but without any style choice. The original text
 * comes from the constructor or the clipboard, and an optional requirement field is sent with it
 * to the novel_extend endpoint. Streamed chunks collect in rawData and are rendered as markdown
 * into the result field, and a loading flag kept through WriteCommonUtils gates regenerate, edit
 * and replace. Replace hands the original and the formatted result to the listener before closing.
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

public class NovelContentKuoXieBottomPopup extends BottomPopupView {

    private NovelContentRunSeListener novelContentRunSeListener;
    /**
     * Collects the chunks of the current request; submit() starts a new buffer each run so earlier
     * output is dropped.
     */
    private StringBuffer rawData = new StringBuffer();
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    private LinearLayout lyStop;
    private AiWriteInputTextView mTvKxyw;
    private AiWriteInputTextView mTvKxyq;
    private NestedScrollView nestedScroll;
    private String content;

    public NovelContentKuoXieBottomPopup(Context context, String content, NovelContentRunSeListener novelContentRunSeListener) {
        super(context);
        this.novelContentRunSeListener = novelContentRunSeListener;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_kuoxie_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(view -> {
            this.dismiss();
        });

        // The original-text field uses the same tv_rsyw id as the rewrite layout, and tv_prompt
        // holds the expansion requirement.
        mTvKxyw = findViewById(R.id.tv_rsyw);
        mTvKxyq = findViewById(R.id.tv_prompt);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        if (!TextUtils.isEmpty(content))
            mTvKxyw.setText(content);
        // Blocks a new request while the shared loading flag is set, so two streams never write
        // into one result field.
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            submit();
        });
        //点击粘贴按钮
        mTvKxyw.setClearImg(R.mipmap.icon_paste);
        // Pasting replaces the whole original-text field with the clipboard contents.
        mTvKxyw.setClearClick(v -> mTvKxyw.setText(CommonUtils.getTextToClipboard(getContext())));

        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the result length in characters, e.g. 300 characters gives "约300字",
                // updating with each streamed render.
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        lyStop = findViewById(R.id.ly_content_stop);
        // Stopping clears the loading flag and shows the finished indicators; any further handling
        // of the request belongs to WriteCommonUtils.
        lyStop.setOnClickListener(view -> {
            WriteCommonUtils.setIsLoading(false);//停止请求
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
        });

        findViewById(R.id.tv_edit).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            mTvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });

        findViewById(R.id.tv_re_write).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }

            // After confirmation the result is cleared and the request is sent again with the
            // current inputs.
            ActivityUtility.showDialog(getContext(), "确定要重新生成吗？", new ConfirmCancelListener() {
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

        TextView button = findViewById(R.id.tv_submit);
        button.setText("替换原文");
        button.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // Replacing needs a finished request and non-empty result text.
            if (TextUtils.isEmpty(mTvContent.getText())) {
                showError("内容为空，请重新生成");
                return;
            }
            if (novelContentRunSeListener != null) {
                // The result is wrapped with the novel_content_dialog_input string resource before
                // it reaches the listener along with the original text.
                novelContentRunSeListener.save(mTvKxyw.getText(), getContext().getString(R.string.novel_content_dialog_input, mTvContent.getText().toString()));
            }
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener is told about every close made through dismiss(), including back and
        // replace.
        if (novelContentRunSeListener != null) novelContentRunSeListener.dismiss();
    }

    /*主要内容输入框*/
    private EditText mTvContent;


    private void showError(String content) {
        ToastUtils.showShort(content);
    }


    //提交数据
    private void submit() {
        // Only the original text is required; an empty requirement is still sent as an empty
        // value.
        String errMsg = mTvKxyw.isEmpty() ? "请粘贴需要扩写的内容" : "";
        if (TextUtils.isEmpty(errMsg)) {
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("xskxyw", mTvKxyw.getText());
            map.put("xskxyq", mTvKxyq.getText());
            rawData = new StringBuffer();
            mTvContent.setText("");
            // Both this cast and the one in the submit call require the popup to have an Activity
            // context.
            ActivityUtility.hideKeyboard((Activity) getContext());
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            // The scroll is posted so it runs after the result area shown above has been laid out;
            // the next line needs the loading image to hold an AnimationDrawable.
            nestedScroll.post(() -> nestedScroll.fullScroll(NestedScrollView.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();
            // The request goes to the base URL plus the write path plus the novel_extend type
            // name.
            WriteCommonUtils.submitQuestion((Activity) getContext(), map, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String content) {
                    rawData.append(content);
                    // The full buffer is rendered again on each chunk so markdown split across
                    // chunks still displays correctly.
                    MarkDownUtils.setMarkdown(mTvContent, rawData.toString());
                }

                @Override
                public void onWriteOver() {
                    // Only the indicators are reset here; the loading flag is left as it is.
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.novel_extend.name());
        } else {
            ToastUtils.showShort(errMsg);
        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared loading flag so it does not stay set once the popup has closed.
        WriteCommonUtils.setIsLoading(false);
    }
}
