/*
 * Screen where the user types or imports an outline for a novel and submits it. The novel arrives
 * as the param_bean intent extra, and its id is sent with the cleaned text to the presenter. A
 * chosen text file arrives as a sticky EventBus TextFile, is read on a background thread and fills
 * the input box. After a successful submit, a new novel gets a choice between importing content
 * and opening the novel's detail page, while a follow-up outline only gets a confirmation. Both
 * paths set RESULT_OK and finish.
 */
package com.dorratec.novel.ui.novel.outline.write;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityNovelOutlineWriteBinding;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;
import com.dorratec.novel.ui.novel.outline.content.NovelContentInputActivity;
import com.dorratec.novel.ui.novel.outline.demo.TextOutlineDemoActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.diction.OutlineFormatCenterPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我有大纲
 */
public class NovelOutLineWriteActivity extends BaseNovelActivity<NovelOutLineWritePresenter> implements NovelOutLineWriteContract.View {

    private ActivityNovelOutlineWriteBinding ui;

    // 新小说 或者 已有小说后续补充
    private boolean isNewNovel = true;

    private NovelBean mNovel;

    @Override
    public NovelOutLineWritePresenter getPresenter() {
        return new NovelOutLineWritePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelOutlineWriteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("我有大纲");
        // 工具条
        initToolbar(ui.commonToolbar);
        // Defaults to true when the extra is absent, so callers adding to an existing novel must
        // pass false to get the simple confirmation.
        isNewNovel =  getIntent().getBooleanExtra("isNewNovel",true);
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        // Without a novel there is no id to submit against. The popup's confirm action finishes
        // the screen.
        if (mNovel == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish));
        }
        // 查看大纲范文
        ui.tvMenu.setOnClickListener(v -> {
            Params params = new Params("param_string", "大纲参考格式");
            ActivityUtility.switchTo((Context) mContext, TextOutlineDemoActivity.class,params);
        });
        //蒙层
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        // 提交大纲内容
        ui.tvSubmit.setOnClickListener(v -> {
            // TextUtils.isEmpty only rejects null or zero length, so text made only of spaces
            // still passes.
            if (TextUtils.isEmpty(ui.evContent.getText())) {
                showError("请输入大纲内容");
                return;
            }
            HttpParams params = new HttpParams();
            params.put("id",mNovel.getId());
            params.put("write","xs");
            // Removes zero-width characters (U+200B to U+200D, U+2060, U+FEFF) and turns
            // non-breaking spaces into plain spaces. For example, A, a non-breaking space, B and a
            // zero-width space are sent as "A B".
            params.put("text",ui.evContent.getText().toString().replaceAll("[\u200B-\u200D\u2060\uFEFF]", "").replaceAll("\\u00A0"," "));
            mPresenter.outlineSubmit(mContext,params);
        });

        // 文件解析
        ui.tvFileInput.setOnClickListener(v -> ActivityUtility.switchTo((Context) mContext,FileChooseActivity.class));

        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 code units, so 150 characters show as "150/20000".
                ui.tvNum.setText(s.toString().length() + "/20000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The outline format hint popup opens every time this screen starts.
        ActivityUtility.showDialog(mContext,new OutlineFormatCenterPopup(mContext));
    }

    /**
     * 提示消息
     *
     * @param error 提示内容
     */
    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void outlineError(String msg) {
        // Submit failures get a dialog that must be dismissed, instead of the short toast used by
        // showError.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
    }

    @Override
    public void outlineSubmitSuccess() {
        if (isNewNovel) {
            // 大纲内容提交成功
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ConfirmCancelCenterPopup(mContext, "大纲内容提交成功，请选择下一步", "去导入", "去查看", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            Params params = new Params("param_bean", mNovel);
                            ActivityUtility.switchTo((Context) mContext, NovelContentInputActivity.class, params);
                            // RESULT_OK tells the calling screen the outline was saved before this
                            // one closes.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            Params params = new Params("param_bean", mNovel);
                            ActivityUtility.switchTo((Context) mContext, NovelDetailActivity.class, params);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }))
                    .show();
        } else {
            ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext, "大纲内容提交成功", () -> {
                setResult(RESULT_OK);
                finish();
            }));
        }
    }

    /**
     * Being sticky, a file picked before this screen subscribed is still delivered. MAIN mode lets
     * the size toast and progress dialog touch the UI directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile msg) {
        // The limit is 1024 × 50 = 51200, the 50KB the message names. A size of 60000 is rejected
        // and no parsing starts.
        if (msg.getSize() > 1024 * 50) {
            showError("文件大小超出50KB限制，请重新选择文件");
        } else {
            DialogUtils.showProgress(mContext, "开始解析..");
            // The file is read on a new thread. Each callback wraps its work in runOnUiThread
            // before hiding the progress dialog or touching views.
            new Thread(() -> {
                FileUtils.loadFileContent(UriUtils.getFileFromUri(mContext, msg.getFileUri()), new FileUtils.LoadContentListener() {
                    @Override
                    public void success(String content) {
                        runOnUiThread(() -> {
                            DialogUtils.hideProgress();
                            ui.evContent.setText(content);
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
        }
        // Runs for both accepted and rejected files, clearing all sticky events so this file is
        // not delivered again to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
