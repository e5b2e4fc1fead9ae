/*
 * Collects how many volumes (1 to 5) to continue a novel by, can stream AI-generated continuation
 * text for that count into an input view, and hands the text and count back through
 * OutlineContentXuXieListener. The count field is clamped as the user types. The action registered
 * on the input view builds a request from the count and novelId, then appends each streamed chunk
 * to that same view until the stream reports it is over. The stop control and dismiss both clear
 * the shared loading flag in WriteCommonUtils, so closing the popup mid-stream also resets that
 * flag.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.listener.OutlineContentXuXieListener;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import java.util.HashMap;
import java.util.Map;

public class VolumeContentXuXieBottomPopup extends BottomPopupView {

    /**
     * When false, the generation view is hidden in onCreate, leaving only the count field and the
     * submit button.
     */
    private boolean isShowContentView;
    private LinearLayout lyStop;
    private long novelId;
    private AiWriteInputTextView mTvQjsd;
    private EditText mTvOutlineNum;
    private OutlineContentXuXieListener outlineContentXuXieListener;

    public VolumeContentXuXieBottomPopup(@NonNull Context context, long novelId, boolean isShowContentView, OutlineContentXuXieListener outlineContentXuXieListener) {
        super(context);
        this.novelId = novelId;
        this.isShowContentView = isShowContentView;
        this.outlineContentXuXieListener = outlineContentXuXieListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_volume_content_xuxie_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_back).setOnClickListener(v -> dismiss());
        mTvQjsd = findViewById(R.id.tv_qjsd);
        mTvQjsd.setVisibility(isShowContentView ? View.VISIBLE : View.GONE);
        mTvOutlineNum = findViewById(R.id.tv_outline_num);
        lyStop = findViewById(R.id.ly_content_stop);
        // Stopping clears the shared flag and hides the loading state, but only onWriteOver turns
        // editing of the output view back on.
        lyStop.setOnClickListener(v -> {
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvQjsd.setLoading(false);
        });
        mTvOutlineNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An out-of-range value is replaced and the cursor moved to the end. For example,
                // typing "7" becomes "5" with a toast; the replacement fires this callback again
                // with "5", which is in range, so it stops there. Text that does not parse as an
                // int, such as a number past Integer.MAX_VALUE, is only logged and left as typed.
                if (ValidUtils.isValid(s)) {
                    try {
                        int num = Integer.parseInt(s.toString());
                        if (num < 1) {
                            mTvOutlineNum.setText("1");
                            showError("最少生成1卷，已自动更正");
                            mTvOutlineNum.setSelection(mTvOutlineNum.getText().length());
                        } else if (num > 5) {
                            mTvOutlineNum.setText("5");
                            showError("最多生成5卷，已自动更正");
                            mTvOutlineNum.setSelection(mTvOutlineNum.getText().length());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvQjsd.setTvBangXie(true, () -> {
            if (TextUtils.isEmpty(mTvOutlineNum.getText())) {
                showError("请输入续写分卷数量");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            // The count is sent as the raw field text, not as a parsed number.
            map.put("num", mTvOutlineNum.getText().toString());
            map.put("novelId", novelId);

            // Clearing the output and disabling editing before the stream starts keeps old text
            // out of the appends in onWriteResult and stops the user typing into text that is
            // still being built.
            mTvQjsd.setText("");
            mTvQjsd.setEditEnable(false);
            // The cast requires the popup to be shown with an Activity context; any other Context
            // type throws ClassCastException here.
            ActivityUtility.hideKeyboard((Activity) getContext());
            mTvQjsd.setLoading(true);
            lyStop.setVisibility(View.VISIBLE);
            //启动输出流
            WriteCommonUtils.submitQuestion((Activity) getContext(), map, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String str) {
                    // Each chunk is appended to the current text, so the result builds up in
                    // arrival order.
                    mTvQjsd.setText(mTvQjsd.getText() + str);
                }

                @Override
                public void onWriteOver() {
                    mTvQjsd.setLoading(false);
                    lyStop.setVisibility(View.GONE);
                    mTvQjsd.setEditEnable(true);
                }
            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + WriteCommonUtils.WriteType.series_continue_plot.name());
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String tipContent = "";
            if (TextUtils.isEmpty(mTvOutlineNum.getText())) {
                tipContent = "请输入续写分卷数";
            }
            if (TextUtils.isEmpty(tipContent)) {
                try {
                    // The popup is dismissed before save is called. If the count fails to parse,
                    // the exception is logged and the popup closes without save being called.
                    // Empty output is passed on as "无".
                    dismiss();
                    outlineContentXuXieListener.save(TextUtils.isEmpty(mTvQjsd.getText()) ? "无" : mTvQjsd.getText(), Integer.parseInt(mTvOutlineNum.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                showError(tipContent);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs for both the back arrow and submit, so the listener is notified and the loading
        // flag is reset on each of these exits.
        if (outlineContentXuXieListener != null){
            outlineContentXuXieListener.dismiss();
        }
        WriteCommonUtils.setIsLoading(false);
    }

    private void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
