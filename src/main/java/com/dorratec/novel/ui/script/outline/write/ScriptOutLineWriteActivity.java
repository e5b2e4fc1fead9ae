/*
 * Lets the user type or import an outline for the script passed in the intent and submit it.
 * Submit cleans the text and hands it to the presenter, which calls back outlineSubmitSuccess or
 * outlineError. Imported text arrives as a sticky TextFile event in onGetEventBus, which reads
 * small files on a worker thread and fills the editor. After a successful submit, a dialog offers
 * to go on to the chapter outline screen with the same script.
 */
package com.dorratec.novel.ui.script.outline.write;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityScriptOutlineWriteBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.ui.script.zhanggang.ScriptZhangGangActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.diction.ScriptOutlineFormatCenterPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScriptOutLineWriteActivity extends BaseNovelActivity<ScriptOutLineWritePresenter> implements ScriptOutLineWriteContract.View {
    /**
     * Assigned as a side effect of getLayout; every other method here reads it, so they rely on
     * getLayout having run first.
     */
    private ActivityScriptOutlineWriteBinding ui;

    @Override
    public ScriptOutLineWritePresenter getPresenter() {
        return new ScriptOutLineWritePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityScriptOutlineWriteBinding.inflate(getLayoutInflater());
    }

    /**
     * Script from the param_bean extra; its id is sent with the outline, and the object is
     * forwarded to the chapter outline screen.
     */
    private ScriptBean mScript;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("我有大纲");
        initToolbar(ui.commonToolbar);

        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        if (mScript == null) {
            // A missing script raises a popup whose confirm action finishes this screen.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish));
        }

        ui.tvMenu.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "大纲标准格式");
            params.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "168921292427792");
            params.put("param_bean", "70746522759489");
            ActivityUtility.switchTo((Context) mContext, WebViewActivity.class, params);
        });

        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        ui.tvSubmit.setOnClickListener(v -> {
            // isEmpty is true for null or zero length, so text made only of spaces still passes.
            if (TextUtils.isEmpty(ui.evContent.getText())) {
                showError("请输入大纲内容");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("id", mScript.getId());
            params.put("text", ui.evContent.getText().toString()
                    .replaceAll("[\u200b\u200c\u200d\u2060\ufeff]", "")
                    .replaceAll("\\u00A0", " "));
            mPresenter.outlineSubmit(mContext, params);
        });
        // No result is read back from the chooser here; file text enters only through
        // onGetEventBus.
        ui.tvFileInput.setOnClickListener(v -> ActivityUtility.switchTo((Context) mContext, FileChooseActivity.class));

        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length in UTF-16 chars against 20000, e.g. "153/20000"; the watcher
                // only displays the count and does not cut the text.
                ui.tvNum.setText(s.toString().length() + "/20000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ActivityUtility.showDialog(mContext, new ScriptOutlineFormatCenterPopup(mContext));
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void outlineSubmitSuccess() {
        // Both choices return RESULT_OK and close this screen; confirm first opens the chapter
        // outline screen with the script and the param_string extra this screen was started with.
        ActivityUtility.showDialog(mContext, "大纲内容提交成功，马上去写章纲？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                Params params = new Params("param_bean", mScript);
                params.put("param_string", getIntent().getStringExtra("param_string"));
                ActivityUtility.switchTo((Context) mContext, ScriptZhangGangActivity.class, params);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Sticky delivery hands over a TextFile posted before this screen subscribed; MAIN keeps the
     * handler on the UI thread so the progress dialog and toast can be shown directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile event) {
        // The limit is 50 * 1024 = 51200 and inclusive: a size of 51200 is parsed, 51201 gets a
        // toast.
        if (event.getSize() <= 50 * 1024) {
            // 小于50KB
            DialogUtils.showProgress(mContext, "开始解析..");
            new Thread(() -> {//执行耗时操作，不要在主线程执行
                FileUtils.loadFileContent(UriUtils.getFileFromUri(mContext, event.getFileUri()), new FileUtils.LoadContentListener() {
                    @Override
                    public void success(String text) {
                        // The callbacks may run off the UI thread, so hiding the progress dialog
                        // and touching views is posted back with runOnUiThread.
                        runOnUiThread(() -> {
                            DialogUtils.hideProgress();
                            ui.evContent.setText(text);
                        });
                    }

                    @Override
                    public void error(String error) {
                        runOnUiThread(() -> {
                            DialogUtils.hideProgress();
                            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, error, null));
                        });
                    }
                });
            }).start();
        } else {
            showError("文件大小超出50KB限制，请重新选择文件");
        }
        // Clears every sticky event of any type, for accepted and rejected files alike, so the
        // same file is not delivered again to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void outlineError(String error) {
        // Server failures appear in a popup with no confirm action.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, error, null));
    }
}
