/*
 * Form for submitting text to the AI service. The user picks three options, a type, a version and
 * a level, and then types the text or imports it from a file. submit checks that nothing is
 * missing, maps each chosen label to its request value and passes the bean to the presenter. On
 * success the screen opens the detail screen and closes itself. At setup it also asks the
 * presenter for the remaining character count, and it takes imported file text from a sticky
 * TextFile event, reading the file on a background thread.
 */
package com.dorratec.novel.ui.aixh.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityAixhCreateBinding;
import com.dorratec.novel.ui.aixh.detail.AixhDetailActivity;
import com.dorratec.novel.ui.aixh.list.AixhListActivity;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.user.vip.VipOpenActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.DateUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.StringUtil;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.widgets.pop.AixhPromptCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AixhCreateActivity extends BaseActivity<AixhCreatePresenter> implements AixhCreateContract.View {

    private ActivityAixhCreateBinding ui;
    // Display labels and the request values at the same index
    public static List<String> mListGjlx = Arrays.asList("小说", "剧本", "公众号", "头条", "小红书");
    /**
     * The last three labels all map to "media", so only the first two types send a distinct value.
     */
    public static List<String> mListGjlxValue = Arrays.asList("novel", "script", "media", "media", "media");

    public static List<String> mListXhbb = Arrays.asList("偏向低AI率", "偏向自然表达");
    public static List<String> mListXhbbValue = Arrays.asList("v2", "v3");

    public static List<String> mListGxqd = Arrays.asList("极低", "低", "中", "高", "极高");
    /**
     * These level strings are parsed to int in submit. For example, "中" sits at index 2, maps to
     * "3" and is sent as 3.
     */
    public static List<String> mListGxqdValue = Arrays.asList("1", "2", "3", "4", "5");

    @Override
    public AixhCreatePresenter getPresenter() {
        return new AixhCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAixhCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.tvMenu.setOnClickListener(v -> {
            ActivityUtility.switchTo((Context) mContext, AixhListActivity.class);
        });
        // Each selector gets the display labels. The label chosen is read back with getChooseStyle
        // and mapped to its value in submit.
        ui.lyGjlx.setStyleData(mListGjlx);
        ui.lyXhbb.setStyleData(mListXhbb);
        ui.lyGxqd.setStyleData(mListGxqd);

        ui.imgPrompt.setOnClickListener(v -> {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCustom(new AixhPromptCenterPopup(mContext, false)).show();
        });

        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 10000. For example, 250 characters display as
                // "250/10000".
                ui.tvNum.setText(s.length() + "/10000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ui.imgClear.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "清空后内容将不可恢复，确认清空吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.evContent.setText("");
                }

                @Override
                public void onCancel() {

                }
            });
        });

        ui.imgBuy.setOnClickListener(v -> {
            // Opens the VIP screen with param_int set to 2.
            Params params = new Params("param_int", 2);
            ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class, params);
        });

        ui.tvUpload.setOnClickListener(v -> {
            ActivityUtility.switchTo((Context) mContext, FileChooseActivity.class);
        });

        // Asks for the count once during setup. The reply arrives in loadCountSuccess, or in
        // showError if the request fails.
        mPresenter.loadCount(mContext);

        ui.tvSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    private void submit() {
        // Holds the message for the first missing field. The checks run in the order type,
        // version, level, text, so only the first gap found is reported.
        String check = "";
        if (TextUtils.isEmpty(ui.lyGjlx.getChooseStyle())) {
            // The selector's own hint text is used as the prompt.
            check = ui.lyGjlx.getHint();

        } else if (TextUtils.isEmpty(ui.lyXhbb.getChooseStyle())) {
            check = ui.lyXhbb.getHint();

        } else if (TextUtils.isEmpty(ui.lyGxqd.getChooseStyle())) {
            check = ui.lyGxqd.getHint();

        } else if (TextUtils.isEmpty(ui.evContent.getText())) {
            check = "请输入原文";
        }
        if (!TextUtils.isEmpty(check)) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, check, null));
            return;
        }
        AixhBean bean = new AixhBean();
        // Each chosen label is looked up by position in its label list, and the value at that
        // position is taken. For example, "头条" is index 3, which gives "media".
        bean.setType(mListGjlxValue.get(mListGjlx.indexOf(ui.lyGjlx.getChooseStyle())));
        bean.setVersion(mListXhbbValue.get(mListXhbb.indexOf(ui.lyXhbb.getChooseStyle())));
        bean.setLevel(Integer.parseInt(mListGxqdValue.get(mListGxqd.indexOf(ui.lyGxqd.getChooseStyle()))));
        bean.setText(ui.evContent.getText().toString());
        // completed is set to DateUtils.getToday() when the form is submitted.
        bean.setCompleted(DateUtils.getToday());
        mPresenter.submit(mContext, bean);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void submitSuccess(long id, AixhBean bean) {
        // The detail screen gets both the submitted bean and the id the server returned. finish()
        // then closes this form.
        Params params = new Params("AixhBean", bean);
        params.put("questionId", id);
        ActivityUtility.switchTo(mContext, AixhDetailActivity.class, params);
        finish();
    }

    @Override
    public void loadCountSuccess(int number) {
        // The remaining count is formatted by StringUtil.formatCountUnit before it is shown.
        ui.tvCount.setText("（剩余降痕字符：" + StringUtil.formatCountUnit(number) + "字）");
    }

    /**
     * Delivered on the main thread and sticky, so a file chosen on the other screen reaches this
     * activity when it subscribes. The progress dialog is shown here, the file is read on a new
     * thread, and both callbacks switch back with runOnUiThread before they touch the dialog or
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile file) {
        DialogUtils.showProgress(mContext, "开始解析..");
        Runnable r = () -> {
            // The Uri is resolved to a File on the background thread, together with the content
            // load.
            File dest = UriUtils.getFileFromUri(mContext, file.getFileUri());
            FileUtils.loadFileContent(dest, new FileUtils.LoadContentListener() {
                @Override
                public void success(String content) {
                    runOnUiThread(() -> {
                        DialogUtils.hideProgress();
                        ui.evContent.setText(content);
                    });
                }

                @Override
                public void error(String msg) {
                    runOnUiThread(() -> {
                        DialogUtils.hideProgress();
                        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
                    });
                }
            });
        };
        new Thread(r).start();
        // Runs right after the thread starts, not after parsing ends. It clears every sticky
        // event, not only this TextFile, so the same file is not delivered again on the next
        // subscription.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
