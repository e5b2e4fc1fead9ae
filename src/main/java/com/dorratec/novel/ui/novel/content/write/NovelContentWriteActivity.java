/*
 * Hand-writing screen for one chapter of the novel received in the "param_bean" extra. The
 * presenter first fetches the chapter overview, and submit builds the upload from that overview
 * plus the edited text. Selecting text offers the contentRunse, contentGaiXie and contentKuoXie
 * actions through NovelContentAiUtils, and save puts the generated text over the selection. After
 * each of those dialogs closes, and on every resume, the free count is reloaded into count, which
 * the next action receives. mOverview stays null until queryOverViewSuccess, and submit refuses to
 * upload before then.
 */
package com.dorratec.novel.ui.novel.content.write;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ActivityNovelContentWriteCreateBinding;
import com.dorratec.novel.ui.novel.detail.NovelDetailActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.AnswerSwitchUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.ContentActionModeCallback;
import com.dorratec.novel.util.NovelContentAiUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.pop.novel.NovelContentLoadDrawerPopup;

public class NovelContentWriteActivity extends BaseNovelActivity<NovelContentWritePresenter> implements NovelContentWriteContract.View {

    private NovelBean mNovel;
    private NovelOverviewBean mOverview;
    /**
     * The drawer is created once per overview and kept between showings, because it is shown with
     * isDestroyOnDismiss(false).
     */
    private NovelContentLoadDrawerPopup novelContentLoadDrawerPopup;
    private ActivityNovelContentWriteCreateBinding ui;
    /**
     * Holds the latest value from UserWriteCountUtils. It is 0 until the first load, -1 hides the
     * counter label, and it is passed to each AI action.
     */
    private int count;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelContentWriteCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("手写正文");
        initToolbar(ui.title.commonToolbar);

        // The caller must supply this extra, because mNovel.getId() is used at the end of this
        // method and again in submit.
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");

        initButtonClick();
        ui.title.tvSure.setVisibility(View.GONE);
        // The content view is enabled so the user can type directly into it.
        ui.lyContent.tvContent.setEnabled(true);

        AnswerSwitchUtils.initAnswerPopup(mContext);
        // The answer popup is prepared once here; the button only shows it.
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        // 初始化选择框小窗口
        ui.lyContent.tvContent.setCustomSelectionActionModeCallback(new ContentActionModeCallback(ui.lyContent.tvContent, new ContentActionModeCallback.OnOperaResult() {
            // Text selected in the editor is routed to the matching action; onCopy copies the
            // selection and reports through showError, which shows a toast.
            @Override
            public void onRunse(String str) {
                contentRunse(str);
            }

            @Override
            public void onCopy(String str) {
                CommonUtils.copyTextToClipboard(mContext, str);
                showError("内容已复制到粘贴板");
            }

            // onClearAi and onFangxie have empty bodies, so those menu entries do nothing on this
            // screen.
            @Override
            public void onClearAi(String str) {
            }

            @Override
            public void onFangxie() {
            }

            @Override
            public void onGaiXie(String str) {
                contentGaiXie(str);
            }

            @Override
            public void onKuoXie(String str) {
                contentKuoXie(str);
            }
        }));

