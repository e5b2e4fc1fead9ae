/*
 * Displays a novel's chapter outline as a list and lets the user delete chapters, edit and
 * resubmit them, or extend the outline. On start the presenter loads the outline, and
 * queryOutlineDetailSuccess fills the adapter and keeps the loaded list so submitted rows can
 * reuse server ids. Continuation either opens the manual writing screen for a result and reloads
 * afterwards, or streams AI text into a text view, splits it into chapters on a worker thread and
 * appends them. The shared loading flag in WriteCommonUtils blocks copy, edit, submit and a new AI
 * run while text is generating.
 */
package com.dorratec.novel.ui.novel.outline.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.OutlineUploadBean;
import com.dorratec.novel.databinding.ActivityNovelOutlineDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.outline.OutlineRowAdapter;
import com.dorratec.novel.ui.novel.outline.write.NovelOutLineWriteActivity;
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
import com.dorratec.novel.widgets.pop.novel.OutlineContentXuXieBottomPopup;
import com.dorratec.novel.widgets.pop.novel.OutlineContentXuXieTypeCenterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NovelOutlineDetailActivity extends BaseActivity<NovelOutlineDetailPresenter> implements NovelOutlineDetailContract.View {

    private ActivityNovelOutlineDetailBinding ui;
    private OutlineRowAdapter mAdapter;

    /**
     * Novel passed as a serializable extra. Its id keys every query, update and AI request, and
     * its length label picks the AI continuation type.
     */
    private NovelBean mNovel;
    /**
     * When the intent sets this flag, the continue dialog opens automatically after the outline
     * loads.
     */
    private boolean isXuXie;

    @Override
    public NovelOutlineDetailPresenter getPresenter() {
        return new NovelOutlineDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityNovelOutlineDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("查看大纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("续写");
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        isXuXie = getIntent().getBooleanExtra("param_edit", false);

        // Looks up the laid-out row at adapter position num - 2, so typing 5 targets position 3.
        // findViewByPosition returns null for rows that are not laid out, and then nothing
        // scrolls.
        ui.imgSearch.setOnClickListener(view -> {
            final String num = ui.evSearchNum.getText().toString();
            if (!TextUtils.isEmpty(num)) {
                final int i = Integer.parseInt(num);
                final View item = ui.lyContent.recycler.getLayoutManager().findViewByPosition(i - 2);
                if (item != null) {
                    // The scroll view first returns to the top. After 500 ms the row's window y
                    // coordinate is read and used as the scroll offset, which only works because
                    // the view has settled at the top by then.
                    ui.nestedScroll.post(() -> ui.nestedScroll.smoothScrollTo(0, 0));
                    new Handler().postDelayed(() -> {
                        int[] out = new int[2];
                        item.getLocationInWindow(out);
                        ui.nestedScroll.post(() -> ui.nestedScroll.smoothScrollTo(0, out[1]));
                    }, 500);
                }
            }
        });

        // The keyboard's search action hides the soft keyboard and reuses the search button's
        // handler. Other actions return false so their default handling still runs.
        ui.evSearchNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ui.evSearchNum.getWindowToken(), 0);
                ui.imgSearch.performClick();
                return true;
            }
            return false;
        });

        // While the shared loading flag is set, only a toast appears. Otherwise the adapter's
        // joined outline text goes to the clipboard.
        ui.lyContent.tvCopy.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });

        // Offers two ways to continue: AI continuation in place, or the manual writing screen
        // opened with request code 0x111, which onActivityResult answers by reloading.
        ui.title.tvSure.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new OutlineContentXuXieTypeCenterPopup(mContext, new OutlineContentXuXieTypeListener() {
            @Override
            public void onAi() {
                aiXuXie();
            }

            @Override
            public void onText() {
                Params params = new Params("param_bean", mNovel);
                params.put("isNewNovel", false);
                ActivityUtility.switchTo(mContext, NovelOutLineWriteActivity.class, params, 0x111);
            }
        })));

        // The adapter reports a delete with the row's id, its position and whether every row from
        // there on should go. An id of 0 is handled by editing the local list without any request.
        mAdapter = new OutlineRowAdapter(mContext, (id, position, isBatch) -> {
            if (isBatch) {
                // Chapter numbers in the message are one-based, so position 2 reads as chapter 3.
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章到后面所有的章节，删除后对应的章节和正文都会删除，且无法恢复，请慎重操作",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                if (id != 0) {
                                    mPresenter.deleteBatchOutline(mContext, id);
                                } else {
                                    // Local batch delete drops the tail from position to the end.
                                    // For example, with 6 rows and position 4, rows 4 and 5 are
                                    // removed.
                                    mAdapter.getDataSet().removeAll(mAdapter.getDataSet().subList(position, mAdapter.getItemCount()));
                                    mAdapter.postChange();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }));
            } else {
                ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章节，删除后无法恢复，请慎重操作",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                if (id != 0) {
                                    mPresenter.deleteOutline(mContext, id);
                                } else {
                                    mAdapter.removeItem(position);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }));
            }
        });
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);

        // Tapping the stop overlay leaves streaming mode, and setStopView(false) clears the shared
        // loading flag.
        ui.lyContentStop.setOnClickListener(view -> setStopView(false));

        // Editing needs confirmation. Once confirmed, the rows become editable and submit is
        // enabled, and the edit button is disabled so the prompt cannot come back.
        ui.tvEdit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("数据正在生成中");
            } else {
                ActivityUtility.showDialog(mContext, "修改大纲后可能会出现与上文内容不符，请确认是否修改大纲？",
                        new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                openEdit();
                                showError("编辑功能已开启，点击文字即可编辑");
                                ui.tvEdit.setEnabled(false);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        // Builds the upload list row by row and stops at the first row with an empty title or
        // content, naming it one-based.
        ui.tvSubmit.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("数据正在生成中");
            } else {
                List<OutlineUploadBean> list = new ArrayList<>();
                String errMsg = "";
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    final NovelOverviewBean item = mAdapter.getItem(i);
                    final String name = item.getName();
                    final String content = item.getContent();

                    if (TextUtils.isEmpty(name)) {
                        errMsg = "第" + (i + 1) + "章节大纲标题为空，请检查并填写内容后再试";
                        break;
                    }
                    if (TextUtils.isEmpty(content)) {
                        errMsg = "第" + (i + 1) + "章节大纲内容为空，请检查并填写内容后再试";
                        break;
                    }
                    // Rows whose index falls inside the originally loaded list reuse that list's
                    // id by index. Later rows get a one-based sequence number and -1. For example,
                    // with 3 loaded and 5 shown, indices 3 and 4 are sent as numbers 4 and 5.
                    if (outlineBeans.size() > i)
                        list.add(new OutlineUploadBean(name, content, outlineBeans.get(i).getId()));
                    else
                        list.add(new OutlineUploadBean(name, content, i + 1, -1L));
                }
                // The update goes out only when no row failed. It carries the joined outline text,
                // the row list, and chapterNumber once an AI continuation has set it to a value
                // other than 0.
                if (TextUtils.isEmpty(errMsg)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("novelId", mNovel.getId());
                    map.put("outlineContent", mAdapter.getOutlineData());
                    map.put("outlineChaptersNameVos", list);
                    if (chapterNumber != 0)
                        map.put("chapterNumber", chapterNumber);
                    mPresenter.updateOutline(mContext, map);
                } else {
                    showError(errMsg);
                }
            }
        });

        // Starts in list mode with the streaming text view hidden, then requests the outline for
        // the novel.
        ui.lyContent.tvContent.setVisibility(View.GONE);
        ui.lyContent.recycler.setVisibility(View.VISIBLE);
        mPresenter.queryOutlineDetail(mContext, mNovel.getId());
    }

    /**
     * Starts an AI continuation unless text is already generating or UserWriteCountUtils.freeCount
     * rejects the current remaining count. A bottom popup collects the plot and the chapter count.
     * Its save callback waits one second, then records chapterNumber for the later submit,
     * switches to streaming mode and sends the request. Its dismiss callback refreshes the
     * remaining count.
     */
    private void aiXuXie() {
        if (WriteCommonUtils.isIsLoading()) {
            showError("数据正在生成中");
        } else {
            if (!UserWriteCountUtils.freeCount(mContext, count)) {
                return;
            }

            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(new OutlineContentXuXieBottomPopup(mContext, mNovel.getId(), new OutlineContentXuXieListener() {
                        @Override
                        public void save(String plot, final int chapter) {
                            new Handler().postDelayed(() -> {
                                chapterNumber = chapter;
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("chapter", chapter);
                                map.put("plot", plot);
                                map.put("novelId", mNovel.getId());
                                // The existing outline length is captured before streaming, so the
                                // shown count is that length plus the text streamed so far. For
                                // example, 1200 existing and 300 streamed shows about 1500.
                                final int listTextNum = mAdapter.getOutlineData().length();
                                // setStopView(true) empties the stream view and shows the stop
                                // overlay. openEdit also enables submit, so the extended outline
                                // can be saved once it has been parsed.
                                setStopView(true);
                                ui.nestedScroll.post(() -> ui.nestedScroll.fullScroll(View.FOCUS_DOWN));
                                openEdit();

                                ui.title.tvSure.setVisibility(View.GONE);
                                ui.lyContent.tvContent.setVisibility(View.VISIBLE);
                                // The endpoint suffix depends on the novel's length label: a label
                                // starting with 短 selects the short continuation type, and any
                                // other label selects the medium one.
                                WriteCommonUtils.submitQuestion((Activity) mContext, map, new WriteCommonUtils.OnWriteResult() {
                                    @Override
                                    public void onWriteResult(String data) {
                                        ui.lyContent.tvContent.append(data);
                                        ui.lyContent.tvNum.setText("约 " + (listTextNum + ui.lyContent.tvContent.getText().length()) + "字");
                                        // Each streamed chunk is also deducted from the local free
                                        // count by its character length.
                                        loadFreeCount(data.length());
                                    }

                                    @Override
                                    public void onWriteOver() {
                                        // Once streaming ends, the full text is split into
                                        // chapters on a new thread. Both outcomes hop back with
                                        // runOnUiThread because they touch views.
                                        // setStopView(false) runs right away, before parsing
                                        // finishes.
                                        DialogUtils.showProgress(mContext, "正在解析..");
                                        new Thread(() -> NovelOutlineSplitUtils.splitOutline(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                                            @Override
                                            public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> data) {
                                                runOnUiThread(() -> {
                                                    List<NovelOverviewBean> list = new ArrayList<>();
                                                    // The new beans carry only a title and content, so
                                                    // any id they have is the bean's default.
                                                    for (NovelOutlineSplitUtils.NovelOutlineSplit temp : data) {
                                                        NovelOverviewBean bean = new NovelOverviewBean();
                                                        bean.setName(temp.getTitle());
                                                        bean.setContent(temp.getContent());
                                                        list.add(bean);
                                                    }
                                                    ui.lyContent.tvContent.setVisibility(View.GONE);
                                                    ui.lyContent.recycler.setVisibility(View.VISIBLE);
                                                    mAdapter.add(list);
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
                                        setStopView(false);
                                    }
                                }, HttpApi.BASE_URL + HttpApi.AI_NOVEL_WRITE_ID + (mNovel.getLength().startsWith("短") ? WriteCommonUtils.WriteType.i_short_outline_continue.name() :
                                        WriteCommonUtils.WriteType.i_medium_outline_continue.name()));
                            }, 1000);
                        }

                        @Override
                        public void dismiss() {
                            queryFreeCount();
                        }
                    }))
                    .show();
        }
    }

    /**
     * Remaining free count from UserWriteCountUtils. The value -1 hides the counter and turns off
     * local deduction.
     */
    private int count;
    /**
     * Deducts the streamed length locally and clamps at 0; 100 left minus a 150-character chunk
     * shows 0. The next queryFreeCount replaces this local value with the loaded one.
     */
    private void loadFreeCount(int length) {
        if (count != -1) {
            count -= length;
            if (count <= 0)
                count = 0;
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is reloaded every time the screen returns to the foreground, including after
        // the manual writing screen.
        queryFreeCount();
    }

    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int data) {
                count = data;
                if (count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
                }
            }

            // On error the previous count and label stay as they were.
            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    /**
     * Makes the rows editable and enables submit. It is used both by manual edit and when AI
     * continuation starts.
     */
    private void openEdit() {
        mAdapter.setEnable(true);
        mAdapter.postChange();
        ui.tvSubmit.setEnabled(true);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    private List<NovelOverviewBean> outlineBeans;
    private int chapterNumber = 0;

    /**
     * Keeps data as outlineBeans, which submit uses to match rows to ids by index, then adds it to
     * the adapter and shows the total length. With isXuXie set, the continue dialog opens after
     * every successful load, reloads included.
     */
    @Override
    public void queryOutlineDetailSuccess(List<NovelOverviewBean> data) {
        outlineBeans = data;
        ui.tvEmpty.setVisibility(View.GONE);
        ui.lyContentView.setVisibility(View.VISIBLE);
        mAdapter.add(outlineBeans);
        mAdapter.postChange();
        ui.lyContent.tvNum.setText("约 " + mAdapter.getOutlineData().length() + "字");
        if (isXuXie)
            ui.title.tvSure.performClick();
    }

    /**
     * An empty result swaps the content area for the empty view with the given message.
     */
    @Override
    public void onEmpty(String msg) {
        ui.tvEmpty.setEmptyContent(msg);
        ui.tvEmpty.setVisibility(View.VISIBLE);
        ui.lyContentView.setVisibility(View.GONE);
    }

    @Override
    public void updateOutlineSuccess() {
        showError("大纲修改成功");
        finish();
    }

    /**
     * After a server delete the adapter is cleared and the outline is loaded again, so positions
     * and ids match what the server now holds.
     */
    @Override
    public void deleteOutlineSuccess() {
        showError("大纲删除成功");
        mAdapter.clear();
        mAdapter.postChange();
        mPresenter.queryOutlineDetail(mContext, mNovel.getId());
    }

    /**
     * Toggles between streaming mode and idle mode. Streaming mode shows the stop overlay and the
     * loading animation, hides the bottom bar and resets the stream text. Idle mode shows the
     * success label and the bottom bar. Only leaving streaming mode clears the shared loading
     * flag. The loading image's drawable must be an AnimationDrawable for the cast to hold.
     */
    private void setStopView(boolean show) {
        ui.lyContentStop.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.llBottomContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(!show ? View.VISIBLE : View.GONE);
        if (show) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvContent.setText("");
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    /**
     * Leaves at once when the list is empty or submit is disabled, since nothing editable is
     * pending. Otherwise it asks before discarding the edits.
     */
    @Override
    public void onBackPressed() {
        if (mAdapter.getItemCount() == 0 || !ui.tvSubmit.isEnabled()) {
            super.onBackPressed();
        } else if (ui.tvSubmit.isEnabled()) {
            ActivityUtility.showDialog(mContext, "退出将会丢失所有内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    WriteCommonUtils.setIsLoading(false);//关闭应用时，停止数据提交
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag lives in WriteCommonUtils rather than in this activity, so it is reset here or
        // it would stay set after the screen is gone.
        WriteCommonUtils.setIsLoading(false);//关闭应用时，停止数据提交
    }

    /**
     * Only an OK result for request 0x111 from the manual writing screen reloads the outline. As
     * in deleteOutlineSuccess, the adapter is cleared before the load.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 0x111) {
            mAdapter.clear();
            mPresenter.queryOutlineDetail(mContext, mNovel.getId());
        }
    }
}
