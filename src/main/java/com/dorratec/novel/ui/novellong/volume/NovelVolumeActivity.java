/*
 * Streams AI-generated volume outline text for a long novel into a text view, then splits it into
 * titled volume rows on a background thread and shows them in an editable list. A shared loading
 * flag in WriteCommonUtils blocks copy, regenerate, edit and save while text is still streaming,
 * and onPause and onResume mark a running stream as paused or resumed. A free count loaded on
 * resume goes down by the length of each received chunk. Saving checks every row, then sends the
 * novel id and the row list through the presenter, and success opens the volume list screen. Rows
 * edited in the edit screen come back through request code 273.
 */
package com.dorratec.novel.ui.novellong.volume;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelVolumeBean;
import com.dorratec.novel.databinding.ActivityNovelLongVolumeCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novellong.volumelist.NovelVolumeListActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.NovelOutlineSplitUtils;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: AI生成分卷
 */
public class NovelVolumeActivity extends BaseActivity<NovelVolumePresenter> implements NovelVolumeContract.View {

    private ActivityNovelLongVolumeCreateBinding ui;

    /**
     * Novel passed in by the intent; its id goes into the generation request, the save request and
     * the list screen, and the whole bean is handed on when regenerating.
     */
    private NovelLongBean mNovel;
    private VolumeRowAdapter mAdapter;
    /**
     * Starting series number from the intent, or -1 when absent; it decides both whether snum is
     * sent and which outline write type ends the endpoint.
     */
    private long firstSeries;
    /**
     * Remaining free count loaded in onResume; -1 hides the counter and keeps loadFreeCount from
     * changing it, and UserWriteCountUtils.freeCount is given it before regenerating.
     */
    private int count;

    @Override
    public NovelVolumePresenter getPresenter() {
        return new NovelVolumePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelLongVolumeCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI生成分卷");
        initToolbar(ui.title.commonToolbar);

        // The intent carries the novel under "param_bean" and the starting series number under
        // "param_int"; a missing number reads as -1, so a request without it omits "snum".
        mNovel = (NovelLongBean) getIntent().getSerializableExtra("param_bean");
        firstSeries = getIntent().getLongExtra("param_int", -1);

        initButtonClick();

        loadVolume();
    }

    protected void initButtonClick() {
        // Row delete callback; the adapter's delete icon always reports isAll as true, so a tap
        // there offers to remove that row and every row after it.
        mAdapter = new VolumeRowAdapter(mContext, (id, position, isAll) -> {
            if (isAll) {
                // 全部删除
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mAdapter.getDataSet().removeAll(mAdapter.getDataSet().subList(position, mAdapter.getItemCount()));
                        mAdapter.postChange();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));

            } else {
                // 单章
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章节，删除后无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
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

        // Copying is refused while text is still streaming; afterwards it copies the rows as title
        // and content lines built by getOutlineData.
        ui.lyContent.tvCopy.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            } else {
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });

