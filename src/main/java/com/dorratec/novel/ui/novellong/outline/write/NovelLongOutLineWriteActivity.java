/*
 * Lets the user type or import an outline for a volume and submit it to the server for parsing.
 * Submitting cleans invisible characters from the text and posts it with the volume id through the
 * presenter. On success, a confirm popup leads to the outline list for the same volume. Text files
 * picked in the file chooser arrive as sticky TextFile events; files within the size limit are
 * read on a worker thread, and their content is put into the editor on the UI thread.
 */
package com.dorratec.novel.ui.novellong.outline.write;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityNovelLongOutlineWriteBinding;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.novel.outline.demo.TextOutlineDemoActivity;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.novel.diction.OutlineFormatCenterPopup;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NovelLongOutLineWriteActivity extends BaseNovelActivity<NovelLongOutLineWritePresenter>
        implements NovelLongOutLineWriteContract.View {
    private ActivityNovelLongOutlineWriteBinding ui;
    /**
     * Volume whose id is sent with the submitted outline, and which is passed on to the outline
     * list after success.
     */
    private NovelVolumeBean novelVolumeBean;

    @Override
    public NovelLongOutLineWritePresenter getPresenter() {
        return new NovelLongOutLineWritePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelLongOutlineWriteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.titleName.setText("我有大纲");
        initToolbar(ui.commonToolbar);

        // 获取章纲对象
        novelVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");
        if (novelVolumeBean == null) {
            ConfirmCenterPopup confirmCenterPopup = new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish);
            ActivityUtility.showDialog(mContext, confirmCenterPopup);
        }

        // 大纲参考
        ui.tvMenu.setOnClickListener(v -> {
            // Opens the sample outline screen and passes its title through "param_string".
            Params params = new Params("param_string", "大纲参考格式");
            ActivityUtility.switchTo((Context) mContext, TextOutlineDemoActivity.class, params);
        });

        // 开启AI答疑界面
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        // 大纲提交
        ui.tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ui.evContent.getText())) {
                showError("请输入大纲内容");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", novelVolumeBean.getId());
            // Removes zero-width and byte-order-mark characters (U+200B, U+200C, U+200D, U+2060,
            // U+FEFF) and turns non-breaking spaces (U+00A0) into plain spaces before sending; for
            // example, "a", U+00A0, "b" is sent as "a b".
            map.put("text", ui.evContent.getText().toString().replaceAll("[\\u200B\\u200C\\u200D\\u2060\\uFEFF]", "").replaceAll("\\u00A0", " "));
            mPresenter.outlineSubmit(mContext, map);
        });

        // TXT文件导入
        ui.tvFileInput.setOnClickListener(v -> ActivityUtility.switchTo((Context) mContext, FileChooseActivity.class));

        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the whole text against 20000; for example, 150
                // characters gives "150/20000".
                ui.tvNum.setText(s.toString().length() + "/20000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the outline format popup each time the screen is set up.
        ActivityUtility.showDialog(mContext, new OutlineFormatCenterPopup(mContext));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void outlineSubmitSuccess() {
        // Only after the user confirms the popup does the screen set RESULT_OK, open the outline
        // list with the same volume and finish.
        ConfirmCenterPopup confirmCenterPopup = new ConfirmCenterPopup(mContext, "大纲内容提交成功", () -> {
            // 回到章纲列表
            setResult(Activity.RESULT_OK);
            Params params = new Params("param_bean", novelVolumeBean);
            ActivityUtility.switchTo((Context) mContext, NovelLongOutlineListActivity.class, params);
            finish();
        });
        ActivityUtility.showDialog(mContext, confirmCenterPopup);
    }

    /**
     * Sticky delivery lets a file chosen while the file chooser was on top still reach this screen
     * once it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile textFile) {
        // The limit is 50 * 1024 = 51200, matching the 50KB message; a larger file is rejected
        // without being read.
        if (textFile.getSize() > 50 * 1024) {
            showError("文件大小超出50KB限制，请重新选择文件");
        } else {
            DialogUtils.showProgress(mContext, "开始解析..");
            // The file is read on a new thread rather than on the main thread; the progress dialog
            // stays up until a loadFile callback hides it.
            new Thread(() -> loadFile(UriUtils.getFileFromUri(mContext, textFile.getFileUri()))).start();
        }
        // Clearing every sticky event keeps the same file from being delivered again on the next
        // subscription.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Called from the worker thread; both callbacks switch to the UI thread before touching the
     * dialog or the editor, and an error text is shown in a popup.
     */
    private void loadFile(File file) {
        FileUtils.loadFileContent(file, new FileUtils.LoadContentListener() {
            @Override
            public void success(String content) {
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    ui.evContent.setText(content);
                });
            }

            @Override
            public void error(String e) {
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, e, null));
                });
            }
        });
    }

    /**
     * Submit failures appear in a popup dialog, whereas showError only shows a toast.
     */
    @Override
    public void outlineError(String msg) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
    }
}
