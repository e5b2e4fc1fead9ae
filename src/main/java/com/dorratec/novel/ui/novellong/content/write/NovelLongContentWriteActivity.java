/*
 * Screen where a long-novel chapter is written by hand. On start it reads the volume bean, wires
 * the editor, and queries the chapter outline. The reply is stored in mOverview and supplies the
 * title, the previous-chapter drawer and the id used when saving. The text-selection menu runs AI
 * polish, rewrite and expand through NovelContentAiUtils, and each result replaces the selected
 * text. Closing those dialogs, and every resume, reloads the free-use count that is passed into
 * the next AI call. Save sends status 1 and submit sends status 2; after a successful save the
 * screen finishes.
 */
package com.dorratec.novel.ui.novellong.content.write;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelContentWriteCreateBinding;
import com.dorratec.novel.ui.novellong.outlinelist.NovelLongOutlineListActivity;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 【长篇小说】 - 正文-手写正文
 */
public class NovelLongContentWriteActivity extends BaseNovelActivity<NovelLongContentWritePresenter> implements NovelLongContentWriteContract.View {

    /**
     * Null until queryOverViewSuccess runs. While it is null, submit sends nothing and offers to
     * query again.
     */
    private NovelLongOutlineBean mOverview;

    private ActivityNovelContentWriteCreateBinding ui;
    private NovelVolumeBean mVolumeBean;
    /**
     * Free AI uses left, as loaded by UserWriteCountUtils; -1 hides the counter. It stays 0 until
     * the first load succeeds.
     */
    private int count;
    /**
     * Rebuilt on each outline reply. It is shown with isDestroyOnDismiss(false), so the same
     * instance is reused each time it opens.
     */
    private NovelContentLoadDrawerPopup novelContentLoadDrawerPopup;


    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelContentWriteCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.title.titleName.setText("手写正文");
        initToolbar(ui.title.commonToolbar);

        // The intent must carry this extra. Its novel id is read unchecked below and again on the
        // retry path in submit.
        mVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");

        initButtonClick();

        // The toolbar confirm button is hidden. Saving goes only through tvSave and tvSubmit.
        ui.title.tvSure.setVisibility(View.GONE);

        ui.lyContent.tvContent.setEnabled(true);

