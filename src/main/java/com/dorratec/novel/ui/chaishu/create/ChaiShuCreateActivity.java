/*
 * Creates a book breakdown from pasted text or a chosen document. On submit, the input is split
 * into chapters on a worker thread by TextContentChaiShuUtils or FileChaiShuUtils, and the result
 * comes back through listener on the UI thread. Chapters whose title or body is too long are
 * listed, and the user may drop them. The screen then asks the presenter to create the record
 * (initBooks). With the returned id, it uploads the chapters 100 at a time, each success starting
 * the next batch until all are sent, then returns RESULT_OK.
 */
package com.dorratec.novel.ui.chaishu.create;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityChaiShuCreateBinding;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.novel.outline.demo.TextOutlineDemoActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileChaiShuUtils;
import com.dorratec.novel.util.FileChaiShuUtils.ChaiShuContentBean;
import com.dorratec.novel.util.FileChaiShuUtils.ChaiShuListener;
import com.dorratec.novel.util.FileChaiShuUtils.ChaiShuResultBean;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.util.TextContentChaiShuUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.widgets.pop.ConfirmCenterPopup;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.novel.widgets.pop.novel.diction.ContentFormatCenterPopup;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ---------------------我的拆书-新增------------------------
 */
public class ChaiShuCreateActivity extends BaseActivity<ChaiShuCreatePresenter> implements ChaiShuCreateContract.View {

    private ActivityChaiShuCreateBinding ui;
    //######拆书导入方式######------Start
    private int switchIndex = 0; //0文本输入 1文件上传
    /**
     * Set only by the sticky TextFile event in onGetEventBus; while non-null, the back key asks
     * before leaving.
     */
    private Uri fileUri;
    /**
     * The chapters still to send, set by uploadPre after any too-long chapters have been removed.
     */
    private List<ChaiShuContentBean> uploadList;
    /**
     * Index just past the last batch sent, and so the start of the next; uploadPre resets it to 0
     * for each new upload.
     */
    private int uploadIndex = 0;
    //######拆书导入方式######------End

