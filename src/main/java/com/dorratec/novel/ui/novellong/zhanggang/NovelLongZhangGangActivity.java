/*
 * Produces, shows and saves one chapter outline of a long novel's volume, and can then open the
 * chapter-content screen. With an "mOverview" extra, the screen loads that existing chapter
 * through the presenter and switches to edit mode. Without it, the screen queries the volume's
 * next chapter and streams a fresh outline from the AI write endpoint when the server's outline is
 * empty. The shared WriteCommonUtils loading flag blocks copy, rewrite, edit and submit while text
 * streams in. Saving goes through zhangGangSubmit, and the autoSwitchNext value set just before
 * that call decides whether the success callback moves on to the content screen.
 */
package com.dorratec.novel.ui.novellong.zhanggang;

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
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelLongOutlineBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelZhangGangCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.content.NovelLongContentActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.AiWriteContentPromptBottomPopup;
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 分卷-章纲
 */
public class NovelLongZhangGangActivity extends BaseActivity<NovelLongZhangGangPresenter> implements NovelLongZhangGangContract.View {

    private ActivityNovelZhangGangCreateBinding ui;
    private NovelVolumeBean mVolumeBean;
    private NovelLongOutlineBean mOverview;
    private String prompt;
    /**
     * Becomes true only in loadContentInfoSuccess, when the screen was opened on an existing
     * chapter; it turns the bottom button into a plain save and changes the warnings shown on back
     * press.
     */
    private boolean isEdit = false;
    /**
     * Remaining free generations from UserWriteCountUtils.loadCount; -1 hides the counter, and
     * loadFreeCount then leaves it untouched.
     */
    private int count;
    private boolean autoSwitchNext = true; //用来控制是否自动进入正文编辑页面
    /**
     * Flag chosen in the content prompt popup and forwarded to the content screen as "isBkkt".
     */
    private boolean isBkkt = false;