        //通用入口问答开关
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));

        // Replaces the selection menu. Polish, rewrite and expand receive the selected text, copy
        // puts it on the clipboard, and clear-AI and fangxie do nothing on this screen.
        ui.lyContent.tvContent.setCustomSelectionActionModeCallback(

                new ContentActionModeCallback(ui.lyContent.tvContent, new ContentActionModeCallback.OnOperaResult() {
                    @Override
                    public void onRunse(String content) {
                        contentRunse(content);
                    }

                    @Override
                    public void onGaiXie(String content) {
                        contentGaiXie(content);
                    }

                    @Override
                    public void onKuoXie(String content) {
                        contentKuoXie(content);
                    }

                    @Override
                    public void onClearAi(String content) {

                    }

                    @Override
                    public void onFangxie() {

                    }

                    @Override
                    public void onCopy(String content) {
                        CommonUtils.copyTextToClipboard(mContext, content);
                        showError("内容已复制到粘贴板");
                    }
                }));
        // The reply arrives in queryOverViewSuccess, or in over when no outline comes back.
        mPresenter.queryOverView(mContext, mVolumeBean.getNovelId());
    }

    private void contentRunse(String content) {
        // The current free count goes along with the text. The save callback swaps the result into
        // the editor, and dismiss reloads the count so the label and the next call follow any use.
        NovelContentAiUtils.contentRunse(mContext, content, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldStr, String newStr) {
                showDialogResultText(oldStr, newStr);
            }

            @Override
            public void dismiss() {

                queryFreeCount();
            }
        });

    }

    private void contentGaiXie(String content) {
        NovelContentAiUtils.contentGaiXie(mContext, content, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldStr, String newStr) {
                showDialogResultText(oldStr, newStr);

            }

            @Override
            public void dismiss() {

                queryFreeCount();
            }
        });

    }


    private void contentKuoXie(String content) {
        NovelContentAiUtils.contentKuoXie(mContext, content, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldStr, String newStr) {
                showDialogResultText(oldStr, newStr);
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
        // Reloads on every return to the front, not only on the first start.
        queryFreeCount();
    }

    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                // The count is stored before the branch, so AI calls get the latest value even
                // when it is -1. On a load error the old value and the old visibility stay.
                NovelLongContentWriteActivity.this.count = count;
                if (NovelLongContentWriteActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }


    protected void initButtonClick() {
        ui.lyContent.tvContent.setHint("请输入内容");
        ui.lyContent.imgClear.setVisibility(View.VISIBLE);
        ui.lyContent.imgClear.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "清空后内容将不可恢复，确认清空吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {

                    // Clears only the editor; nothing is sent to the server.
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

                if (!TextUtils.isEmpty(s)) {
                    // Newlines and tabs are removed and the ends trimmed before counting, so inner
                    // spaces still count. For example, "ab\ncd " becomes "abcd" and shows 4字.
                    // Empty text skips this and shows 0.
                    s = s.toString().replace("\n", "").replace("\t", "").trim();
                }
                ui.tvNovelNum.setText(s.length() + "字");
                ui.lyContent.tvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // Copying is refused while WriteCommonUtils reports that generation is running.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            showError("内容已复制到粘贴板");
        });


        //润色
        ui.btnNovelRunse.setOnClickListener(v -> {
            // Passes an empty string instead of a selection.
            contentRunse("");
        });

        // Status 1 is a draft save. The empty check here repeats the one inside submit.
        ui.tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                showError("请输入正文内容");
                return;
            }
            submit(1);
        });

        //完成提交
        ui.tvSubmit.setOnClickListener(v -> {

            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                showError("请输入正文内容");
                return;
            }
            // Status 2 marks the chapter as finished.
            submit(2);
        });


    }


    @Override
    public void queryOverViewSuccess(NovelLongOutlineBean overview) {

        mOverview = overview;

        ui.tvNovelTitle.setText(mOverview.getTitle());



        ui.tvContentPrevious.setVisibility(mOverview.getChapter() <= 1 ? View.GONE : View.VISIBLE);

        // The drawer is opened on the chapter before this one; for example, chapter 5 opens
        // chapter 4.
        novelContentLoadDrawerPopup = new NovelContentLoadDrawerPopup(mContext, mOverview.getNovelId(), mOverview.getChapter() - 1, true);

        ui.tvContentPrevious.setVisibility(View.VISIBLE);
        ui.tvContentPrevious.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(false)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(novelContentLoadDrawerPopup).show();
        });
    }

    @Override
    public void over(String data) {
        // Confirming the message closes the screen.
        ConfirmCenterPopup confirmCenterPopup = new ConfirmCenterPopup(mContext, data, () -> finish());
        ActivityUtility.showDialog(mContext, confirmCenterPopup);
    }

    @Override
    public NovelLongContentWritePresenter getPresenter() {
        return new NovelLongContentWritePresenter(this);
    }


    private void submit(final int status) {

        if (mOverview == null) {
            // The outline is missing because the query failed or has not returned. Confirming
            // re-runs the query instead of closing.
            ConfirmCenterPopup confirmCenterPopup = new ConfirmCenterPopup(mContext, "数据异常，请重新获取配置信息", () -> mPresenter.queryOverView(mContext, mVolumeBean.getNovelId()));
            ActivityUtility.showDialog(mContext, confirmCenterPopup);
            return;
        }
        if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            showError("正文内容不能为空");
            return;
        }
        // Any literal <br/> in the content is turned into a newline before upload.
        String contentStr = ui.lyContent.tvContent.getText().toString().replace("<br/>", "\n");

        Map map = new HashMap();
        // This is the outline record's own id, not the novel id used for the query.
        map.put("id", mOverview.getId());
        map.put("status", status);
        map.put("content", contentStr);
        // The requirement field is always sent as the fixed text 无.
        map.put("requirement", "无");

        mPresenter.contentSubmit(mContext, map, status);

    }

    @Override
    public void contentSubmitSuccess(String data) {

        // The message comes from the presenter and differs for drafts and finished chapters.
        ToastUtils.showShort(data);

        String param_string = getIntent().getStringExtra("param_string");
        if (!TextUtils.isEmpty(param_string)) {
            // Only a launch with param_string equal to "switch" opens the outline list, with the
            // same volume bean, before finishing.
            if (param_string.equals("switch")) {
                Params params = new Params("param_bean", mVolumeBean);
                ActivityUtility.switchTo(mContext, NovelLongOutlineListActivity.class, params);
            }
        }

        finish();

    }




    //提示结果
    private void showDialogResultText(String oldStr, String newStr) {

        // Only the selected occurrence of oldStr is replaced. The result is set as plain text.
        String replace = ContentActionModeCallback.replaceSelected(ui.lyContent.tvContent, oldStr, newStr);

        // The whole editor text is reset to the returned string.
        ui.lyContent.tvContent.setText(replace);

    }

    //提示错误
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void onBackPressed() {
        // With text in the editor, leaving needs confirmation, and confirming finishes without
        // saving. An empty editor goes back at once.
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

        } else {
            super.onBackPressed();
        }
    }
}
