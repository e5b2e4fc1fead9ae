/*
 * Shows, streams from the AI, edits and saves one chapter's outline text for a novel. If the
 * intent carries an overview record, the screen opens in edit mode with that text. Otherwise it
 * queries the record through the presenter and starts generating at once if the stored text is
 * empty. The global loading flag in WriteCommonUtils is checked before copy, rewrite, edit and
 * save, and is cleared by setStopView(false) or when the activity finishes. A free character quota
 * loaded on resume is reduced as streamed text arrives. A successful save returns the text to the
 * caller and can also open the chapter content screen.
 */
package com.dorratec.novel.ui.novel.zhanggang;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.databinding.ActivityNovelZhangGangCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.content.NovelContentActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DateUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.AiWriteContentPromptBottomPopup;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;

import java.util.HashMap;
import java.util.Map;

public class NovelZhangGangActivity extends BaseActivity<NovelZhangGangPresenter> implements NovelZhangGangContract.View {
    private ActivityNovelZhangGangCreateBinding ui;
    //小说实体类
    private NovelBean mNovel;
    /**
     * The record being worked on: taken from the intent in edit mode, otherwise set by
     * queryOverViewSuccess. Its id, length and requirement are sent by submit.
     */
    private NovelOverviewBean mOverview;
    //是否为查看已有章纲
    private boolean isEdit = false;
    //保存成功后是否自动跳转正文界面
    private boolean autoSwitchNext = true;
    /**
     * Flag chosen in the bottom prompt popup and forwarded to the content screen.
     */
    private boolean isBkkt = false;
    /**
     * Free character quota from UserWriteCountUtils; -1 means no limit and hides the counter.
     */
    private int count;
    /**
     * Requirement text last entered in the rewrite popup; when empty, createOverview sends "无".
     */
    private String prompt;

