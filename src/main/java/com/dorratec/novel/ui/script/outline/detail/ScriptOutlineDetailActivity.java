/*
 * Shows a script's chapter outline as an editable list, lets the user cut trailing chapters, edit
 * rows, stream an AI continuation with aiXuXie and submit the result. initEventAndData wires the
 * views and asks the presenter for the outline. queryOutlineDetailSuccess fills the adapter and,
 * when the intent flag is set, opens the continuation popup right away. Streamed text goes into a
 * plain text view, is split into chapters on a worker thread and is appended to the adapter.
 * Submitting builds an upload list from the adapter rows, taking ids from outlineBeans by index,
 * and a successful save closes the screen.
 */
package com.dorratec.novel.ui.script.outline.detail;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.OutlineUploadBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.databinding.ActivityNovelOutlineDetailBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.novel.outline.OutlineRowAdapter;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.NovelOutlineSplitUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.DeleteCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.listener.OutlineContentXuXieListener;
import com.dorratec.novel.widgets.pop.novel.OutlineContentXuXieBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScriptOutlineDetailActivity extends BaseActivity<ScriptOutlineDetailPresenter> implements ScriptOutlineDetailContract.View {
    private ActivityNovelOutlineDetailBinding ui;
    /**
     * Rows as first loaded from the server. The adapter holds the live list; this copy is read on
     * submit to find each row's id by index.
     */
    private List<NovelOverviewBean> outlineBeans;
    private OutlineRowAdapter mAdapter;
    /**
     * Free word count from the latest query. A value of -1 hides the counter and is never
     * decremented.
     */
    private int count;
    private ScriptBean mScript;
    private boolean isXuXie; //是否为续写，如果为续写，直接打开续写
    /**
     * Chapter number picked in the latest continuation. It stays 0 until one runs, and only a
     * nonzero value is sent on submit.
     */
    private int chapterNumber=0;

    @Override
    public ScriptOutlineDetailPresenter getPresenter() {
        return new ScriptOutlineDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // The binding is kept in ui, which every other method reads its views from.
        return (ui = ActivityNovelOutlineDetailBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("查看大纲");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvSure.setText("续写");

        // mScript must be present in the intent, because its id is read at the end of this method
        // and again in every request.
        mScript = (ScriptBean) getIntent().getSerializableExtra("param_bean");
        isXuXie = getIntent().getBooleanExtra("param_edit", false);

        ui.lyContent.tvCopy.setOnClickListener(v -> {
            // The shared loading flag blocks copying while text is still streaming in, so only a
            // finished outline reaches the clipboard.
            if (WriteCommonUtils.isIsLoading()) {
                showError("内容正在生成中..");
            } else {
                CommonUtils.copyTextToClipboard(mContext, mAdapter.getOutlineData());
                showError("内容已复制到粘贴板");
            }
        });
        ui.title.tvSure.setOnClickListener(v -> aiXuXie());

        // Confirming removes the tapped row and every row after it. For example, with 5 rows and
        // position 2, subList(2, 5) is removed, leaving chapters 1 and 2.
        mAdapter = new OutlineRowAdapter(mContext, (view, position, tag) -> ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, "是否需要删除从第" + (position + 1) + "章到后面所有的章节，请慎重操作", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mAdapter.getDataSet().removeAll(mAdapter.getDataSet().subList(position, mAdapter.getItemCount()));
                mAdapter.postChange();
            }

            @Override
            public void onCancel() {

            }
        })));
        ui.lyContent.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.lyContent.recycler.setAdapter(mAdapter);
        // The stop view only restores the idle layout and clears the shared loading flag through
        // setStopView(false).
        ui.lyContentStop.setOnClickListener(v -> setStopView(false));

        ui.tvEdit.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "修改大纲后可能会出现与上文内容不符，请确认是否修改大纲？",
                new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        openEdit();
                        showError("编辑功能已开启，点击文字即可编辑");
                        // After the user confirms, the edit button stays disabled, so the warning
                        // is shown only once; openEdit has already enabled submit.
                        ui.tvEdit.setEnabled(false); //编辑按钮不可点击
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
        ui.tvSubmit.setOnClickListener(v -> {
            String error = "";
            List<OutlineUploadBean> list = new ArrayList<>();
            // Stops at the first row with an empty title or content and reports a 1-based chapter.
            // For example, an empty title at index 2 gives the message for chapter 3.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NovelOverviewBean itemData = mAdapter.getItem(i);
                String title = itemData.getName();
                String data = itemData.getContent();
                if (TextUtils.isEmpty(title)) {
                    error = "第" + (i + 1) + "章节大纲标题为空，请检查并填写内容后再试";
                    break;
                }
                if (TextUtils.isEmpty(data)) {
                    error = "第" + (i + 1) + "章节大纲内容为空，请检查并填写内容后再试";
                    break;
                }
                //id存在就写，否则就传 -1
                if (outlineBeans.size() > i) {
                    list.add(new OutlineUploadBean(title, data, outlineBeans.get(i).getId()));
                } else {
                    list.add(new OutlineUploadBean(title, data, i + 1, -1L));
                }
            }

            // The request is sent only when every row passed the checks; otherwise the first error
            // is shown as a toast.
            if (TextUtils.isEmpty(error)) {
                Map<String, Object> map = new HashMap<>();
                map.put("scriptId", mScript.getId());
                map.put("outlineContent", mAdapter.getOutlineData());
                map.put("outlineChaptersNameVos", list);
                if(chapterNumber!=0){
                    map.put("chapterNumber", chapterNumber);
                }
                mPresenter.updateOutline(mContext, map);
            } else {
                showError(error);
            }
        });
        ui.lyContent.tvContent.setVisibility(View.GONE);
        ui.lyContent.recycler.setVisibility(View.VISIBLE);
        // The result arrives later in queryOutlineDetailSuccess or in onEmpty.
        mPresenter.queryOutlineDetail(mContext, mScript.getId());
    }

    private void aiXuXie() {
        // A second continuation is refused while the shared loading flag is set. The popup opens
        // only when UserWriteCountUtils accepts the current count.
        if (WriteCommonUtils.isIsLoading()) {
            showError("数据正在生成中");
        } else if (UserWriteCountUtils.freeCount(mContext, count)) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(new OutlineContentXuXieBottomPopup(mContext, mScript.getId(), WriteCommonUtils.WriteType.djwjxx.name(), new OutlineContentXuXieListener() {
                        @Override
                        public void save(String plot,int chapter) {
                            // The request setup runs one second after save returns, through a
                            // Handler posted with a delay.
                            new Handler().postDelayed(()->{
                                chapterNumber = chapter;
                                Map<String, Object> params = new HashMap<>();
                                params.put("chapter", chapter);
                                params.put("nplot", plot);
                                params.put("scriptId", mScript.getId());

                                // The length of the existing outline is captured before streaming,
                                // so the count shown is old length plus streamed length. For
                                // example, 1200 plus 300 gives "约 1500字".
                                int listTextNum = mAdapter.getOutlineData().length();

                                // setStopView(true) also clears tvContent, so each continuation
                                // starts from an empty text view.
                                setStopView(true);
                                ui.nestedScroll.post(() -> ui.nestedScroll.fullScroll(View.FOCUS_DOWN));
                                // Editing is switched on here as well, so submit becomes enabled
                                // and the appended chapters can be saved.
                                openEdit(); //开启编辑功能
                                ui.title.tvSure.setVisibility(View.GONE);
                                ui.lyContent.tvContent.setVisibility(View.VISIBLE);
                                WriteCommonUtils.submitQuestion((Activity) mContext,params, new WriteCommonUtils.OnWriteResult() {
                                    @Override
                                    public void onWriteResult(String text) {
                                        ui.lyContent.tvContent.append(text);
                                        ui.lyContent.tvNum.setText("约 " + (listTextNum + ui.lyContent.tvContent.getText().length()) + "字");
                                        // Deducts each streamed chunk's length from the local free
                                        // count.
                                        loadFreeCount(text.length());
                                    }

                                    @Override
                                    public void onWriteOver() {
                                        DialogUtils.showProgress(mContext, "正在解析..");
                                        // The finished text is split on a new thread. Both
                                        // callbacks return to the UI thread before they touch
                                        // views or the adapter.
                                        new Thread(() -> NovelOutlineSplitUtils.splitScriptOutline(ui.lyContent.tvContent.getText().toString(), new NovelOutlineSplitUtils.NovelOutlineSplitListener() {
                                            @Override
                                            public void success(List<NovelOutlineSplitUtils.NovelOutlineSplit> list) {
                                                runOnUiThread(() -> {
                                                    List<NovelOverviewBean> listDataAdd = new ArrayList<>();
                                                    for (NovelOutlineSplitUtils.NovelOutlineSplit split : list) {
                                                        NovelOverviewBean bean = new NovelOverviewBean();
                                                        bean.setName(split.getTitle());
                                                        bean.setContent(split.getContent());
                                                        listDataAdd.add(bean);
                                                    }
                                                    ui.lyContent.tvContent.setVisibility(View.GONE);
                                                    ui.lyContent.recycler.setVisibility(View.VISIBLE);
                                                    // The parsed chapters are appended after the
                                                    // existing rows. On submit they have no matching
                                                    // entry in outlineBeans, so they are sent with id
                                                    // -1.
                                                    mAdapter.add(listDataAdd);
                                                    mAdapter.postChange();
                                                    DialogUtils.hideProgress();
                                                });
                                            }

                                            @Override
                                            public void error(String error) {
                                                runOnUiThread(() -> {
                                                    DialogUtils.hideProgress();
                                                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, error, null));
                                                });
                                            }
                                        })).start();
                                        // This runs right after the parse thread starts, without
                                        // waiting for it, and clears the loading flag.
                                        setStopView(false);
                                    }
                                }, HttpApi.BASE_URL + HttpApi.AI_SCRIPT_WRITE_ID + WriteCommonUtils.WriteType.script_outline_continue.name());
                            },1000);
                        }

                        @Override
                        public void dismiss() {
                            // Closing the popup refreshes the free count from the server,
                            // replacing the local deductions.
                            queryFreeCount();
                        }
                    }))
                    .show();
        }
    }

    private void loadFreeCount(int size) {
        // A count of -1 is left untouched. Other values drop by size and are clamped at 0. For
        // example, a count of 50 minus 80 becomes 0.
        if(count != -1) { //不是会员
            count -= size;
            if (count <= 0) {
                count = 0;
            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getCountFormat(count));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The free count is re-queried on every resume.
        queryFreeCount();
    }

    private void queryFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int countData) {
                // A load error leaves both count and the label unchanged.
                count = countData;
                if(count == -1){
                    ui.tvFreeCount.setVisibility(View.GONE);
                }else{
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
     * 修改大纲
     */
    private void openEdit() {
        // Editing is enabled in the adapter and the submit button is enabled. onBackPressed reads
        // that enabled submit button as a sign of unsaved changes.
        mAdapter.setEnable(true);
        mAdapter.postChange();
        //提交按钮可点击
        ui.tvSubmit.setEnabled(true);
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void queryOutlineDetailSuccess(List<NovelOverviewBean> list) {
        outlineBeans = list;
        ui.tvEmpty.setVisibility(View.GONE);
        ui.lyContentView.setVisibility(View.VISIBLE);

        // The loaded rows are added to the adapter, and the word estimate is the length of the
        // whole outline text the adapter builds.
        mAdapter.add(outlineBeans);
        mAdapter.postChange();

        ui.lyContent.tvNum.setText("约 " + mAdapter.getOutlineData().length() + "字");

        if (isXuXie) {  //续写
            // Opening the continuation popup here, rather than in initEventAndData, means it
            // appears only after the outline has loaded.
            ui.title.tvSure.performClick();
        }
    }

    @Override
    public void onEmpty(String message) {

        ui.tvEmpty.setEmptyContent(message);
        ui.tvEmpty.setVisibility(View.VISIBLE);
        ui.lyContentView.setVisibility(View.GONE);
    }

    @Override
    public void updateOutlineSuccess() {
        showError("大纲修改成功");
        finish();
    }

    /**
     * 显示停止生成按钮
     * 禁用编辑|续写按钮
     *
     * @param isGenerate
     */
    private void setStopView(boolean isGenerate) {
        // true shows the stop control and the loading animation and hides the bottom bar and the
        // success label; false does the reverse.
        ui.lyContentStop.setVisibility(isGenerate ? View.VISIBLE : View.GONE);
        ui.llBottomContainer.setVisibility(isGenerate ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(isGenerate ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(!isGenerate ? View.VISIBLE : View.GONE);
        if (isGenerate) {
            ((AnimationDrawable) ui.lyContent.imgLoad.getDrawable()).start();
            ui.lyContent.tvContent.setText("");
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when rows exist and submit is enabled, that is, once editing
        // or a continuation has started.
        if (mAdapter.getItemCount() != 0 && ui.tvSubmit.isEnabled()) {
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
}
