/*
 * Screen that shows, generates, edits and saves the chapter outline of a script; it is started
 * with a ScriptBean and, optionally, an existing NovelOverviewBean. With an overview it opens in
 * edit mode with the stored text; without one it asks the presenter for the overview and, if that
 * text is empty, streams generated text into the field chunk by chunk. Saving posts the overview
 * id and the field text; on success in create mode it can forward the script, the updated overview
 * and the incoming param_string to ScriptContentActivity. The WriteCommonUtils loading flag is
 * checked before copy, rewrite, edit and submit, and is cleared by setStopView(false) or when the
 * screen finishes.
 */
package com.dorratec.novel.ui.script.zhanggang;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityScriptZhangGangCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.script.content.ScriptContentActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DateUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;

/**
 * 说明：章纲
 */
public class ScriptZhangGangActivity extends BaseActivity<ScriptZhangGangPresenter> implements ScriptZhangGangContract.View {

    /**
     * Remaining free count, reloaded on every resume and passed to the freeCount checks; -1 hides
     * the counter and turns off the per-chunk decrement in loadFreeCount.
     */
    private int count;
    private ActivityScriptZhangGangCreateBinding ui;
    /**
     * True when an overview came in the intent: the submit button then saves without moving on,
     * and back asks for confirmation only if editing was switched on.
     */
    private boolean isEdit = false;
    private ScriptBean mScript;
    /**
     * Comes from the intent or from queryOverViewSuccess; submit reads its id, and createOverview
     * reads its number and outline, so it must be set before either runs.
     */
    private NovelOverviewBean mOverview;
    //是否自动跳转到下一步
    private boolean autoSwitchNext = true;