    @Override
    public NovelZhangGangPresenter getPresenter() {
        return new NovelZhangGangPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelZhangGangCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI生成章纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(view -> submit(false));
        // The 5000-character cap matches the "/5000" counter shown by the text watcher.
        ui.lyContent.tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        mOverview = (NovelOverviewBean) getIntent().getSerializableExtra("mOverview");
        initButtonClick();
        // In edit mode the bottom bar appears immediately and the toolbar save is hidden; in new
        // mode the bottom bar appears only once the query returns.
        if (mOverview != null) {
            isEdit = true;
            ui.title.titleName.setText("查看章纲");
            ui.lyBottom.tvSubmit.setText("保存章纲");
            ui.lyContent.tvContent.setText(mOverview.getOverview());
            ui.title.tvSure.setVisibility(View.GONE);
            ui.fragmentBottom.setVisibility(View.VISIBLE);
        } else {
            // mNovel must be non-null here; the reply arrives in queryOverViewSuccess or in over.
            mPresenter.queryOverView(mContext, mNovel.getId());
        }
    }

    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ui.lyContent.tvNum.setText(charSequence.toString().length() + "/5000");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ui.lyContent.tvCopy.setOnClickListener(view -> {
            // Blocked during streaming so that only finished text is copied.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            showError("内容已复制到粘贴板");
        });
        ui.lyBottom.tvReWrite.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // The prompt popup opens only when freeCount returns true for the current quota.
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "章节概述", "请输入章节概述要求", prompt -> {
                    // Stored in a field so that createOverview, and any later regeneration, sends
                    // this requirement.
                    this.prompt = prompt;
                    createOverview();
                }));
            }
        });
        ui.lyBottom.tvEdit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // Enabling the field is the signal onBackPressed uses to ask before discarding edits.
            ui.lyContent.tvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });
        // Hides the loading views and clears the global loading flag through setStopView(false).
        ui.lyContentStop.setOnClickListener(view -> setStopView(false));
        // This default label is set before initEventAndData's edit branch runs, which then
        // overwrites it for edit mode.
        ui.lyBottom.tvSubmit.setText("下一步生成正文");
        ui.lyBottom.tvSubmit.setOnClickListener(view -> {
            // Edit mode saves and stays put; new mode first gathers length and requirement,
            // passing whether this is chapter 1.
            if (isEdit) {
                submit(false);
            } else {
                if (UserWriteCountUtils.freeCount(mContext, count, getString(R.string.vip_go_open_zhanggang))) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false)
                            .asCustom(new AiWriteContentPromptBottomPopup(mContext, mOverview.getNumber() == 1, mOverview.getLength(), mOverview.getRequirement(), (length, requirement, isBkkt) -> {
                                // The popup values are written into mOverview before submit,
                                // because submit reads length and requirement from it.
                                this.isBkkt = isBkkt;
                                this.mOverview.setLength(length);
                                this.mOverview.setRequirement(requirement);
                                submit(true);
                            })).show();
                }
            }
        });
    }

    /**
     * Rejects the save while text is still streaming or when the field is empty; otherwise it
     * posts the record id, the current text, length and requirement.
     */
    private void submit(boolean switchNext) {
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
            return;
        }
        String overview = ui.lyContent.tvContent.getText().toString();
        if (TextUtils.isEmpty(overview)) {
            showError("章纲生成异常，请重新生成后再提交");
            return;
        }
        // Kept in a field because the outcome comes back later in zhangGangSubmitSuccess.
        this.autoSwitchNext = switchNext;
        HttpParams params = new HttpParams();
        params.put("id", mOverview.getId());
        params.put("overview", overview);
        params.put("length", mOverview.getLength());
        params.put("requirement", mOverview.getRequirement());
        mPresenter.zhangGangSubmit(mContext, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the pause mark set in onPause when returning while generation is still running.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        // The quota is reloaded on every resume, and -1 hides the counter.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int myCount) {
                count = myCount;
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String errMsg) {
            }
        });
    }

    /**
     * Charges streamed characters against the quota and clamps it at zero; for example, 100 minus
     * a 30-character chunk gives 70, and 70 minus 120 gives 0. An unlimited quota (-1) is left
     * untouched.
     */
    private void loadFreeCount(int length) {
        if (count == -1) {
            return;
        }
        count -= length;
        if (count <= 0) {
            count = 0;
        }
        ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
    }

    @Override
    public void onBackPressed() {
        // In edit mode the dialog appears only if editing was enabled; in new mode it appears
        // whenever any text exists.
        if (isEdit) {
            if (ui.lyContent.tvContent.isEnabled()) {
                ActivityUtility.showDialog(mContext, "退出将会丢失本次修改的内容，确认退出吗？", new ConfirmCancelListener() {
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
        } else if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            super.onBackPressed();
        } else {
            ActivityUtility.showDialog(mContext, "退出将会丢失本次生成的内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void zhangGangSubmitSuccess() {
        ToastUtils.showShort("章纲已保存成功！！");
        // Only a "next" save in new mode opens the content screen, passing the novel, the record
        // updated with the current text and today's date, the incoming param_string and isBkkt.
        // Both paths then return the text as "overviewContent" and finish.
        if (autoSwitchNext && !isEdit) {
            Params params = new Params("param_bean", mNovel);
            mOverview.setOverview(ui.lyContent.tvContent.getText().toString());
            mOverview.setCreateTime(DateUtils.getToday());
            params.put("mOverview", mOverview);
            params.put("param_string", getIntent().getStringExtra("param_string"));
            params.put("isBkkt", isBkkt);
            ActivityUtility.switchTo(mContext, NovelContentActivity.class, params);
        }
        Intent intent = new Intent();
        intent.putExtra("overviewContent", ui.lyContent.tvContent.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void over(String msg) {
        // Terminal message from the presenter; confirming the dialog closes the screen.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> finish()));
    }

    @Override
    public void queryOverViewSuccess(NovelOverviewBean overview) {
        this.mOverview = overview;
        ui.fragmentBottom.setVisibility(View.VISIBLE);
        // An empty stored outline triggers generation right away; otherwise the saved text is
        // shown.
        if (TextUtils.isEmpty(overview.getOverview())) {
            createOverview();
        } else {
            ui.lyContent.tvContent.setText(overview.getOverview());
        }
    }

    private void createOverview() {
        Map<String, Object> params = new HashMap<>();
        params.put("chapter", mOverview.getNumber());
        params.put("outlineContent", mOverview.getOutlineContent());
        params.put("novelId", mNovel.getId());
        params.put("requirement", TextUtils.isEmpty(prompt) ? "无" : prompt);
        // Chapter 1 uses a start variant; later chapters use a recall variant when isRecall is
        // set, else the plain one; each is split into short or medium by whether the length starts
        // with 短. For example, chapter 3, not recall, length "短…" gives short_overview. The name
        // is appended to the write URL.
        WriteCommonUtils.WriteType type = mOverview.getNumber() == 1 ? mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.short_start_overview : WriteCommonUtils.WriteType.medium_start_overview : mNovel.isRecall() ? mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.short_recall_overview : WriteCommonUtils.WriteType.medium_recall_overview : mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.short_overview : WriteCommonUtils.WriteType.medium_overview;
        // The field is cleared after the loading views are shown, so the streamed chunks append to
        // empty text.
        setStopView(true);
        ui.lyContent.tvContent.setText("");
        WriteCommonUtils.submitQuestion(this, params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                // Each chunk is appended and its length charged to the quota.
                ui.lyContent.tvContent.append(result);
                loadFreeCount(result.length());
            }

            @Override
            public void onWriteOver() {
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE_ID + type.name());
    }

    /**
     * Toggles between the loading views and the bottom action bar; imgLoad's drawable must be an
     * AnimationDrawable for the cast. Only the false branch clears the global loading flag.
     */
    private void setStopView(boolean isLoading) {
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            AnimationDrawable drawable = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            drawable.start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing screen clears the flag so other screens are not blocked; a mere pause marks
        // generation as paused instead.
        if (isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);
            }
        }
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showShort(errMsg);
    }
}