        // Until this overview arrives, mOverview is null and pressing save or submit shows a retry
        // dialog instead of uploading.
        mPresenter.queryOverView(mContext, mNovel.getId());
    }

    /**
     * 润色
     */
    private void contentRunse(String str) {
        // Passes the last loaded count. save receives the original and the generated text for
        // replacement, and dismiss reloads the count so the next action sees the updated value.
        NovelContentAiUtils.contentRunse(mContext, str, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 改写
     */
    private void contentGaiXie(String str) {
        // Same flow as contentRunse, using the contentGaiXie helper.
        NovelContentAiUtils.contentGaiXie(mContext, str, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    /**
     * 扩写
     */
    private void contentKuoXie(String str) {
        // Same flow as contentRunse, using the contentKuoXie helper.
        NovelContentAiUtils.contentKuoXie(mContext, str, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldText, String newText) {
                showDialogResultText(oldText, newText);
            }

            @Override
            public void dismiss() {
                queryFreeCount();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is reloaded on every resume, so returning from another screen shows the
        // current value.
        queryFreeCount();
    }

    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                // The callback parameter shadows the field, hence the qualified this to store into
                // the activity's count.
                NovelContentWriteActivity.this.count = count;
                // Only -1 hides the label; any other value, including 0, is shown as formatted by
                // getCountFormat.
                if (NovelContentWriteActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelContentWriteActivity.this.count));
                }
            }

            // Load errors are ignored, so the previous count and label stay as they were.
            @Override
            public void loadCountError(String error) {

            }
        });
    }

    /**
     * 初始化按钮事件
     */
    protected void initButtonClick() {
        ui.lyContent.tvContent.setHint("请输入内容");
        ui.lyContent.imgClear.setVisibility(View.VISIBLE);
        ui.lyContent.imgClear.setOnClickListener(v -> {
            // Clearing cannot be undone, so it happens only after the user confirms.
            ActivityUtility.showDialog(mContext, "清空后内容将不可恢复，确认清空吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.lyContent.tvContent.setText("");
                }

                @Override
                public void onCancel() {
                }
            });
        });
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter removes newlines and tabs and trims the ends, keeping inner spaces;
                // for example "ab\n cd " becomes "ab cd", shown as 5字 and 约5字. The count parameter
                // here shadows the field.
                CharSequence text = s;
                if (!TextUtils.isEmpty(s))
                    text = s.toString().replace("\n", "").replace("\t", "").trim();

                ui.tvNovelNum.setText(text.length() + "字");
                ui.lyContent.tvNum.setText("约" + text.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // Copying is refused while WriteCommonUtils reports that generation is running.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                showError("内容已复制到粘贴板");
            }
        });
        ui.btnNovelRunse.setOnClickListener(v -> {
            // The button passes an empty string rather than a selection.
            contentRunse("");
        });
        ui.tvSave.setOnClickListener(v -> {
            // Save sends status 2 and submit sends status 1; both go through the same submit
            // upload, differing only in that value.
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText()))
                showError("请输入正文内容");
            else
                submit(2);
        });
        ui.tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText()))
                showError("请输入正文内容");
            else
                submit(1);
        });
    }

    @Override
    public void queryOverViewSuccess(NovelOverviewBean overviewBean) {
        this.mOverview = overviewBean;
        ui.tvNovelTitle.setText(mOverview.getName());
        ui.tvContentPrevious.setVisibility(mOverview.getNumber() <= 1 ? View.GONE : View.VISIBLE);
        // The drawer is given the novel id and the overview's number minus one; for example,
        // chapter 3 gives 2.
        novelContentLoadDrawerPopup = new NovelContentLoadDrawerPopup(mContext, mNovel.getId(), mOverview.getNumber() - 1);
        ui.tvContentPrevious.setVisibility(View.VISIBLE);
        ui.tvContentPrevious.setOnClickListener(v -> {
            // The same drawer instance is shown each time the link is tapped, so its state carries
            // over between openings.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(false)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(novelContentLoadDrawerPopup)
                    .show();
        });
    }

    @Override
    public void over(String tip) {
        // The tip is shown in a centre dialog, and confirming it closes the screen.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, tip, () -> {
            finish();
        }));
    }

    /**
     * 点击保存
     */
    private void submit(int status) {
        // If save or submit is pressed before the overview has loaded, a dialog offers to fetch it
        // again instead of uploading.
        if (mOverview == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重新获取配置信息", () -> {
                mPresenter.queryOverView(mContext, mNovel.getId());
            }));
        } else if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            showError("正文内容不能为空");
        } else {
            // Any literal <br/> in the content is turned into a newline before upload.
            String content = ui.lyContent.tvContent.getText().toString().replace("<br/>", "\n");
            // The chapter's name, overview and episode number all come from the fetched overview;
            // only the content comes from the editor.
            HttpParams params = new HttpParams();
            params.put("name", mOverview.getName());
            params.put("content", content);
            params.put("novelId", mNovel.getId());
            params.put("overview", mOverview.getOverview());
            params.put("episode", mOverview.getNumber());
            params.put("status", status);

            // The status travels only inside params, because this contract's contentSubmit takes
            // no separate status argument.
            mPresenter.contentSubmit(mContext, params);
        }
    }

    /**
     * 用生成的新内容替换正文中的原内容
     */
    private void showDialogResultText(String oldText, String newText) {
        // Replaces only the selected occurrence of oldText.
        String newContent = ContentActionModeCallback.replaceSelected(ui.lyContent.tvContent, oldText, newText);
        // The text is set as plain text so line breaks and all characters are kept as they are.
        ui.lyContent.tvContent.setText(newContent);
    }

    @Override
    public NovelContentWritePresenter getPresenter() {
        // Supplies the presenter for the base activity and binds it to this view.
        return new NovelContentWritePresenter(this);
    }

    @Override
    public void contentSubmitSuccess() {
        ToastUtils.showShort("正文已保存成功！！");
        String str = getIntent().getStringExtra("param_string");
        // After a successful save, a "param_string" extra equal to "switch" opens the detail
        // screen for the same novel; in every case this screen then closes. The emptiness check
        // keeps equals from being called on null.
        if (!TextUtils.isEmpty(str) && str.equals("switch")) {
            Params params = new Params("param_bean", mNovel);
            ActivityUtility.switchTo(mContext, NovelDetailActivity.class, params);
        }

        finish();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * 监听返回
     */
    @Override
    public void onBackPressed() {
        // A confirmation is asked for only when the editor has text; with an empty editor, back
        // works normally.
        if (!TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            ActivityUtility.showDialog(mContext, "退出将丢失本次所修改的内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        } else
            super.onBackPressed();
    }
}
