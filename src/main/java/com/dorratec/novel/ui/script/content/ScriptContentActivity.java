/*
 * Shows the body text of one script episode. When the episode has no text yet, it generates the
 * text with a streamed AI request; otherwise it loads the saved text for optional editing. The
 * script and episode beans come from the intent. While a generation runs, the global
 * WriteCommonUtils loading flag blocks copy, rewrite, ClearAi, save and submit. The count field
 * tracks the user's remaining free generations. Runse and ClearAi results replace text in place,
 * and save or submit goes through the presenter, whose success callbacks close the screen.
 */
package com.dorratec.novel.ui.script.content;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.app.AINovelApp;
import com.dorratec.novel.base.BaseNovelActivity;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityScriptContentCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.aixh.create.AixhCreateActivity;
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
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentOperaListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.pop.novel.NovelContentClearAiBottomPopup;
import com.dorratec.novel.widgets.pop.novel.menu.NovelContentOperaPopup;

import java.util.HashMap;

public class ScriptContentActivity extends BaseNovelActivity<ScriptContentPresenter> implements ScriptContentContract.View {
    private ActivityScriptContentCreateBinding ui;
    /**
     * Episode data from the intent key "mOverview". Whether its text content is empty decides
     * between generating fresh text and editing saved text, at start-up, on submit and on back.
     */
    private NovelOverviewBean mOverview;
    private ScriptBean mScript;
    /**
     * Edit-mode toggle, used only when saved text exists. It also decides whether leaving the
     * screen asks for confirmation.
     */
    private boolean isEdit = false;
    /**
     * Remaining free generation count from the server; -1 means the counter is hidden and never
     * decremented.
     */
    private int count;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityScriptContentCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI生成正文");
        initToolbar(ui.title.commonToolbar);
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        mOverview = (NovelOverviewBean) getIntent().getSerializableExtra("mOverview");
        // Listeners are attached before the saved text is set further down, so the text watcher
        // fills in the character counts for loaded content too.
        initButtonClick();
        ui.tvNovelTitle.setText(mOverview.getName());
        ui.tvNovelType.setText("免费");
        ui.tvNovelTime.setText(mOverview.getCreateTime());
        // In the selection menu, the Runse action hands the selected text to contentRunse, and
        // copy puts the selection on the clipboard.
        ui.lyContent.tvContent.setCustomSelectionActionModeCallback(new ContentActionModeCallback(ui.lyContent.tvContent, new ContentActionModeCallback.OnOperaResult() {
            @Override
            public void onRunse(String text) {
                contentRunse(text);
            }

            @Override
            public void onClearAi(String text) {

            }

            @Override
            public void onCopy(String text) {
                CommonUtils.copyTextToClipboard(mContext, text);
                showError("内容已复制到粘贴板");
            }

            @Override
            public void onKuoXie(String text) {

            }

            @Override
            public void onFangxie() {

            }

            @Override
            public void onGaiXie(String text) {

            }
        }));
        if (TextUtils.isEmpty(mOverview.getTextContent())) {
            // With no saved text there is nothing to toggle, so the edit button is hidden and
            // generation starts at once.
            ui.title.tvSure.setVisibility(View.GONE);
            ui.lyContent.tvContent.setEnabled(true);
            aiWriteContent();
        } else {
            ui.lyContent.tvContent.setText(mOverview.getTextContent());
            ui.title.tvSure.setVisibility(View.VISIBLE);
            ui.title.tvSure.setText("编辑");
            // Each tap flips isEdit, switches the controls through setButtonStatus and relabels
            // the button.
            ui.title.tvSure.setOnClickListener(v -> {
                if (isEdit) {
                    isEdit = false;
                    setButtonStatus(false);
                    ui.title.tvSure.setText("编辑");
                } else {
                    isEdit = true;
                    setButtonStatus(true);
                    ui.title.tvSure.setText("退出编辑");
                    showError("编辑功能已开启，点击文字即可编辑");
                }
            });
            // Saved text opens read-only, with the editing controls hidden until the toggle is
            // tapped.
            setButtonStatus(false);
        }
    }

    /**
     * Refuses while a generation is running and returns silently when CommonUtils.isVip is false.
     * Otherwise a bottom popup does the work: its save result replaces text through
     * showDialogResultText, and closing it reloads the free count.
     */
    private void contentClearAi(String text) {
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
            return;
        }
        if (!CommonUtils.isVip(mContext)) {
            return;
        }
        new XPopup.Builder(mContext).isDestroyOnDismiss(true).moveUpToKeyboard(false)
                .asCustom(new NovelContentClearAiBottomPopup(mContext, new NovelContentRunSeListener() {
                    @Override
                    public void save(String original, String result) {
                        showDialogResultText(original, result);
                    }

                    @Override
                    public void dismiss() {
                        queryFreeCount();
                    }
                }, text))
                .show();
    }

    private void contentRunse(String text) {
        // The current free count is handed to the helper. A saved result replaces the original
        // passage, and dismissal refreshes the count from the server.
        NovelContentAiUtils.scriptContentRunse(mContext, text, count, new NovelContentRunSeListener() {
            @Override
            public void save(String original, String result) {
                showDialogResultText(original, result);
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
        // The shared pause flag is touched only while a generation is running, so it tracks
        // whether this screen is in the foreground during one; the count is reloaded on every
        // resume.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        queryFreeCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(true);
        }
    }

    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                // The parameter shadows the field, hence the qualified this.
                ScriptContentActivity.this.count = count;
                if (ScriptContentActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    // Outside edit mode the counter's visibility is left unchanged but its text is
                    // still updated. For example, a count of 5 in read-only mode refreshes the
                    // text without showing it.
                    if (isEdit) {
                        ui.tvFreeCount.setVisibility(View.VISIBLE);
                    }
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(ScriptContentActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String error) {

            }
        });
    }

    /**
     * Local estimate between server refreshes. The value drops by the given amount and stops at
     * zero, so 100 minus 150 gives 0; a hidden counter (-1) is left alone.
     */
    private void loadFreeCount(int decreaseCount) {
        if (this.count != -1) {
            this.count = this.count - decreaseCount;
            if (this.count <= 0) {
                this.count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(this.count));
        }
    }

    /**
     * The parameter shadows the isEdit field and does not change it; callers set the field
     * themselves.
     */
    private void setButtonStatus(boolean isEdit) {
        ui.lyContent.tvContent.setEnabled(isEdit);
        ui.llBottomContainer.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ui.btnOpera.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ui.btnAnswer.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // A counter hidden because of -1 stays hidden in either mode.
        if (count != -1) {
            ui.tvFreeCount.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }

    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // Counts ignore newlines, tabs and surrounding spaces. For example, "ab\n c "
                    // becomes "ab c", so both labels show 4.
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
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            showError("内容已复制到粘贴板");
        });
        ui.tvReWrite.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // UserWriteCountUtils.freeCount decides from count whether regeneration may proceed;
            // only then is confirmation asked.
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                ActivityUtility.showDialog(mContext, "确定要重新生成吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The text must be cleared before aiWriteContent, because generated chunks
                        // are appended to whatever is already there.
                        ui.tvNovelNum.setText("0字");
                        ui.lyContent.tvContent.setText("");
                        aiWriteContent();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        // The answer popup is prepared once here and only shown on later taps.
        AnswerSwitchUtils.initAnswerPopup(mContext);
        ui.btnAnswer.setOnClickListener(view -> AnswerSwitchUtils.showAnswerPopup(mContext));
        // In the operations popup, ClearAi and Runse run on an empty string rather than a
        // selection, and the Aijh entry opens AixhCreateActivity.
        ui.btnOpera.setOnClickListener(v -> new XPopup.Builder(mContext).atView(ui.btnOpera).isDestroyOnDismiss(true)
                .asCustom(new NovelContentOperaPopup(mContext, true, new NovelContentOperaListener() {
                    @Override
                    public void onKuoXie() {

                    }

                    @Override
                    public void onGaiXie() {

                    }

                    @Override
                    public void onAijh() {
                        ActivityUtility.switchTo((Context) mContext, AixhCreateActivity.class);
                    }

                    @Override
                    public void onFangXie() {

                    }

                    @Override
                    public void onClearAi() {
                        contentClearAi("");
                    }

                    @Override
                    public void onRunSe() {
                        contentRunse("");
                    }
                })).show());
        // Stopping hides the loading view and clears the shared loading flag through
        // setStopView(false).
        ui.lyContentStop.setOnClickListener(view -> setStopView(false));
        ui.tvSave.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            // Draft saves send status 2; the submit button below sends status 1.
            submit(2);
        });
        ui.tvSubmit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            submit(1);
        });
    }

    private void submit(int status) {
        if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            showError("短剧内容不能为空");
        } else {
            // Any literal <br/> in the content is turned into a newline before sending.
            String text = ui.lyContent.tvContent.getText().toString().replace("<br/>", "\n");
            // New text creates a record tied to the script and episode number. Saved text is
            // updated by its text id, sending only content and status.
            if (TextUtils.isEmpty(mOverview.getTextContent())) {
                HttpParams params = new HttpParams();
                params.put("name", mOverview.getName());
                params.put("content", text);
                params.put("scriptId", mScript.getId());
                params.put("overview", mOverview.getOverview());
                params.put("episode", mOverview.getNumber());
                params.put("status", status);
                mPresenter.contentSubmit(mContext, params);
            } else {
                HttpParams params = new HttpParams();
                params.put("id", mOverview.getTextId());
                params.put("content", text);
                params.put("status", status);
                mPresenter.contentSave(mContext, params);
            }
        }
    }

    /**
     * Shared save target of the Runse and ClearAi popups.
     */
    private void showDialogResultText(String original, String result) {
        // Only the selected occurrence of original is replaced.
        String text = ContentActionModeCallback.replaceSelected(ui.lyContent.tvContent, original, result);
        // The text is set as plain text so line breaks and all other characters are kept.
        ui.lyContent.tvContent.setText(text);
        ToastUtils.showShort("润色内容已自动替换原始内容");
    }

    /**
     * Appends result to the end of the current text, converts newlines to <br/> and renders the
     * whole through Html.fromHtml. For example, "A" plus "B\nC" displays "AB" followed by a line
     * "C".
     */
    private void showDialogResultText(String result) {
        String text = String.format("%s%s", ui.lyContent.tvContent.getText(), result);
        ui.lyContent.tvContent.setText(Html.fromHtml(text.replace("\n", "<br/>")));
        ToastUtils.showShort("续写内容已自动填充到文末");
    }

    /**
     * Starts a streamed generation for this episode from its overview, outline and episode number,
     * plus the script's id and duration. The stop view shows while it runs. The request goes to
     * the base URL plus the script-writing path plus the djzw type name.
     */
    private void aiWriteContent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("introductionContent", mOverview.getOverview());
        params.put("outlineContent", mOverview.getOutlineContent());
        params.put("chapter", mOverview.getNumber());
        params.put("scriptId", mScript.getId());
        params.put("duration", mScript.getDuration());
        setStopView(true);
        WriteCommonUtils.submitQuestion(this, params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String answer) {
                // Each chunk is appended and its length subtracted from the local free count.
                ui.lyContent.tvContent.append(answer);
                loadFreeCount(answer.length());
            }

            @Override
            public void onWriteOver() {
                // The stop view is hidden at the end only when AINovelApp.getSpeed() returns -1;
                // otherwise it stays up.
                if (AINovelApp.getSpeed() == -1) {
                    setStopView(false);
                }
            }
        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.djzw.name());
    }

    private void setStopView(boolean isShow) {
        // true means a generation is in progress: operations and the bottom bar hide, editing is
        // disabled and the loading animation runs. false reverses all of this, whatever the edit
        // mode.
        ui.lyContentStop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.btnOpera.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.btnAnswer.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.llBottomContainer.setVisibility(isShow ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setEnabled(!isShow);
        ui.lyContent.imgLoad.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isShow ? View.GONE : View.VISIBLE);
        if (isShow) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            // Clearing the shared loading flag here is what lets copy, rewrite, save and submit
            // pass their checks again.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        // For freshly generated text, leaving exits directly when the text is empty and asks
        // before discarding it otherwise. For saved text, leaving asks only in edit mode.
        if (TextUtils.isEmpty(mOverview.getTextContent())) {
            if (TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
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
        } else {
            if (isEdit) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading flag is global, so it is cleared when this screen goes away even if a
        // generation was still running.
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    public ScriptContentPresenter getPresenter() {
        return new ScriptContentPresenter(this);
    }

    /**
     * Both success callbacks show a toast and open ScriptDetailActivity with the script only when
     * the "param_string" extra equals "switch". Both then finish.
     */
    @Override
    public void contentSubmitSuccess() {
        ToastUtils.showShort("正文已保存成功！！");
        String tag = getIntent().getStringExtra("param_string");
        // The isEmpty check guards equals against a missing extra.
        if (!TextUtils.isEmpty(tag) && tag.equals("switch")) {
            Params param = new Params("param_bean", mScript);
            ActivityUtility.switchTo(mContext, ScriptDetailActivity.class, param);
        }
        finish();
    }

    /**
     * Same flow as contentSubmitSuccess, with a draft-saved toast.
     */
    @Override
    public void contentSaveSuccess() {
        ToastUtils.showShort("正文已保存草稿！！");
        String tag = getIntent().getStringExtra("param_string");
        if (!TextUtils.isEmpty(tag) && tag.equals("switch")) {
            Params param = new Params("param_bean", mScript);
            ActivityUtility.switchTo(mContext, ScriptDetailActivity.class, param);
        }
        finish();
    }
}
