/*
 * Shows an AI-generated outline for a novel, lets the user edit or prune it chapter by chapter,
 * and saves it. On start, createOutline streams generated text into tvContent through
 * WriteCommonUtils; when the stream ends, the text is split into titled chapters on a worker
 * thread and loaded into OutlineRowAdapter, which copy, delete and submit then work on. The
 * WriteCommonUtils loading flag is shared state: most buttons refuse to act while it is set,
 * setStopView(false) clears it, and onPause and onResume adjust it. The remaining free count is
 * fetched in onResume and reduced locally as text arrives. Saving goes through
 * NovelOutlinePresenter, and outlineSubmitSuccess either opens NovelZhangGangActivity or just
 * finishes.
 */
package com.dorratec.novel.ui.novel.outline;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.OutlineUploadBean;
import com.dorratec.novel.databinding.ActivityNovelOutlineCreateBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.zhanggang.NovelZhangGangActivity;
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
import com.dorratec.novel.widgets.pop.novel.AiWritePromptCenterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelOutlineActivity extends BaseActivity<NovelOutlinePresenter> implements NovelOutlineContract.View {
    /**
     * Read from the param_bean extra; its id and requirement go into both the generation request
     * and the save request.
     */
    private NovelBean mNovel;
    private OutlineRowAdapter mAdapter;
    /**
     * Remaining free count from UserWriteCountUtils; -1 hides the counter and disables the local
     * deduction in loadFreeCount.
     */
    private int count;
    private ActivityNovelOutlineCreateBinding ui;
    /**
     * Set by submit and read in outlineSubmitSuccess. It is true for the next-step button, which
     * opens the next screen, and false for the toolbar save, which only closes this screen.
     */
    private boolean autoSwitchNext = true;

    @Override
    public NovelOutlinePresenter getPresenter() {
        return new NovelOutlinePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelOutlineCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("生成大纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("保存");
        ui.title.tvSure.setOnClickListener(v -> submit(false));
        // createOutline reads mNovel at once, so this assignment has to come before it.
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        initButtonClick();
        createOutline();
    }

    protected void initButtonClick() {
        // The row callback gives a view, the position p and a flag t. When t is set, row p and
        // every row after it are deleted; otherwise only row p is deleted. Both cases ask for
        // confirmation, and the message shows p + 1 as the chapter number.
        mAdapter = new OutlineRowAdapter(mContext, (v, p, t) -> {
            if (t) {
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (p + 1) + "章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // subList(p, itemCount) is the tail from p to the end, and removeAll drops
                        // those rows; with 5 rows and p = 2, positions 2, 3 and 4 go.
                        mAdapter.getDataSet().removeAll(mAdapter.getDataSet().subList(p, mAdapter.getItemCount()));
                        mAdapter.postChange();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            } else {
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (p + 1) + "章节，删除后无法恢复，请慎重操作", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mAdapter.removeItem(p);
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
            // Copying is refused while generation runs; getOutlineData supplies the text put on
            // the clipboard.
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
                // Rewriting continues only when freeCount accepts the current count. The prompt
                // lets the user change the requirement, and then this screen opens a new copy of
                // itself with the updated novel and finishes, which runs generation again.
                if (UserWriteCountUtils.freeCount(mContext, count)) {
                    ActivityUtility.showDialog(mContext, new AiWritePromptCenterPopup(mContext, content -> {
                        mNovel.setRequirement(content);
                        Params params = new Params("param_bean", mNovel);
                        ActivityUtility.switchTo(mContext, NovelOutlineActivity.class, params);
                        finish();
                    }, "作品", mNovel.getRequirement()));
                }
            }
        });
        ui.lyBottom.tvEdit.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                // Edit mode only flips the adapter flag and redraws; edits stay in the same rows
                // that submit later reads.
                mAdapter.setEnable(true);
                mAdapter.postChange();
                showError("编辑功能已开启，点击文字即可编辑");
            }
        });
        // The stop area ends the waiting state: setStopView(false) hides it and clears the shared
        // loading flag.
        ui.lyContentStop.setOnClickListener(v -> setStopView(false));
        ui.lyBottom.tvSubmit.setText("下一步生成章纲");
        ui.lyBottom.tvSubmit.setOnClickListener(v -> {
            // The next-step path checks freeCount with its own message string, then saves with
            // autoSwitchNext set to true.
            if (UserWriteCountUtils.freeCount(mContext, count, getString(R.string.vip_go_open_outline))) {
                submit(true);
            }
        });
    }

    /**
     * Rows are checked in order, and the first one with an empty title or content stops the loop;
     * the message then names its 1-based chapter number.
     */
    private void submit(boolean autoSwitchNext) {
        if (!WriteCommonUtils.isIsLoading()) {
            List<OutlineUploadBean> list = new ArrayList<>();
            String msg = "";
            int index = 0;
            while (index < mAdapter.getItemCount()) {
                NovelOverviewBean item = mAdapter.getItem(index);
                String title = item.getName();
                String content = item.getContent();
                if (TextUtils.isEmpty(title)) {
                    // ++index turns the 0-based row into the chapter number shown; for example, an
                    // empty title in the first row reports chapter 1.
                    msg = "第" + (++index) + "章节大纲标题为空，请检查并填写内容后再试";
                    break;
                }
                if (TextUtils.isEmpty(content)) {
                    msg = "第" + (++index) + "章节大纲内容为空，请检查并填写内容后再试";
                    break;
                }
                // Each valid row is uploaded with its 1-based position as its number, so rows 0, 1
                // and 2 become 1, 2 and 3.
                list.add(new OutlineUploadBean(title, content, ++index));
            }
            // An empty list, whether because there are no rows or because the very first row
            // failed, replaces msg with the general message asking the user to regenerate.
            if (list.isEmpty()) {
                msg = "大纲生成异常，请重新生成后再提交";
            }
            if (TextUtils.isEmpty(msg)) {
                // The flag is stored only when a request is actually sent, so a failed check
                // leaves the previous value.
                this.autoSwitchNext = autoSwitchNext;
                Map<String, Object> map = new HashMap<>();
                map.put("novelId", mNovel.getId());
                map.put("outlineContent", mAdapter.getOutlineData());
                map.put("outlineChaptersNameVos", list);
                // An empty requirement is replaced by the same fixed placeholder text that
                // createOutline sends.
                map.put("requirement", TextUtils.isEmpty(mNovel.getRequirement()) ? "无" : mNovel.getRequirement());
                mPresenter.outlineSubmit(mContext, map);
            } else {
                showError(msg);
            }
        } else {
            showError("内容正在生成中..");
        }
    }

    /**
     * Returning while generation is in progress clears the paused flag set in onPause; the free
     * count is then fetched again, and -1 hides the counter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                NovelOutlineActivity.this.count = count;
                if (NovelOutlineActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(NovelOutlineActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    /**
     * When the activity is finishing, the shared loading flag is cleared outright; otherwise a
     * running generation is only marked as paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);
            }
        }
    }

    /**
     * Deducts streamed characters from the shown free count, clamped at 0, unless the count is -1.
     * For example, a count of 100 and a 30-character chunk leave 70, while a 120-character chunk
     * leaves 0. Only the local value changes; onResume loads it again.
     */
    private void loadFreeCount(int count) {
        if (this.count != -1) {
            this.count = this.count - count;
            if (this.count <= 0) {
                this.count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(this.count));
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation when either parsed rows or streamed text exist, since leaving
        // discards them.
        if (mAdapter.getItemCount() != 0 || !TextUtils.isEmpty(ui.lyContent.tvContent.getText())) {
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
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void outlineSubmitSuccess() {
        ToastUtils.showShort("大纲已保存成功！！");
        // The param_string extra this screen received is passed on to the next screen together
        // with the novel; in both cases this screen finishes.
        if (autoSwitchNext) {
            Params params = new Params("param_bean", mNovel);
            params.put("param_string", getIntent().getStringExtra("param_string"));
            ActivityUtility.switchTo(mContext, NovelZhangGangActivity.class, params);
        }
        finish();
    }

    /**
     * Clears the text and shows the waiting state, then streams from a URL chosen by the novel's
     * length: a length starting with 短 uses i_short_outline, and any other length uses
     * i_medium_outline.
     */
    private void createOutline() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("novelId", mNovel.getId());
        map.put("requirement", TextUtils.isEmpty(mNovel.getRequirement()) ? "无" : mNovel.getRequirement());
        setStopView(true);
        WriteCommonUtils.submitQuestion(this, map, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String content) {
                // Each chunk is appended, the shown character count is the full text length, and
                // the chunk length is deducted from the free count.
                ui.lyContent.tvContent.append(content);
                ui.lyContent.tvNum.setText("约 " + ui.lyContent.tvContent.getText().length() + "字");
                loadFreeCount(content.length());
            }

            @Override
            public void onWriteOver() {
                // Splitting runs on a new thread behind a progress dialog, and both listener
                // callbacks go back to the UI thread through runOnUiThread before touching views
                // or the adapter.
                DialogUtils.showProgress(mContext, "正在解析..");
                new Thread(() -> {
                    NovelOutlineSplitUtils.splitOutline(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                        @Override
                        public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> list) {
                            runOnUiThread(() -> {
                                List<NovelOverviewBean> tempList = new ArrayList<>();
                                for (NovelOutlineSplitUtils.NovelOutlineSplit item : list) {
                                    NovelOverviewBean bean = new NovelOverviewBean();
                                    bean.setName(item.getTitle());
                                    bean.setContent(item.getContent());
                                    tempList.add(bean);
                                }
                                // On success the raw text view is swapped for the row list, which
                                // becomes what copy, delete and submit work on.
                                ui.lyContent.tvContent.setVisibility(View.GONE);
                                ui.lyContent.recycler.setVisibility(View.VISIBLE);
                                mAdapter.update(tempList);
                                mAdapter.postChange();
                                DialogUtils.hideProgress();
                            });
                        }

                        @Override
                        public void error(String msg) {
                            runOnUiThread(() -> {
                                DialogUtils.hideProgress();
                                // A split error leaves the raw text shown and the rows unchanged,
                                // and shows the message in a confirm popup with no listener.
                                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
                            });
                        }
                    });
                }).start();
                // This runs right after the thread starts, without waiting for the split, so the
                // loading flag is cleared and the bottom bar is shown while parsing may still be
                // running.
                setStopView(false);
            }
        }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE_ID + (mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.i_short_outline : WriteCommonUtils.WriteType.i_medium_outline).name());
    }

    /**
     * true shows the stop area and loading animation, hides the bottom bar and success text, and
     * clears the text; false does the reverse and clears the shared loading flag. imgLoad's
     * drawable must be an AnimationDrawable, or the cast fails.
     */
    private void setStopView(boolean isStop) {
        ui.lyContentStop.setVisibility(isStop ? View.VISIBLE : View.GONE);
        ui.fragmentBottom.setVisibility(isStop ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isStop ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isStop ? View.GONE : View.VISIBLE);
        if (isStop) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvContent.setText("");
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }
}