        ui.lyBottom.tvReWrite.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
                return;
            }

            // Regenerating needs the free-count check to pass; on confirm it restarts this screen
            // with only the novel and closes the current one, so the current rows are dropped.
            if (UserWriteCountUtils.freeCount(mContext, count)) {
                ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "确定将重新生成新内容，是否继续?", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The new screen gets only the novel, so its firstSeries falls back to -1
                        // and it asks for series_outline_1 without snum.
                        Params params = new Params("param_bean", mNovel);
                        ActivityUtility.switchTo(mContext,
                                NovelVolumeActivity.class, params);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        });

        // Turns on row editing, so rows show their edit controls and a row tap opens the edit
        // screen.
        ui.lyBottom.tvEdit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                mAdapter.setEnable(true);
                mAdapter.postChange();
                showError("编辑功能已开启，点击文字即可编辑");
            }
        });

        // Tapping the stop bar hides it, brings back the bottom buttons and clears the shared
        // loading flag, which the guards here read as generation having ended.
        ui.lyContentStop.setOnClickListener(v -> setStopView(false));

        ui.lyBottom.tvSubmit.setText("保存分卷");
        ui.lyBottom.tvSubmit.setOnClickListener(v -> {
            submit();
        });
    }

    private void submit() {
        if (WriteCommonUtils.isIsLoading()) {
            showError("内容正在生成中..");
            return;
        }
        String errorMsg = "";
        // Checks rows in order and stops at the first gap, title before content: if row 3 has a
        // title but empty content, the message names 第3章节 content.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            NovelVolumeBean bean = mAdapter.getItem(i);
            String title = bean.getTitle();
            String content = bean.getContent();
            if (TextUtils.isEmpty(title)) {
                errorMsg = "第" + (i + 1) + "章节分卷标题为空，请检查并填写内容后再试";
                break;
            } else if (TextUtils.isEmpty(content)) {
                errorMsg = "第" + (i + 1) + "章节分卷内容为空，请检查并填写内容后再试";
                break;
            }
        }
        // An empty list overrides any row message, because with no rows the loop above finds
        // nothing to report.
        if (mAdapter.getDataSet().isEmpty()) {
            errorMsg = "分卷生成异常，请重新生成后再提交";
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            showError(errorMsg);
            return;
        }
        Map<String, Object> outlineMap = new HashMap<>();
        outlineMap.put("novelId", mNovel.getId());
        // The whole row list, including titles and contents edited in place, is sent as the
        // outline value.
        outlineMap.put("outline", mAdapter.getDataSet());
        mPresenter.outlineSubmit(mContext, outlineMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back while generation is still marked as running clears the paused mark set in
        // onPause.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                NovelVolumeActivity.this.count = count;
                // -1 means no counter is shown; any other value is formatted into the free-count
                // label.
                if (NovelVolumeActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelVolumeActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String message) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A closing screen clears the loading flag; a screen only going to the background leaves a
        // running generation marked as paused.
        if (isFinishing()) { // 返回键或activity已经finish的话
            WriteCommonUtils.setIsLoading(false);
        } else if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(true);
        }
    }


    private void loadFreeCount(int count) {
        // Charges each received chunk against the free count and never goes below zero: with 100
        // left, a 30-character chunk leaves 70 and a later 80-character chunk leaves 0 rather than
        // -10.
        if (this.count != -1) {
            this.count = this.count - count;
            if (this.count <= 0) {
                this.count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(this.count));
        }
    }

    /*
     * 加载分卷
     */
    private void loadVolume() {
        Map<String, Object> outlineMap = new HashMap<>();
        outlineMap.put("novelId", mNovel.getId());
        // snum is added only when a starting series was passed in.
        if (firstSeries != -1) {
            outlineMap.put("snum", firstSeries);
        }
        // Shows the stop bar and loading animation and empties the text view before streaming
        // starts.
        setStopView(true);
        // The endpoint ends with series_outline_2 when a starting series is set and with
        // series_outline_1 otherwise.
        WriteCommonUtils.submitQuestion(this, outlineMap, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String input) {
                ui.lyContent.tvContent.append(input);
                // The count shown is the length of all text received so far, not of this chunk.
                ui.lyContent.tvNum.setText("约 " + ui.lyContent.tvContent.getText().length() + "字");
                loadFreeCount(input.length());
            }

            @Override
            public void onWriteOver() {
                // Splitting runs on a new thread behind a progress dialog; both result callbacks
                // switch back to the UI thread before they touch views or the adapter.
                DialogUtils.showProgress(mContext, "正在解析..");
                new Thread(() -> NovelOutlineSplitUtils.splitVolume(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                    @Override
                    public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> result) {
                        runOnUiThread(() -> {
                            List<NovelVolumeBean> data = new ArrayList<>();
                            // Each parsed part becomes one row holding its title and content.
                            for (NovelOutlineSplitUtils.NovelOutlineSplit out : result) {
                                NovelVolumeBean outline = new NovelVolumeBean();
                                outline.setTitle(out.getTitle());
                                outline.setContent(out.getContent());
                                data.add(outline);
                            }
                            // The raw text view is swapped for the list, so from here on copy and
                            // save work on the rows.
                            ui.lyContent.tvContent.setVisibility(View.GONE);
                            ui.lyContent.recycler.setVisibility(View.VISIBLE);
                            mAdapter.update(data);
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
                // This runs right after the thread starts, so the bottom buttons return and the
                // loading flag clears while parsing may still be going on.
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_LONG_WRITE_ID + (firstSeries != -1 ? WriteCommonUtils.WriteType.series_outline_2.name() : WriteCommonUtils.WriteType.series_outline_1.name()));
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once only when there are no rows and no streamed text; otherwise it asks
        // before dropping the content.
        if (mAdapter.getItemCount() == 0 && TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
            super.onBackPressed();
        } else {
            ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？", new ConfirmCancelListener() {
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

    /*
     * 提交分卷成功
     */
    @Override
    public void outlineSubmitSuccess() {
        ToastUtils.showShort("分卷已保存成功！！");
        // The list screen receives a NovelBean carrying only the novel id.
        NovelBean bean = new NovelBean();
        bean.setId(mNovel.getId());
        Params params = new Params("param_bean", bean);
        ActivityUtility.switchTo(mContext, NovelVolumeListActivity.class, params);
        finish();
    }

    /*
     * 控制写入停止按钮
     */
    private void setStopView(boolean b) {
        // True means generating: the stop bar and loading image show, and the bottom buttons and
        // success text hide; false reverses each of these.
        ui.lyContentStop.setVisibility(b ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(b ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(b ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(!b ? View.VISIBLE : View.GONE);
        if (b) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvContent.setText("");
        } else {
            // Clearing the shared flag is what lets copy, edit, regenerate and save run again.
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 编辑分卷返回
        if (requestCode == 273) {
            // Position and row come back from the edit screen that the adapter opens with request
            // code 273; the old row at that position is removed, the returned one is put in its
            // place, and only that position is redrawn.
            int position = data.getIntExtra("param_int", -1);
            NovelVolumeBean bean = (NovelVolumeBean) data.getSerializableExtra("param_bean");
            if (position != -1 && bean != null) {
                mAdapter.remove(position);
                mAdapter.getDataSet().add(position, bean);
                mAdapter.postChange(position);
            }
        }
    }
}