    @Override
    public ScriptZhangGangPresenter getPresenter() {
        return new ScriptZhangGangPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityScriptZhangGangCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI生成章纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(v -> submit(false));
        // Caps the field at 1000 characters, for typed text and for text set in code.
        ui.lyContent.tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        mOverview = (NovelOverviewBean) getIntent().getSerializableExtra("mOverview");
        // Must run before the edit branch below, because it sets the submit label to the next-step
        // text, which edit mode then replaces with the save label.
        initButtonClick();
        if (mOverview != null) {
            isEdit = true;
            ui.title.titleName.setText("查看章纲");
            ui.lyBottom.tvSubmit.setText("保存章纲");
            ui.lyContent.tvContent.setText(mOverview.getOverview());
            ui.title.tvSure.setVisibility(View.GONE);
            ui.fragmentBottom.setVisibility(View.VISIBLE);
        } else {
            // Create path: the result arrives in queryOverViewSuccess, which either shows the
            // stored text or starts generation.
            mPresenter.queryOverView(mContext, mScript.getId());
        }
    }

    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the field, e.g. 250 characters gives "约250字".
                ui.lyContent.tvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
                showError("内容已复制到粘贴板");
            }
        });
        ui.lyBottom.tvReWrite.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else if (UserWriteCountUtils.freeCount(mContext, count)) {
                ActivityUtility.showDialog(mContext, "确定重新生成吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.loadOutlineContent(mContext, mScript.getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        ui.lyBottom.tvEdit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // The field is read-only until this is tapped; onBackPressed treats an enabled
                // field in edit mode as a sign of unsaved changes.
                ui.lyContent.tvContent.setEnabled(true);
                showError("编辑功能已开启，点击文字即可编辑");
            }
        });
        // Tapping the stop area restores the finished view and clears the loading flag.
        ui.lyContentStop.setOnClickListener(v -> setStopView(false));
        ui.lyBottom.tvSubmit.setText("下一步生成正文");
        // Edit mode just saves; create mode first checks the free count, showing the VIP message
        // if it is used up, then saves and moves on to content generation.
        ui.lyBottom.tvSubmit.setOnClickListener(v -> {
            if (isEdit) {
                submit(false);
            } else {
                if (UserWriteCountUtils.freeCount(mContext, count, getString(R.string.vip_go_open_zhanggang))) {
                    submit(true);
                }
            }
        });
    }

    /**
     * The toolbar save passes false and the bottom button passes true in create mode; the flag is
     * kept in the field so zhangGangSubmitSuccess can read it after the request returns.
     */
    private void submit(boolean autoSwitchNext) {
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
        } else {
            String content = ui.lyContent.tvContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showError("章纲生成异常，请重新生成后再提交");
            } else {
                this.autoSwitchNext = autoSwitchNext;
                HttpParams params = new HttpParams();
                params.put("id", mOverview.getId());
                params.put("overview", content);
                mPresenter.zhangGangSubmit(mContext, params);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the pause mark that onPause set while generation was running.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        // Refreshes the free count each time the screen returns; a failed load leaves the previous
        // value.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int total) {
                count = total;
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String error) {

            }
        });
    }

    /**
     * Subtracts a streamed chunk's length and clamps at zero, e.g. count 100 with a 30-character
     * chunk gives 70, and count 20 with a 30-character chunk gives 0; does nothing when the count
     * is unlimited (-1).
     */
    private void loadFreeCount(int length) {
        if (count != -1) {
            count -= length;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    public void onBackPressed() {
        // Edit mode asks for confirmation only when editing was enabled; create mode leaves at
        // once when the field is empty and otherwise warns that the generated text will be lost.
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
        // Only a create-mode submit from the bottom button moves on; the overview carries the
        // saved text and today's date so the next screen gets the current state, and the screen
        // finishes in both cases.
        if (autoSwitchNext && !isEdit) {
            Params params = new Params("param_bean", mScript);
            mOverview.setOverview(ui.lyContent.tvContent.getText().toString());
            mOverview.setCreateTime(DateUtils.getToday());
            params.put("mOverview", mOverview);
            params.put("param_string", getIntent().getStringExtra("param_string"));
            ActivityUtility.switchTo(mContext, ScriptContentActivity.class, params);
        }
        finish();
    }

    @Override
    public void queryOverViewSuccess(NovelOverviewBean overview) {
        // Keeps the returned overview so that submit has its id; the bottom bar is shown before
        // generation, and setStopView then hides it while text is streaming.
        mOverview = overview;
        ui.fragmentBottom.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(overview.getOverview())) {
            createOverview();
        } else {
            ui.lyContent.tvContent.setText(overview.getOverview());
        }
    }

    @Override
    public void loadOutlineContentSuccess(String content) {
        // Stores the fetched outline on the overview before createOverview reads it from there.
        mOverview.setOutlineContent(content);
        createOverview();
    }

    /**
     * Sends chapter number, outline and script id to the generation endpoint, whose path ends with
     * the djzjgs write type. The field is cleared first so that the streamed chunks build the new
     * text from empty, and each chunk also lowers the shown free count. When the stream ends, the
     * view switches back to the finished state.
     */
    private void createOverview() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chapter", mOverview.getNumber());
        params.put("outlineContent", mOverview.getOutlineContent());
        params.put("scriptId", mScript.getId());
        setStopView(true);
        ui.lyContent.tvContent.setText("");
        WriteCommonUtils.submitQuestion(this, params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String res) {
                ui.lyContent.tvContent.append(res);
                loadFreeCount(res.length());
            }

            @Override
            public void onWriteOver() {
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.djzjgs.name());
    }

    /**
     * Switches between the loading state (stop area and animation shown, bottom bar and success
     * mark hidden) and the finished state; only the finished state clears the shared loading flag.
     * The cast needs imgLoad to hold an AnimationDrawable.
     */
    private void setStopView(boolean loading) {
        ui.lyContentStop.setVisibility(loading ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(loading ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (loading) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void over(String message) {
        // Shows the message in a popup whose confirm action closes the screen.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, message, this::finish));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen is finishing, loading is cleared so the shared flag does not stay set;
        // otherwise a running generation is marked as paused until onResume.
        if (isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

}
