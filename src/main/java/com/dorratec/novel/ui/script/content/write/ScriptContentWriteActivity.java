/*
 * Screen where the user writes the body of one script episode. On start it reads the ScriptBean
 * from the intent and asks the presenter for the episode overview. That result fills mOverview,
 * which submit needs to choose between creating and updating the text. The remaining free AI count
 * is reloaded on every resume and whenever the polish popup closes. Both save buttons go through
 * submit, and the presenter's success callbacks close the screen, first opening the script detail
 * page when the caller asked for it.
 */
package com.dorratec.novel.ui.script.content.write;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityNovelContentWriteCreateBinding;
import com.dorratec.novel.ui.script.detail.ScriptDetailActivity;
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

public class ScriptContentWriteActivity extends BaseNovelActivity<ScriptContentWritePresenter>
        implements ScriptContentWriteContract.View {

    private ActivityNovelContentWriteCreateBinding ui;
    /**
     * Remaining free AI uses from UserWriteCountUtils, passed to the polish helper; -1 hides the
     * counter label instead of showing a number.
     */
    private int count;
    /**
     * Comes from the "param_bean" intent extra; its id is used for the overview query and for a
     * new content upload, so callers must supply it.
     */
    private ScriptBean mScript;
    /**
     * Stays null until queryOverViewSuccess. Saving before then offers to reload it in submit.
     */
    private NovelOverviewBean mOverview;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelContentWriteCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("我有灵感");
        initToolbar(ui.title.commonToolbar);
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        initButtonClick();
        ui.title.tvSure.setVisibility(View.GONE);
        ui.lyContent.tvContent.setEnabled(true);
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(v -> AnswerSwitchUtils.showAnswerPopup(mContext));
        // Of the selection callbacks below, only onRunse and onCopy do any work; the others have
        // empty bodies.
        ui.lyContent.tvContent.setCustomSelectionActionModeCallback(new ContentActionModeCallback(ui.lyContent.tvContent, new ContentActionModeCallback.OnOperaResult() {
            @Override
            public void onFangxie() {

            }

            @Override
            public void onGaiXie(String content) {

            }

            @Override
            public void onKuoXie(String content) {

            }

            @Override
            public void onRunse(String content) {
                contentRunse(content);
            }

            @Override
            public void onCopy(String content) {
                CommonUtils.copyTextToClipboard(mContext, content);
                showError("内容已复制到粘贴板");
            }

            @Override
            public void onClearAi(String content) {

            }
        }));
        // The answer arrives in queryOverViewSuccess, or in over when the server has nothing left
        // to write or replies with a plain message.
        mPresenter.queryOverView(mContext, mScript.getId());
    }

    @Override
    public void queryOverViewSuccess(NovelOverviewBean bean) {
        mOverview = bean;
        ui.tvNovelTitle.setText(mOverview.getName());
    }

    /**
     * The helper gets the text to polish together with the current free count. save swaps the
     * polished text into the editor, and dismiss reloads the count label.
     */
    private void contentRunse(String content) {
        NovelContentAiUtils.scriptContentRunse(mContext, content, count, new NovelContentRunSeListener() {
            @Override
            public void save(String oldContent, String newContent) {
                showDialogResultText(oldContent, newContent);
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
        queryFreeCount();
    }

    /**
     * Load errors are ignored, so the label keeps its last state. For example, a count of 3 shows
     * the label with getCountFormat(3), while -1 hides it.
     */
    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                ScriptContentWriteActivity.this.count = count;
                if (ScriptContentWriteActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(ScriptContentWriteActivity.this.count));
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
        // Clearing asks for confirmation first, because the emptied text cannot be restored.
        ui.lyContent.imgClear.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "清空后内容将不可恢复，确认清空吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                ui.lyContent.tvContent.setText("");
            }

            @Override
            public void onCancel() {

            }
        }));
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only the local copy of s is cleaned. Newlines, tabs and outer spaces are dropped
            // before counting, so "ab\n c " becomes "ab c" and both labels show 4, with inner
            // spaces still counted.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    s = s.toString().replace("\n", "").replace("\t", "").trim();
                }
                ScriptContentWriteActivity.this.ui.tvNovelNum.setText(s.length() + "字");
                ScriptContentWriteActivity.this.ui.lyContent.tvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // Copying the whole text is refused while WriteCommonUtils reports that generation is
            // running.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                showError("内容已复制到粘贴板");
            }
        });
        ui.btnNovelRunse.setOnClickListener(v -> {
            // Passes an empty string instead of a selection, and leaves it to the helper to decide
            // what to polish.
            contentRunse("");
        });
        // Save sends status 2 and Submit sends status 1. The toast that follows depends on which
        // endpoint submit picks, not on the status.
        ui.tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                showError("请输入正文内容");
            } else {
                submit(2);
            }
        });
        ui.tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
                showError("请输入正文内容");
            } else {
                submit(1);
            }
        });
    }

    /**
     * There are three outcomes. Empty text shows an error. A missing overview offers a dialog that
     * re-queries it, after which the user must tap save again. Otherwise the text is uploaded as a
     * new or an updated record.
     */
    private void submit(int status) {
        if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            showError("短剧内容不能为空");
        } else if (mOverview == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重新获取配置信息", () -> {
                mPresenter.queryOverView(mContext, mScript.getId());
            }));
        } else {
            // Any literal <br/> in the content is turned into a newline before upload.
            String content = ui.lyContent.tvContent.getText().toString().replace("<br/>", "\n");
            // No stored text yet means a create request carrying name, overview, episode number
            // and scriptId. Existing text is updated by its textId with only content and status.
            if (TextUtils.isEmpty(mOverview.getTextContent())) {
                HttpParams params = new HttpParams();
                params.put("name", mOverview.getName());
                params.put("content", content);
                params.put("scriptId", mScript.getId());
                params.put("overview", mOverview.getOverview());
                params.put("episode", mOverview.getNumber());
                params.put("status", status);
                mPresenter.contentSubmit(mContext, params);
            } else {
                HttpParams params = new HttpParams();
                params.put("id", mOverview.getTextId());
                params.put("content", content);
                params.put("status", status);
                mPresenter.contentSave(mContext, params);
            }
        }
    }

    private void showDialogResultText(String oldContent, String newContent) {
        // Replaces only the selected occurrence of oldContent, and sets the text as plain text.
        String content = ContentActionModeCallback.replaceSelected(ui.lyContent.tvContent, oldContent, newContent);
        ui.lyContent.tvContent.setText(content);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Non-empty text makes leaving ask for confirmation, and confirming calls finish directly. An
     * empty editor goes back at once.
     */
    @Override
    public void onBackPressed() {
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

    @Override
    public ScriptContentWritePresenter getPresenter() {
        return new ScriptContentWritePresenter(this);
    }

    @Override
    public void contentSubmitSuccess() {
        ToastUtils.showShort("正文已保存成功！！");
        String param = getIntent().getStringExtra("param_string");
        if (!TextUtils.isEmpty(param)) {
            if (param.equals("switch")) {
                Params params = new Params("param_bean", mScript);
                ActivityUtility.switchTo(mContext, ScriptDetailActivity.class, params);
            }
        }
        finish();
    }

    @Override
    public void contentSaveSuccess() {
        ToastUtils.showShort("草稿已保存成功！！");
        String param = getIntent().getStringExtra("param_string");
        if (!TextUtils.isEmpty(param)) {
            if (param.equals("switch")) {
                Params params = new Params("param_bean", mScript);
                ActivityUtility.switchTo(mContext, ScriptDetailActivity.class, params);
            }
        }
        finish();
    }

    @Override
    public void over(String message) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, message, this::finish));
    }
}
