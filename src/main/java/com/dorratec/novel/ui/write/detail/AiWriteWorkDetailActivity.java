/*
 * Shows one AI writing result in one of two modes chosen by the Intent. If a function bean is
 * passed, it streams a new generation: it reads the request map and JSON field definitions from
 * the Intent, submits the question, appends each chunk to the text view and renders the full text
 * as Markdown when streaming ends. Otherwise it asks the presenter for a saved record by id,
 * renders its answer, then chains a second request for the field definitions of its question type.
 * Both modes share the copy, save and share buttons, which act on the text view's current content.
 */
package com.dorratec.novel.ui.write.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.bean.AiWriteWorkBean;
import com.dorratec.novel.databinding.ActivityWriteDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.MarkDownUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.WriteDetailInfoBottomPopup;

import java.util.HashMap;
import java.util.List;

public class AiWriteWorkDetailActivity extends BaseActivity<AiWriteWorkDetailPresenter> implements AiWriteWorkDetailContract.View {
    /**
     * View binding created in getLayout and used by every other method, so getLayout must run
     * before initEventAndData.
     */
    private ActivityWriteDetailBinding ui;
    /**
     * Non-null only in the new-generation mode; share and save prefer its name as the file key
     * over the record title.
     */
    private AiWriteFunctionContentBean writeFunctionContentBean;

    private AiWriteWorkBean writeWorkBean;
    /**
     * Request map that produced the text; it comes from the Intent in the new-generation mode and
     * is parsed from the record's param JSON in the saved-record mode.
     */
    private HashMap params;
    private List<AiWriteParamsBean> paramsBeans;


    @Override
    public AiWriteWorkDetailPresenter getPresenter() {
        return new AiWriteWorkDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWriteDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(ui.commonToolbar);

        // Whether this extra is present decides the mode for the whole screen.
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("writeFunctionContentBean");
        if (writeFunctionContentBean != null) {
            ui.titleName.setText(writeFunctionContentBean.getName());
            ui.lyBottom.imgReWrite.setVisibility(View.VISIBLE);
            // In this mode the rewrite button just closes the screen, returning to whatever opened
            // it.
            ui.lyBottom.imgReWrite.setOnClickListener(view -> finish());

            params = (HashMap) getIntent().getSerializableExtra("param_bean");
            paramsBeans = new Gson().fromJson(getIntent().getStringExtra("paramsBeans"), new TypeToken<List<AiWriteParamsBean>>() {
            }.getType());

            // Streaming needs both the request map and a non-empty definition list; if either is
            // missing a confirm popup is shown and confirming it runs the back action.
            if (params == null || paramsBeans == null || paramsBeans.isEmpty()) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::onBackPressed));
            } else {
                //开始加载
                setStopView(true);

                // Cleared first because the streamed chunks are appended rather than set.
                ui.lyContent.tvContent.setText("");

                WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                    @Override
                    public void onWriteResult(String t) {
                        // Each partial result is appended, so the text grows as chunks arrive, and
                        // each change refreshes the length label.
                        ui.lyContent.tvContent.append(t);
                    }

                    @Override
                    public void onWriteOver() {
                        // The accumulated plain text is re-parsed as Markdown only once streaming
                        // has finished, so partial Markdown is never rendered.
                        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, ui.lyContent.tvContent.getText().toString());
                        setStopView(false);
                    }
                }, HttpApi.BASE_URL + HttpApi.AI_WRITE_CREATE + writeFunctionContentBean.getQuestionType());
            }
        } else {
            ui.lyBottom.imgReWrite.setVisibility(View.GONE);
            // In this mode the same "param_bean" key holds a long record id, with -1 used when it
            // is absent.
            mPresenter.loadDetail(mContext, getIntent().getLongExtra("param_bean", -1));
        }

        // Buttons are wired in both modes, after any streaming request has been started.
        initButtonClick();
    }


    /**
     * Switches between the generating state (stop bar and loading animation shown, bottom bar and
     * success mark hidden, text not selectable) and the finished state, which shows the reverse.
     */
    private void setStopView(boolean isLoading) {
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyBottomParent.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setTextIsSelectable(!isLoading);

        // Starting assumes the image's drawable is an AnimationDrawable, otherwise the cast
        // throws. Leaving loading, whether from the stop bar or from the end of streaming, clears
        // the shared loading flag in WriteCommonUtils.
        if (isLoading) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            //点击生成停止，或者生成完成
            WriteCommonUtils.setIsLoading(false);
        }

    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(AiWriteWorkBean bean) {
        writeWorkBean = bean;

        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, writeWorkBean.getAnswer());

        // The stored param string is parsed into a raw HashMap so it matches the map type used in
        // the new-generation mode.
        params = new Gson().fromJson(writeWorkBean.getParam(), new TypeToken<HashMap>() {
        }.getType());

        // The definitions request needs this record's question type, so it can only start after
        // the detail has loaded.
        mPresenter.loadParams(mContext, writeWorkBean.getQuestionType());

        ui.titleName.setText(writeWorkBean.getTitle());
    }

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> beans) {
        paramsBeans = beans;
        // The info menu is shown only once both the request map and its definitions exist, because
        // the popup needs both.
        if (params != null && paramsBeans != null) {
            ui.tvMenu.setVisibility(View.VISIBLE);
        }
    }

    protected void initButtonClick() {
        ui.lyContentStop.setOnClickListener(view -> {
            // Tapping the stop bar only switches the view to its finished state and clears the
            // shared loading flag.
            setStopView(false);
        });

        // The lambda reads the fields when tapped, so the popup gets whatever values the loads
        // have produced by then.
        ui.tvMenu.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new WriteDetailInfoBottomPopup(mContext, params, paramsBeans)));

        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The label shows the raw character count of the whole text. For example, 12
                // characters give "约12字", and the count is recalculated on every append and on the
                // Markdown re-render.
                ui.lyContent.tvNum.setText("约" + charSequence.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ui.lyContent.tvContent.setTextIsSelectable(true);

        ui.lyBottom.imgSave.setOnClickListener(view -> saveTextToFile());

        ui.lyBottom.imgCopy.setOnClickListener(view -> {
            // Copies the displayed plain text, without Markdown markup.
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("复制成功");
        });

        ui.lyBottom.imgShare.setOnClickListener(view -> shareContent());
    }

    private void shareContent() {
        // The key defaults to an empty string when neither bean is set, for example if sharing
        // happens before the detail has loaded.
        String key = "";
        if (writeFunctionContentBean != null) {
            key = writeFunctionContentBean.getName();
        } else if (writeWorkBean != null) {
            key = writeWorkBean.getTitle();
        }
        // A fixed label is prefixed to the shared text so it is marked as AI-generated.
        FileUtils.shareFile(mContext, "(AI生成)" + ui.lyContent.tvContent.getText().toString(), key);
    }

    private void saveTextToFile() {
        String key = "";
        if (writeFunctionContentBean != null) {
            key = writeFunctionContentBean.getName();
        } else if (writeWorkBean != null) {
            key = writeWorkBean.getTitle();
        }

        // A null Uri means the save failed, and the toast below reports that.
        Uri savePath = FileUtils.saveTextToFile(mContext, "(AI生成)" + ui.lyContent.tvContent.getText().toString(), key);

        ToastUtils.showShort(savePath != null ? "保存成功" : "保存失败");

        // The media scanner broadcast uses the returned Uri, so the saved file can be indexed for
        // other apps.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, savePath);
        mContext.sendBroadcast(scannerIntent);
    }


}
