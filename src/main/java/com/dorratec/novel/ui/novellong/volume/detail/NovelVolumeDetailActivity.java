/*
 * Shows the volume rows of one long novel and lets the user edit rows, delete rows, add rows by AI
 * continuation or manual entry, and submit the new rows. The novel comes in as an intent extra.
 * The presenter loads its rows and reports back through the contract View callbacks, which fill
 * the shared adapter. AI continuation streams text into a plain text view, then splits it on a
 * background thread into rows with id 0, and submit later sends those rows. A global loading flag
 * in WriteCommonUtils blocks copy, edit, submit and a new continuation while generation runs.
 */
package com.dorratec.novel.ui.novellong.volume.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongVolumeDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.volume.VolumeRowAdapter;
import com.dorratec.novel.ui.novellong.volume.edit.NovelVolumeEditActivity;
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
import com.dorratec.novel.widgets.pop.listener.OutlineContentXuXieListener;
import com.dorratec.novel.widgets.pop.listener.OutlineContentXuXieTypeListener;
import com.dorratec.novel.widgets.pop.novel.OutlineContentXuXieTypeCenterPopup;
import com.dorratec.novel.widgets.pop.novel.VolumeContentXuXieBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelVolumeDetailActivity extends BaseActivity<NovelVolumeDetailPresenter> implements NovelVolumeDetailContract.View {
    /**
     * Created in getLayout, so it must exist before initEventAndData touches any view.
     */
    private ActivityNovelLongVolumeDetailBinding ui;
    /**
     * Holds the displayed rows; a row whose id is 0 has not been saved on the server yet.
     */
    private VolumeRowAdapter mAdapter;
    private NovelBean mNovel;
    /**
     * Read from the "param_edit" extra; when true, the continuation chooser opens by itself as
     * soon as rows load.
     */
    private boolean isXuXie;
    private List<NovelVolumeBean> outlineBeans;
    /**
     * Remaining free count from the last query; -1 hides the counter and stops the local decrement
     * in loadFreeCount.
     */
    private int count;

    @Override
    public NovelVolumeDetailPresenter getPresenter() {
        return new NovelVolumeDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongVolumeDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("查看分卷");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("续写");
        // Every later request reads mNovel.getId(), so this extra must be present.
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        isXuXie = getIntent().getBooleanExtra("param_edit", false);
        ui.lyContent.tvCopy.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // Copies the adapter's combined outline text, and only when no generation is
                // running.
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });
        ui.title.tvSure.setOnClickListener(view -> {
            // The chooser offers two routes: AI continuation through aiXuXie, or manual entry in
            // the edit screen.
            ActivityUtility.showDialog(mContext, new OutlineContentXuXieTypeCenterPopup(mContext, new OutlineContentXuXieTypeListener() {

                @Override
                public void onAi() {
                    aiXuXie();
                }

                @Override
                public void onText() {
                    Params params = new Params("param_edit", true);
                    // Request code 274 makes onActivityResult append the returned row and enable
                    // editing.
                    ActivityUtility.switchTo(mContext, NovelVolumeEditActivity.class, params, 274);
                }
            }));
        });

        // Long delete prompt from the row callback; it is built with position + 1, so the row at
        // index 2 reads as chapter 3.
        mAdapter = new VolumeRowAdapter(mContext, (id, position, checked) -> ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，请慎重操作", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // A saved row is deleted through the server, and deleteOutlineSuccess then reloads
                // the whole list.
                if (id != 0) {
                    mPresenter.deleteBatchOutline(mContext, id);
                    return;
                }
                // An unsaved row is removed only locally, together with every row after it; for
                // position 2 of 5 rows, rows 2 to 4 go.
                List<NovelVolumeBean> removeList = mAdapter.getDataSet().subList(position, mAdapter.getItemCount());
                mAdapter.getDataSet().removeAll(removeList);
                mAdapter.postChange();
            }

            @Override
            public void onCancel() {

            }
        })), true);
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);
        // Hides the streaming area and clears the global loading flag.
        ui.lyContentStop.setOnClickListener(view -> {
            setStopView(false);
        });
        ui.tvEdit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("数据正在生成中");
                return;
            }
            ActivityUtility.showDialog(mContext, "修改分卷后可能会出现与上文内容不符，请确认是否修改分卷？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Editing is unlocked only after confirmation, and the button is disabled so
                    // the prompt cannot repeat.
                    openEdit();
                    showError("编辑功能已开启，点击文字即可编辑");
                    ui.tvEdit.setEnabled(false);
                }

                @Override
                public void onCancel() {

                }
            });
        });

        ui.tvSubmit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }
            List<NovelVolumeBean> list = new ArrayList<>();
            String errorMessage = "";
            // The loop stops at the first row with an empty title or content, so only that row's
            // number is reported.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NovelVolumeBean item = mAdapter.getItem(i);
                String title = item.getTitle();
                String content = item.getContent();
                if (TextUtils.isEmpty(title)) {
                    errorMessage = "第" + (i + 1) + "章节分卷标题为空，请检查并填写内容后再试";
                    break;
                }
                if (TextUtils.isEmpty(content)) {
                    errorMessage = "第" + (i + 1) + "章节分卷内容为空，请检查并填写内容后再试";
                    break;
                }
                // Only unsaved rows are collected; rows that already have an id are not resent.
                if (item.getId() == 0) {
                    list.add(item);
                }
            }
            // This check runs after the loop, so an empty list replaces any earlier validation
            // message.
            if (list.isEmpty()) {
                errorMessage = "未生成新的分卷，请重新修改后再提交";
            }
            if (TextUtils.isEmpty(errorMessage)) {
                Map<String, Object> params = new HashMap<>();
                params.put("novelId", mNovel.getId());
                params.put("outline", list);
                // On success, updateOutlineSuccess closes the screen.
                mPresenter.updateOutline(mContext, params);
            } else {
                showError(errorMessage);
            }
        });
        // The list view is shown and the streaming text view hidden before loading; a continuation
        // swaps them back.
        ui.lyContent.tvContent.setVisibility(View.GONE);
        ui.lyContent.recycler.setVisibility(View.VISIBLE);
        mPresenter.queryOutlineDetail(mContext, mNovel.getId());
    }

    /**
     * ai续写
     */
    private void aiXuXie() {
        if (WriteCommonUtils.isIsLoading()) {
            showError("数据正在生成中");
            return;
        }
        // The free-count check sees the last loaded count; a false result ends the flow here.
        if (!UserWriteCountUtils.freeCount(mContext, count)) {
            return;
        }
        VolumeContentXuXieBottomPopup popup;
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)//对于只使用一次的弹窗，建议设置这句
                .moveUpToKeyboard(false)
                .asCustom(popup = new VolumeContentXuXieBottomPopup(mContext, mNovel.getId(), mAdapter.getDataSet().size() >= mNovel.getInitSeries(), new OutlineContentXuXieListener() {
                    @Override
                    public void save(String plot, int num) {
                        // The request starts one second after the popup saves, on a Handler
                        // created on the current thread.
                        new Handler().postDelayed(() -> {
                            Map<String, Object> params = new HashMap<>();
                            params.put("num", num);
                            params.put("nextPlot", plot);
                            params.put("novelId", mNovel.getId());
                            // The existing outline length is captured once, so the word counter is
                            // that length plus the streamed text.
                            int listTextNum = mAdapter.getOutlineData().length();
                            // The stop view clears tvContent, so streamed text starts empty.
                            // Editing opens, and the title action is hidden while generating.
                            setStopView(true);
                            ui.nestedScroll.post(() -> ui.nestedScroll.fullScroll(View.FOCUS_DOWN));
                            openEdit();
                            ui.title.tvSure.setVisibility(View.GONE);
                            ui.lyContent.tvContent.setVisibility(View.VISIBLE);
                            // The endpoint is the base URL, the long-write path and the
                            // series_continue_1 enum name joined.
                            WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                                @Override
                                public void onWriteResult(String content) {
                                    ui.lyContent.tvContent.append(content);
                                    // For example, 1200 existing characters plus 300 streamed
                                    // shows "约 1500字".
                                    ui.lyContent.tvNum.setText("约 " + (listTextNum + ui.lyContent.tvContent.getText().length()) + "字");
                                    // Each chunk's length is deducted from the free count as it
                                    // arrives.
                                    loadFreeCount(content.length());
                                }

                                @Override
                                public void onWriteOver() {
                                    DialogUtils.showProgress(mContext, "正在解析..");
                                    // Splitting the streamed text runs off the UI thread, and the
                                    // results are applied through runOnUiThread.
                                    new Thread(() -> NovelOutlineSplitUtils.splitVolume(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                                        @Override
                                        public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> list) {
                                            runOnUiThread(() -> {
                                                // Split rows get no id, so they count as unsaved and
                                                // submit will send them.
                                                List<NovelVolumeBean> dataSets = new ArrayList<>();
                                                for (NovelOutlineSplitUtils.NovelOutlineSplit split : list) {
                                                    NovelVolumeBean item = new NovelVolumeBean();
                                                    item.setTitle(split.getTitle());
                                                    item.setContent(split.getContent());
                                                    dataSets.add(item);
                                                }
                                                ui.lyContent.tvContent.setVisibility(View.GONE);
                                                ui.lyContent.recycler.setVisibility(View.VISIBLE);
                                                // The new rows are appended after the existing ones,
                                                // not merged with them.
                                                mAdapter.add(dataSets);
                                                mAdapter.postChange();
                                                DialogUtils.hideProgress();
                                            });
                                        }

                                        @Override
                                        public void error(String dataText) {
                                            runOnUiThread(() -> {
                                                DialogUtils.hideProgress();
                                                // If splitting fails, the progress dialog closes and
                                                // the returned text is shown in a confirm popup.
                                                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, dataText, null));
                                            });
                                        }
                                    })).start();
                                    // This runs right after the thread starts, not after parsing,
                                    // so the loading flag clears before the split finishes.
                                    setStopView(false);
                                }
                            }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + WriteCommonUtils.WriteType.series_continue_1.name());
                        }, 1000);
                    }

                    @Override
                    public void dismiss() {
                        // Closing the popup reloads the count from the server, replacing the local
                        // deductions.
                        queryFreeCount();
                    }
                })).show();
    }

    /**
     * 修改免费条数
     */
    private void loadFreeCount(int num) {
        // With -1 nothing changes. Otherwise the value is clamped at zero, so 100 minus a
        // 150-character chunk shows 0.
        if (count != -1) {
            count -= num;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the count on every resume, including returns from the edit screen.
        queryFreeCount();
    }

    /**
     * 获取免费条数
     */
    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int num) {
                count = num;

                // -1 from the server hides the counter; any other value shows it.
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
     * 打开编辑
     */
    private void openEdit() {
        // Unlocks row editing in the adapter and enables submit; onBackPressed treats an enabled
        // submit as unsaved changes.
        mAdapter.setEnable(true);
        mAdapter.postChange();
        ui.tvSubmit.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void queryOutlineDetailSuccess(List<NovelVolumeBean> list) {
        outlineBeans = list;
        ui.tvEmpty.setVisibility(View.GONE);
        ui.lyContentView.setVisibility(View.VISIBLE);
        // add appends, so deleteOutlineSuccess clears the adapter before reloading to avoid
        // doubled rows.
        mAdapter.add(outlineBeans);
        mAdapter.postChange();
        ui.lyContent.tvNum.setText("约 " + mAdapter.getOutlineData().length() + "字");
        if (isXuXie) {
            // A simulated tap opens the same chooser the title button shows.
            ui.title.tvSure.performClick();
        }
    }

    @Override
    public void onEmpty(String reason) {
        // Used both for an empty result and for a failed load, so network errors appear in the
        // empty view.
        ui.tvEmpty.setEmptyContent(reason);
        ui.tvEmpty.setVisibility(View.VISIBLE);
        ui.lyContentView.setVisibility(View.GONE);
    }

    @Override
    public void updateOutlineSuccess() {
        showError("分卷修改成功");
        finish();
    }

    @Override
    public void deleteOutlineSuccess() {
        showError("分卷删除成功");
        // Clearing before the reload is needed because the success callback appends.
        mAdapter.clear();
        mAdapter.postChange();
        mPresenter.queryOutlineDetail(mContext, mNovel.getId());
    }

    /**
     * 设置滚动码字view和状态
     */
    private void setStopView(boolean visible) {
        // Streaming state and the bottom buttons are shown in turn, never together.
        ui.lyContentStop.setVisibility(visible ? View.VISIBLE : View.GONE);
        ui.llBottomContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(visible ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvContent.setText("");
        } else {
            // Hiding the stop view is the point where the global loading flag is reset.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes directly when there are no rows or submit is still disabled;
        // otherwise the user must confirm.
        if (mAdapter.getItemCount() == 0 || !ui.tvSubmit.isEnabled()) {
            super.onBackPressed();
        } else {
            if (ui.tvSubmit.isEnabled()) {
                ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The flag is cleared before finishing so later screens are not blocked by
                        // a stale loading state.
                        WriteCommonUtils.setIsLoading(false);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is non-null in the branches below.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 274) {
            NovelVolumeBean item = (NovelVolumeBean) data.getSerializableExtra("param_bean");
            if (item != null) {
                // The returned row is appended to the data set, and openEdit's postChange
                // refreshes the list.
                mAdapter.getDataSet().add(item);
                openEdit();
            }
        } else if (requestCode == 273) {
            // Code 273 replaces the row at the returned index in place and refreshes only that
            // row.
            int position = data.getIntExtra("param_int", -1);
            NovelVolumeBean item = (NovelVolumeBean) data.getSerializableExtra("param_bean");
            if (position != -1 && item != null) {
                mAdapter.remove(position);
                mAdapter.getDataSet().add(position, item);
                mAdapter.postChange(position);
            }
        }
    }
}