    @Override
    public ChaiShuCreatePresenter getPresenter() {
        return new ChaiShuCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityChaiShuCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("新增");
        initToolbar(ui.commonToolbar);

        //----说明------------------------
        ui.tvMenu.setOnClickListener(v -> {
            Params params = new Params("param_bean", "75085842505024");
            params.put("param_string", "小说参考格式");
            ActivityUtility.switchTo(mContext, TextOutlineDemoActivity.class, params);
        });

        //----文本输入------------------------
        ui.lyText.setOnClickListener(v -> switchInputType(0));
        //----文件上传------------------------
        ui.lyFile.setOnClickListener(v -> switchInputType(1));
        // The chooser's result does not come back through onActivityResult but as a sticky
        // TextFile event, handled by onGetEventBus.
        ui.lyFileUpload.setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, FileChooseActivity.class);
        });

        //----提交------------------------
        ui.tvSubmit.setOnClickListener(v -> {
            // Only the current input type is checked, so text left in the hidden box does not
            // count when file mode is chosen.
            if (switchIndex == 0) {
                if (TextUtils.isEmpty(ui.evContent.getText())) {
                    showError("请粘贴或输入您需要拆解的内容。");
                } else {
                    submit();
                }
            } else {
                if (fileUri == null) {
                    showError("请上传需要拆解的文档。");
                } else {
                    submit();
                }
            }
        });

        //-----格式说明------------------------
        ActivityUtility.showDialog(mContext, new ContentFormatCenterPopup(mContext));
    }

    /**
     * Shows the progress dialog, then splits the input on a new thread so large input does not
     * block the UI thread. The progress stays up until showError, error or a cancel hides it.
     */
    private void submit() {
        //----格式转换------------------------
        if (switchIndex == 0) {
            DialogUtils.showProgress(mContext, "开始拆书..");
            new Thread(() -> TextContentChaiShuUtils.upload(ui.evContent.getText().toString(), listener)).start();
        } else if (switchIndex == 1) {
            DialogUtils.showProgress(mContext, "开始拆书..");
            // The Uri is turned into a File on the worker thread, alongside the splitting.
            new Thread(() -> FileChaiShuUtils.upload(UriUtils.getFileFromUri(mContext, fileUri), listener)).start();
        }
    }

    //####格式转换回调###############################################
    ChaiShuListener listener = new ChaiShuListener() {
        @Override
        public void success(ChaiShuResultBean chaiShuResultBean) {
            runOnUiThread(() -> {
                // Both lists empty means every chapter fits, so upload starts with no dialog.
                // Entries in both lists are 1-based chapter numbers, hence get(i - 1) below.
                if (chaiShuResultBean.getmTitleLongList().isEmpty() && chaiShuResultBean.getmContentLongList().isEmpty()) {
                    uploadPre(chaiShuResultBean.getmList(), chaiShuResultBean.getTitle());
                } else {
                    StringBuilder builder = new StringBuilder();
                    //标题超出长度限制
                    if (!chaiShuResultBean.getmTitleLongList().isEmpty()) {
                        builder.append("以下章节标题内容超出长度限制(50字内)：\n");
                        for (int i : chaiShuResultBean.getmTitleLongList()) {
                            builder.append(TextContentChaiShuUtils.getErrorTitleText(chaiShuResultBean.getmList().get(i - 1).getTitle()));
                        }
                    }
                    //正文超出长度限制
                    if (!chaiShuResultBean.getmContentLongList().isEmpty()) {
                        builder.append("以下章节正文内容超出长度限制(10000字内)：\n");
                        for (int i : chaiShuResultBean.getmContentLongList()) {
                            builder.append(TextContentChaiShuUtils.getErrorTitleText(chaiShuResultBean.getmList().get(i - 1).getTitle()));
                        }
                    }
                    // The confirm dialog lists each over-long chapter once per list it appears in,
                    // so a chapter with both faults is named twice.
                    builder.append("\n点击确定将移除上述章节并提交。也可以点击取消，修改后再来！");
                    ActivityUtility.showDialog(mContext, builder.toString(), new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            //标题超长行，也去除
                            for (int i : chaiShuResultBean.getmTitleLongList()) {
                                // The title list is merged into the body list without duplicates,
                                // so each bad chapter is removed exactly once.
                                if (!chaiShuResultBean.getmContentLongList().contains(i)) {
                                    chaiShuResultBean.getmContentLongList().add(i);
                                }
                            }
                            //从后往前移除，避免下标错位
                            Collections.sort(chaiShuResultBean.getmContentLongList(), Collections.reverseOrder());
                            // Because i is an unboxed int, remove(int index) is chosen, not
                            // remove(Object). Example: titles [2] and bodies [5, 2] merge to [5,
                            // 2], which sorted descending removes index 4, then index 1. Removing
                            // index 1 first would shift chapter 5 to index 3 and drop the wrong
                            // chapter.
                            for (int i : chaiShuResultBean.getmContentLongList()) {
                                chaiShuResultBean.getmList().remove(i - 1);
                            }
                            uploadPre(chaiShuResultBean.getmList(), chaiShuResultBean.getTitle());
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only hides the progress dialog; the input stays so the
                            // user can edit it and submit again.
                            DialogUtils.hideProgress();
                        }
                    });
                }
            });
        }

        @Override
        public void error(String msg) {
            // Splitting errors arrive on the worker thread, so the dialog work is posted to the UI
            // thread.
            runOnUiThread(() -> {
                DialogUtils.hideProgress();
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
            });
        }
    };

    //#############################################
    private void uploadPre(List<ChaiShuContentBean> mList, String title) {
        // The list is stored before the request because the chapters are needed only once
        // initBooksSuccess supplies the record id.
        uploadList = mList;
        uploadIndex = 0;

        mPresenter.initBooks(mContext, title);
    }

    /**
     * Each call sends the next slice of up to 100 chapters, or finishes when none are left.
     * Example with 250 chapters: calls send [0,100), [100,200), then [200,250), with uploadIndex
     * capped at 250. A fourth call finds 250 not greater than 250 and finishes. With an empty
     * list, the first call after init finishes at once.
     */
    private void uploadStart(long id) {
        int start = uploadIndex;
        if (uploadList.size() > uploadIndex) {
            uploadIndex += 100;
            if (uploadIndex > uploadList.size()) {
                uploadIndex = uploadList.size();
            }
            mPresenter.uploadBooks(mContext, id, uploadList.subList(start, uploadIndex));
        } else {
            showError("拆书完成！！");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void initBooksSuccess(long id) {
        // The first batch starts only after the record exists, since every upload needs its id.
        uploadStart(id);
    }

    @Override
    public void uploadBooksSuccess(long id) {
        // Each success triggers the next batch, so at most one upload request is in flight at a
        // time.
        uploadStart(id);
    }

    @Override
    public void uploadBooksError(String msg) {
        // After a failure no further batch is requested; the chain stops here.
        showError(msg);
    }

    //----格式变动---------------------------------------------
    private void switchInputType(int type) {
        // Reselecting the current mode does nothing, which also skips redundant view updates.
        if (type == switchIndex) {
            return;
        }
        switchIndex = type;
        ui.tvText.setTextColor(ContextCompat.getColor(mContext, type == 0 ? R.color.text_color7 : R.color.text_color5));
        ui.tvFile.setTextColor(ContextCompat.getColor(mContext, type == 1 ? R.color.text_color7 : R.color.text_color5));
        ui.viewSolidText.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ui.viewSolidFile.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ui.evContent.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ui.lyFileUpload.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    //----错误-----------------------------------------
    @Override
    public void showError(String msg) {
        // Hiding the progress dialog here means every error path and the final "拆书完成！！" message
        // end the loading state.
        DialogUtils.hideProgress();
        ToastUtils.showShort(msg);
    }

    //-------文件选择回调--------------------------------------------------
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile event) {
        // The event is sticky, so the chosen file is delivered even if it was posted while this
        // screen was not subscribed.
        fileUri = event.getFileUri();
        ui.lyFileUploadChoose.setVisibility(View.GONE);
        ui.tvFileInfo.setVisibility(View.VISIBLE);
        ui.tvFileInfo.setText(event.getName());
        // Every sticky event is cleared, not only TextFile ones, so the same file is not delivered
        // again later.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onBackPressed() {
        // The screen is left straight away only when there is no text and no file; otherwise the
        // user must confirm losing the input.
        if (TextUtils.isEmpty(ui.evContent.getText()) && fileUri == null) {
            super.onBackPressed();
        } else {
            ActivityUtility.showDialog(mContext, "退出将会丢失所有已填写内容，确认退出吗？", new ConfirmCancelListener() {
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
}
