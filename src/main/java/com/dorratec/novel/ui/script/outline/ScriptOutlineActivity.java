/*
 * Streams an AI-generated script outline into a text view, then parses it on a background thread
 * into chapter rows that the user can edit, delete, copy and save. createOutline starts the
 * request after setStopView(true) resets the screen; when streaming ends, NovelOutlineSplitUtils
 * splits the text and the rows replace the raw text in a RecyclerView. submit checks every row,
 * then passes the outline text and a numbered chapter list to the presenter, whose success
 * callback may open the chapter-outline screen. The loading flag in WriteCommonUtils is shared by
 * the buttons, pause/resume and setStopView, and blocks most actions while generation runs.
 */
package com.dorratec.novel.ui.script.outline;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.OutlineUploadBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityNovelOutlineCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.outline.OutlineRowAdapter;
import com.dorratec.novel.ui.script.zhanggang.ScriptZhangGangActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.NovelOutlineSplitUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptOutlineActivity extends BaseActivity<ScriptOutlinePresenter> implements ScriptOutlineContract.View {

    private ActivityNovelOutlineCreateBinding ui;
    private ScriptBean mScript;
    private OutlineRowAdapter mAdapter;
    /**
     * Remaining free generation quota, loaded in onResume; -1 means unlimited, otherwise it is
     * reduced locally by the length of each received chunk.
     */
    private int count;
    /**
     * Set by submit before the request so that outlineSubmitSuccess knows whether to open the next
     * screen: the toolbar save passes false and the bottom button passes true.
     */
    private boolean autoSwitchNext = true;

    @Override
    public ScriptOutlinePresenter getPresenter() {
        return new ScriptOutlinePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelOutlineCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("生成大纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(v -> {
            submit(false);
        });

        // createOutline reads the id straight away, so this extra must be present.
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        initButtonClick();
        createOutline();
    }

    protected void initButtonClick() {
        // The adapter reports whether the delete applies to the tail, and the two branches show
        // different warnings: one truncates from the row to the end, the other removes a single
        // row.
        mAdapter = new OutlineRowAdapter(mContext, (bean, position, isLastDelete) -> {
            //显示删除弹窗
            if (isLastDelete) {
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        //移除当前项及之后的所有项
                        mAdapter.getDataSet().removeAll(mAdapter.getDataSet().subList(position, mAdapter.getItemCount()));
                        // The list was changed directly rather than through the adapter, so a
                        // refresh is needed.
                        mAdapter.postChange();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            } else {
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章节，删除后无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        //移除当前项
                        mAdapter.removeItem(position);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        });
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });

        ui.lyBottom.tvReWrite.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // Regeneration first checks the quota, then relaunches this screen with the same
                // script and finishes this one, so a new createOutline runs from a clean state.
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    ActivityUtility.showDialog(mContext, "确定要重新生成吗？", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            Params params = new Params("param_bean", mScript);
                            ActivityUtility.switchTo(mContext, ScriptOutlineActivity.class, params);
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        ui.lyBottom.tvEdit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                mAdapter.setEnable(true);
                mAdapter.postChange();
                showError("编辑功能已开启，点击文字即可编辑");
            }
        });

        // Tapping the stop layer hides the loading views and clears the loading flag through
        // setStopView(false).
        ui.lyContentStop.setOnClickListener(v -> {
            setStopView(false);
        });

        ui.lyBottom.tvSubmit.setText("下一步生成章纲");
        ui.lyBottom.tvSubmit.setOnClickListener(v -> {
            // Going on to chapter outlines passes a different quota message, then saves with next
            // set to true.
            if (UserWriteCountUtils.freeCount(mContext, count, getString(R.string.vip_go_open_outline))) {
                submit(true);
            }
        });
    }

    private void createOutline() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("scriptId", mScript.getId());
        // An empty requirement is sent as "无" so the field always carries a value.
        map.put("requirement", TextUtils.isEmpty(mScript.getRequirement()) ? "无" : mScript.getRequirement());
        // Clears the text view and starts the animation before any chunk arrives, so appended
        // chunks build on an empty text.
        setStopView(true);
        WriteCommonUtils.submitQuestion(this, map, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String text) {
                //成功后更新ui
                ui.lyContent.tvContent.append(text);
                // The count shows the length of all text received so far, not the length of this
                // chunk.
                ui.lyContent.tvNum.setText("约 " + ui.lyContent.tvContent.getText().length() + "字");
                // Each chunk's length is subtracted from the displayed quota.
                loadFreeCount(text.length());
            }

            @Override
            public void onWriteOver() {
                DialogUtils.showProgress(mContext, "正在解析..");
                // Splitting runs off the main thread on the complete text; both callbacks return
                // to the UI thread with runOnUiThread before they touch views.
                new Thread(() -> NovelOutlineSplitUtils.splitScriptOutline(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                    @Override
                    public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> splits) {
                        runOnUiThread(() -> {
                            List<NovelOverviewBean> beans = new ArrayList<>();
                            for (NovelOutlineSplitUtils.NovelOutlineSplit split : splits) {
                                NovelOverviewBean overviewBean = new NovelOverviewBean();
                                overviewBean.setName(split.getTitle());
                                overviewBean.setContent(split.getContent());
                                beans.add(overviewBean);
                            }
                            // The raw text is hidden and the parsed rows are shown in its place.
                            ui.lyContent.tvContent.setVisibility(View.GONE);
                            ui.lyContent.recycler.setVisibility(View.VISIBLE);
                            mAdapter.update(beans);
                            mAdapter.postChange();
                            DialogUtils.hideProgress();
                        });
                    }

                    @Override
                    public void error(String msg) {
                        runOnUiThread(() -> {
                            DialogUtils.hideProgress();
                            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
                        });
                    }
                })).start();
                // Runs as soon as the thread starts, not after parsing, so the bottom bar comes
                // back while the progress dialog is still showing.
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.script_outline.name());
    }

    private void submit(boolean next) {
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
        } else {
            //检查内容是否完整
            List<OutlineUploadBean> outlineUploadBeans = new ArrayList<>();
            String tips = "";
            // Rows are checked in order, and the first empty title or content stops the loop with
            // a 1-based chapter number; an empty content at index 2 gives "第3章节…".
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NovelOverviewBean bean = mAdapter.getItem(i);
                String title = bean.getName();
                String content = bean.getContent();
                if (TextUtils.isEmpty(title)) {
                    tips = "第" + (i + 1) + "章节大纲标题为空，请检查并填写内容后再试";
                    break;
                } else if (TextUtils.isEmpty(content)) {
                    tips = "第" + (i + 1) + "章节大纲内容为空，请检查并填写内容后再试";
                    break;
                }
                // The order number is the 1-based row position, so it matches the numbers in the
                // messages.
                OutlineUploadBean bean1 = new OutlineUploadBean(title, content, i + 1);
                outlineUploadBeans.add(bean1);
            }

            // If the first row fails or there are no rows, nothing has been collected, so this
            // generic message replaces any specific one.
            if (outlineUploadBeans.isEmpty()) {
                tips = "大纲生成异常，请重新生成后再提交";
            }

            if (TextUtils.isEmpty(tips)) {
                autoSwitchNext = next;
                Map<String, Object> map = new HashMap<>();
                map.put("scriptId", mScript.getId());
                // The server gets both the combined outline text from the adapter and the
                // structured per-chapter list.
                map.put("outlineContent", mAdapter.getOutlineData());
                map.put("outlineChaptersNameVos", outlineUploadBeans);
                mPresenter.outlineSubmit(mContext, map);
            } else {
                showError(tips);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back during generation clears the paused flag set in onPause.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        // The quota is reloaded on every resume; -1 hides the label because the quota is
        // unlimited.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int num) {
                count = num;
                if (count == -1) {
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

    private void loadFreeCount(int num) {
        //-1表示无限次
        if (count != -1) {
            count -= num;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving only when parsed rows exist; while raw text is still streaming the
        // adapter is empty, so back exits directly.
        if (mAdapter.getItemCount() != 0) {
            ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？", new ConfirmCancelListener() {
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
    public void outlineSubmitSuccess() {
        ToastUtils.showShort("大纲已保存成功！！");
        // On a bottom-button save, the script and the incoming "param_string" extra are passed on
        // to the chapter-outline screen; this screen finishes in either case.
        if (autoSwitchNext) {
            Params params = new Params("param_bean", mScript);
            params.put("param_string", getIntent().getStringExtra("param_string"));
            ActivityUtility.switchTo(mContext, ScriptZhangGangActivity.class, params);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing screen clears the loading flag; a screen that is only paused marks the
        // running generation as paused.
        if (isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);
            }
        }
    }

    /**
     * show=true displays the stop layer and animation, hides the bottom bar and the success label,
     * and clears the text; show=false reverses this and clears the loading flag.
     */
    private void setStopView(boolean show) {
        int view = show ? View.VISIBLE : View.GONE;
        int view2 = show ? View.GONE : View.VISIBLE;
        ui.lyContentStop.setVisibility(view);
        ui.fragmentBottom.setVisibility(view2);
        ui.lyContent.imgLoad.setVisibility(view);
        ui.lyContent.tvSuccess.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvContent.setText("");
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }
}
