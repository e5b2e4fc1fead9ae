/*
 * Lets the user type, paste or import the plain text of a volume for a long novel and submit it to
 * the server for parsing. The novel arrives as the "param_bean" extra, and only its id is sent,
 * together with the cleaned text. A TextFile picked in the file chooser reaches this screen as a
 * sticky EventBus event. It is read on a worker thread and fills the editor. The presenter reports
 * back through outlineSubmitSuccess or outlineError.
 */
package com.dorratec.novel.ui.novellong.volume.write;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityNovelVolumeWriteBinding;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.novel.outline.demo.TextOutlineDemoActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.novel.diction.VolumeFormatCenterPopup;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 写分卷
 */
public class NovelVolumeWriteActivity extends BaseNovelActivity<NovelVolumeWritePresenter> implements NovelVolumeWriteContract.View {

    private ActivityNovelVolumeWriteBinding ui;
    /**
     * Supplies only the id for the submit request.
     */
    private NovelLongBean mNovel;

    @Override
    public NovelVolumeWritePresenter getPresenter() {
        return new NovelVolumeWritePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelVolumeWriteBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("我有分卷");
        initToolbar(ui.commonToolbar);

        mNovel = (NovelLongBean) getIntent().getSerializableExtra("param_bean");
        if (mNovel == null) {
            // The dialog's confirm action closes the screen, while the setup below still runs
            // meanwhile.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> finish()));
        }

        ui.tvMenu.setOnClickListener(v -> {
            // Opens the reference-format demo page, passing a fixed identifier as "param_bean" and
            // the page title as "param_string".
            Params params = new Params("param_bean", "80918543618368");
            params.put("param_string", "分卷参考格式");
            ActivityUtility.switchTo((Context) mContext, TextOutlineDemoActivity.class, params);
        });

        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        ui.tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ui.evContent.getText())) {
                showError("请输入分卷内容");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("id", mNovel.getId());
                // Zero-width space, non-joiner and joiner, word joiner and byte order marks are
                // removed, and non-breaking spaces become ordinary spaces, so pasted text reaches
                // the server as plain characters.
                params.put("text", ui.evContent.getText().toString().replaceAll("[\\u200B\\u200C\\u200D\\u2060\\uFEFF]", "")
                        .replaceAll("\\u00A0", " "));
                mPresenter.outlineSubmit(mContext, params);
            }
        });
        // The picker's result is not read here; it comes back through onGetEventBus.
        ui.tvFileInput.setOnClickListener(v -> ActivityUtility.switchTo((Context) mContext, FileChooseActivity.class));
        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count against 20000, for example "135/20000"; the
                // submit handler only checks that the text is not empty.
                ui.tvNum.setText(s.toString().length() + "/20000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The format hint popup is shown every time the screen opens.
        ActivityUtility.showDialog(mContext, new VolumeFormatCenterPopup(mContext));
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void outlineSubmitSuccess() {
        // RESULT_OK is set and the screen closed only after the user confirms the popup.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "分卷内容提交成功", () -> {
            setResult(RESULT_OK);
            finish();
        }));
    }

    /**
     * Sticky delivery on the main thread means a TextFile posted before this subscriber registers
     * is still handed over, and on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile textFile) {
        // The limit is 50 * 1024 = 51200 bytes, so a file of exactly that size is accepted.
        if (textFile.getSize() <= 50 * 1024) {
            DialogUtils.showProgress(mContext, "开始解析..");
            // Reading runs off the main thread. Both callbacks switch back with runOnUiThread
            // because they touch views and dialogs.
            new Thread(() -> FileUtils.loadFileContent(UriUtils.getFileFromUri(mContext, textFile.getFileUri()), new FileUtils.LoadContentListener() {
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
            })).start();
        } else {
            showError("文件大小超出50KB限制，请重新选择文件");
        }
        // Clears every sticky event of any type, so the same file is not delivered again at the
        // next registration. This runs for accepted and rejected files alike.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void outlineError(String errorMsg) {
        // Submit failures show a dialog, unlike the toast used for validation messages.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, errorMsg, null));
    }
}
