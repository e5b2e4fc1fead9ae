/*
 * Shows a bottom popup that asks the AI writing service to continue the current novel text and
 * lets the user push the result back to the caller. The constructor stores the caller's listener,
 * the current body text, the outline and the novel id, and onCreate wires the buttons. submit
 * checks the inputs, builds the request map, clears the output field, starts the loading animation
 * and streams the reply into mTvContent through WriteCommonUtils.submitQuestion. Every action
 * button first checks the loading flag shared through WriteCommonUtils, and onDismiss resets that
 * flag to false. "填充到文末" passes the formatted text to the listener's save and then closes the
 * popup.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentXuXieListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 小说正文续写
 */
public class NovelContentXuXieBottomPopup extends BottomPopupView {

    /**
     * Existing body text, sent as "content"; submit refuses to run while it is null or empty.
     */
    private String content;
    /**
     * Sent as "outlineContent" with no check, so it may be null or empty.
     */
    private String outlineContent;
    /**
     * May be null; save and dismiss are called only after a null check.
     */
    private NovelContentXuXieListener novelContentXuXieListener;
    /**
     * Output field: cleared before each request, filled chunk by chunk, and made editable only
     * through the edit button.
     */
    private EditText mTvContent;
    private ImageView mImgLoad;
    /**
     * Plot setting input, required by submit and sent as "setUp".
     */
    private AiWriteInputTextView mTvQjsd;
    /**
     * Optional input, sent as "plot" even when empty.
     */
    private AiWriteInputTextView mTvBjgs;
    private long novelId;

    public NovelContentXuXieBottomPopup(@NonNull Context context, NovelContentXuXieListener novelContentXuXieListener, String content, String outlineContent, long novelId) {
        super(context);
        this.novelContentXuXieListener = novelContentXuXieListener;
        this.content = content;
        this.outlineContent = outlineContent;
        this.novelId = novelId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_content_xuxie_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Goes through the overridden dismiss, so the listener's dismiss is also called.
        findViewById(R.id.img_back).setOnClickListener(v -> dismiss());
        mTvQjsd = findViewById(R.id.tv_qjsd);
        mTvBjgs = findViewById(R.id.tv_bjgs);
        mTvContent = findViewById(R.id.tv_content);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // The loading flag is shared by all callers of WriteCommonUtils, so a request still
            // running from another screen also blocks this button.
            if(WriteCommonUtils.isIsLoading()){
                showError("请等待请求加载结束再操作..");
            }else{
                submit();
            }
        });
        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters, not words, and runs on every appended chunk too: 120
                // characters show "约120字".
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.tv_edit).setOnClickListener(v -> {
            if(WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
            }else{
                mTvContent.setEnabled(true);
                showError("编辑功能已开启，点击文字即可编辑");
            }

        });
        findViewById(R.id.tv_re_write).setOnClickListener(v -> {
            if(WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
            }else{
                // The confirm dialog guards against losing the current result; on confirm the
                // field is cleared and the same submit path runs.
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
            }

        });
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setText("填充到文末");
        tvSubmit.setOnClickListener(v -> {
            if(WriteCommonUtils.isIsLoading()){
                showError("内容正在生成中..");
            }else{
                // Blocks saving before any text exists, for example after a failed request.
                if(TextUtils.isEmpty(mTvContent.getText())){
                    showError("内容为空，请重新生成");
                }else{
                    if (novelContentXuXieListener != null) {
                        // The text is wrapped with the format string resource
                        // novel_content_dialog_input before the caller gets it.
                        novelContentXuXieListener.save(getContext().getString(R.string.novel_content_dialog_input,mTvContent.getText().toString()));
                    }
                    dismiss();
                }

            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared flag on close so other popups are not blocked by a request this one
        // started.
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    public void dismiss() {
        // Runs super first, then tells the listener, so every close path through dismiss (back,
        // save) reaches the caller.
        super.dismiss();
        if (novelContentXuXieListener != null) {
            novelContentXuXieListener.dismiss();
        }
    }
    private void showError(String errorStr){
        ToastUtils.showShort(errorStr);
    }
    private void submit() {
        String errorStr = "";
        // Checks run in this order, so when both inputs are missing only the plot-setting message
        // is shown.
        if(mTvQjsd.isEmpty()){
            errorStr = "请输入情节设定";
        }else if(TextUtils.isEmpty(content)){
            errorStr = "正文内容为空，请先生成正文";
        }
        if(TextUtils.isEmpty(errorStr)){
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);
            // Untyped map; novelId goes in as a boxed Long.
            Map map = new HashMap();
            map.put("content",content);
            map.put("outlineContent",outlineContent);
            map.put("setUp", mTvQjsd.getText());
            map.put("plot", mTvBjgs.getText());
            map.put("novelId", novelId);
            mTvContent.setText("");
            // The popup's context must be an Activity, or this cast and the one passed to
            // submitQuestion throw ClassCastException.
            ActivityUtility.hideKeyboard((Activity) getContext());
            mImgLoad.setVisibility(View.VISIBLE);
            // img_xuxie_load must hold an AnimationDrawable for this cast to succeed.
            AnimationDrawable ad = (AnimationDrawable) mImgLoad.getDrawable();
            ad.start();
            // The endpoint is BASE_URL + AI_NOVEL_WRITE followed by the enum name "xsxx".
            WriteCommonUtils.submitQuestion((Activity) getContext(),map,new WriteCommonUtils.OnWriteResult(){

                @Override
                public void onWriteResult(String msg) {
                    // Rebuilds the text from the field's current content plus the new chunk: "他走"
                    // then "进门" gives "他走进门".
                    mTvContent.setText(mTvContent.getText() +msg);
                }

                @Override
                public void onWriteOver() {
                    // INVISIBLE keeps the image's space in the layout, so the text does not shift
                    // when loading ends.
                    mImgLoad.setVisibility(View.INVISIBLE);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE + WriteCommonUtils.WriteType.xsxx.name());
        }else{
            // Shows the single validation message chosen above.
            ToastUtils.showShort(errorStr);
        }

    }

}