    @Override
    public NovelLongZhangGangPresenter getPresenter() {
        return new NovelLongZhangGangPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelZhangGangCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI生成章纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(v -> submit(false));
        // Caps the editor at 5000 characters, which matches the "/5000" counter.
        ui.lyContent.tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});
        mVolumeBean = (NovelVolumeBean) getIntent().getSerializableExtra("param_bean");
        mOverview = (NovelLongOutlineBean) getIntent().getSerializableExtra("mOverview");
        initButtonClick();
        // When mOverview is absent, mVolumeBean must be present, since its novel id drives the
        // query.
        if (mOverview != null) {
            ui.title.titleName.setText("查看章纲");
            ui.lyBottom.tvSubmit.setText("保存章纲");
            mPresenter.loadContentInfo(mContext, mOverview.getId());
        } else
            mPresenter.queryOverView(mContext, mVolumeBean.getNovelId());
    }

    protected void initButtonClick() {
        //编辑字数监听
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for typed edits and for streamed appends alike, so the counter follows
                // generation.
                ui.lyContent.tvNum.setText(s.toString().length() + "/5000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //复制
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            showError("内容已复制到粘贴板");
        });
        //重写
        ui.lyBottom.tvReWrite.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // The rewrite proceeds only when freeCount accepts the current count; the entered
            // requirement is kept in prompt and reused by createOverview.
            if (UserWriteCountUtils.freeCount(mContext, count))
                ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, "章节概述", "请输入章节概述要求", s -> {
                    prompt = s;
                    createOverview();
                }));
        });
        //编辑
        ui.lyBottom.tvEdit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // onBackPressed in edit mode checks whether the editor is enabled to decide whether to
            // warn about losing changes.
            ui.lyContent.tvContent.setEnabled(true);
            showError("编辑功能已开启，点击文字即可编辑");
        });
        // Tapping the stop bar restores the idle views and clears the shared loading flag through
        // setStopView(false).
        ui.lyContentStop.setOnClickListener(v -> setStopView(false));
        //提交生成正文
        ui.lyBottom.tvSubmit.setText("下一步生成正文");
        ui.lyBottom.tvSubmit.setOnClickListener(v -> {
            // In edit mode this button only saves. Otherwise a popup collects length and
            // requirement, with a first-chapter flag, writes them into mOverview and saves with
            // isAutoLast true, so a successful save opens the content screen.
            if (isEdit)
                submit(false);
            else {
                if (UserWriteCountUtils.freeCount(mContext, count, getString(R.string.vip_go_open_zhanggang)))
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .autoFocusEditText(false)
                            .asCustom(new AiWriteContentPromptBottomPopup(mContext, mOverview.getChapter() == 1, mOverview.getLength(), mOverview.getRequirement(), (length, requirement, isKt) -> {
                                isBkkt = isKt;
                                mOverview.setLength(length);
                                mOverview.setRequirement(requirement);
                                submit(true);
                            }))
                            .show();
            }
        });
    }

    //提交
    private void submit(boolean isAutoLast) {
        // Sends the id, the edited text, and the length and requirement to the save endpoint. The
        // title-bar save passes false, so it only returns the text to the caller.
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
            return;
        }
        String content = ui.lyContent.tvContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showError("章纲生成异常，请重新生成后再提交");
            return;
        }
        // Stored here because the save result arrives later in zhangGangSubmitSuccess, which reads
        // it.
        autoSwitchNext = isAutoLast;
        Map mMap = new HashMap<>();
        mMap.put("id", mOverview.getId());
        mMap.put("overview", content);
        mMap.put("length", mOverview.getLength());
        mMap.put("requirement", mOverview.getRequirement());
        mPresenter.zhangGangSubmit(mContext, mMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause sets the paused flag during generation; returning to the screen clears it.
        if (WriteCommonUtils.isIsLoading())
            WriteCommonUtils.setIsOnPause(false);
        // Reloads the remaining count on every resume.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int mCount) {
                count = mCount;
                if (count == -1)
                    ui.tvFreeCount.setVisibility(View.GONE);
                else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    //加载消耗次数
    private void loadFreeCount(int countWrite) {
        // Charges streamed characters against the remaining count and clamps it at zero. For
        // example, 100 minus a 30-character chunk gives 70, and a further 90-character chunk gives
        // 0. With -1 (no limit) nothing changes.
        if (count == -1)
            return;
        //已使用次数计算
        count -= countWrite;
        if (count <= 0)
            count = 0;
        ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing the screen clears the shared loading flag. A plain pause during generation
        // only marks it paused.
        if (isFinishing())
            WriteCommonUtils.setIsLoading(false);
        else if (WriteCommonUtils.isIsLoading())
            WriteCommonUtils.setIsOnPause(true);
    }

    @Override
    public void onBackPressed() {
        // In edit mode the warning appears only after Edit enabled the editor. When creating, it
        // appears whenever the editor holds any text.
        if (isEdit) {
            if (ui.lyContent.tvContent.isEnabled())
                ActivityUtility.showDialog(mContext, "退出将会丢失本次修改的内容，确认退出吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            else
                super.onBackPressed();
        } else {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText()))
                super.onBackPressed();
            else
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
        // Only the generate path, submit(true) outside edit mode, opens NovelLongContentActivity
        // with the volume, the outline carrying the saved text and the original "param_string"
        // extra. In every case the text is returned as "overviewContent" and the screen closes.
        if (autoSwitchNext && !isEdit) {
            Params mParams = new Params("param_bean", mVolumeBean);
            mOverview.setOverview(ui.lyContent.tvContent.getText().toString());
            mParams.put("mOverview", mOverview);
            mParams.put("param_string", getIntent().getStringExtra("param_string"));
            mParams.put("isBkkt", isBkkt);
            ActivityUtility.switchTo(mContext, NovelLongContentActivity.class, mParams);
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("overviewContent", ui.lyContent.tvContent.getText().toString());
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void over(String msg) {
        // Confirming the popup closes the screen; the presenter uses this when no chapter is left
        // or the query response cannot be parsed.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, this::finish));
    }

    @Override
    public void queryOverViewSuccess(NovelLongOutlineBean overviewBean) {
        mOverview = overviewBean;
        ui.fragmentBottom.setVisibility(View.VISIBLE);
        // An empty outline from the server starts generation at once; otherwise the stored text is
        // shown.
        if (TextUtils.isEmpty(mOverview.getOverview()))
            createOverview();
        else
            ui.lyContent.tvContent.setText(mOverview.getOverview());
    }

    @Override
    public void loadContentInfoSuccess(NovelLongOutlineBean para) {
        mOverview = para;
        // Hides the title-bar save, so only the bottom button saves in edit mode.
        isEdit = true;
        ui.lyContent.tvContent.setText(mOverview.getOverview());
        ui.title.tvSure.setVisibility(View.GONE);
        ui.fragmentBottom.setVisibility(View.VISIBLE);
    }

    private void createOverview() {
        // The request sends chapter, novel id and requirement, using "无" when no prompt was
        // entered. The task name is appended to the URL: chapter 1 always uses the start task,
        // even in a recall volume, and other chapters use the recall task for recall volumes or
        // the normal overview task otherwise.
        Map mMap = new HashMap();
        mMap.put("chapter", mOverview.getChapter());
        mMap.put("novelId", mVolumeBean.getNovelId());
        mMap.put("requirement", TextUtils.isEmpty(prompt) ? "无" : prompt);
        String taskName;
        if (mOverview.getChapter() == 1)
            taskName = WriteCommonUtils.WriteType.lnovel_start_overview.name();
        else if (mVolumeBean.isRecall())
            taskName = WriteCommonUtils.WriteType.lnovel_recall_overview.name();
        else
            taskName = WriteCommonUtils.WriteType.lnovel_overview.name();
        // Switches to the loading views and empties the editor, so streamed chunks build the text
        // from scratch.
        setStopView(true);
        ui.lyContent.tvContent.setText("");
        WriteCommonUtils.submitQuestion(this, mMap, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String msg) {
                // Each chunk is appended and charged against the count by its length.
                ui.lyContent.tvContent.append(msg);
                loadFreeCount(msg.length());
            }

            @Override
            public void onWriteOver() {
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + taskName);
    }

    /**
     * The loading state shows the stop bar and a frame animation, which needs the image's drawable
     * to be an AnimationDrawable. The idle state shows the bottom actions and the success marker
     * and clears the shared loading flag.
     */
    private void setStopView(boolean isLoading) {
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (isLoading) {
            AnimationDrawable mLoadingAnim = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            mLoadingAnim.start();
        } else
            WriteCommonUtils.setIsLoading(false);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
