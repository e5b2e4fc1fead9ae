/*
 * Lets the user give source text, typed into a field or as a chosen document, splits it on a
 * worker thread, and sends the resulting chapters to the server through the presenter. The flow
 * runs in this order. submit starts the split, and the listener's success callback may ask the
 * user to drop over-long chapters. uploadPre then asks the presenter to create a record and obtain
 * its id. uploadStart runs again after each success callback and sends the chapter list 100 at a
 * time until it is used up, then the activity finishes with RESULT_OK. switchIndex picks which
 * input is used, and fileUri is filled in from a sticky EventBus event.
 */
package com.dorratec.novel.ui.xstojuben.create;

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
import com.dorratec.novel.databinding.ActivityXsToJubenCreateBinding;
import com.dorratec.novel.ui.common.filechoose.FileChooseActivity;
import com.dorratec.novel.ui.novel.outline.demo.TextOutlineDemoActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.DialogUtils;
import com.dorratec.novel.util.FileChaiShuUtils;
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

public class XsToJuBenCreateActivity extends BaseActivity<XsToJuBenCreatePresenter> implements XsToJuBenCreateContract.View {
    private ActivityXsToJubenCreateBinding ui;
    /**
     * 0 means the text field is the input and 1 means the chosen document; only switchInputType
     * changes it.
     */
    private int switchIndex = 0;
    /**
     * Chapters waiting to be sent; uploadPre sets it and uploadStart reads it in slices.
     */
    private List<FileChaiShuUtils.ChaiShuContentBean> uploadList;
    /**
     * Position in uploadList of the first chapter not yet sent; uploadPre resets it to 0 before
     * each upload run.
     */
    private int uploadIndex = 0;
    /**
     * Document chosen through FileChooseActivity, set only by onGetEventBus; null until a file is
     * picked.
     */
    private Uri fileUri;

    @Override
    public XsToJuBenCreatePresenter getPresenter() {
        return new XsToJuBenCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Keeps the inflated binding in ui so the rest of the class can reach the views.
        return ui = ActivityXsToJubenCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("新增");
        initToolbar(ui.commonToolbar);

        ui.tvMenu.setOnClickListener(v -> {
            Params params = new Params("param_bean", "75085842505024");
            params.put("param_string", "小说参考格式");
            ActivityUtility.switchTo(mContext, TextOutlineDemoActivity.class, params);
        });
        ui.lyText.setOnClickListener(v -> switchInputType(0));
        ui.lyFile.setOnClickListener(v -> switchInputType(1));
        // The chosen file does not come back as an activity result; it arrives later as a sticky
        // TextFile event handled by onGetEventBus.
        ui.lyFileUpload.setOnClickListener(v -> ActivityUtility.switchTo(mContext, FileChooseActivity.class));
        // Checks only the input for the current mode, so text typed before switching to file mode
        // is not checked or sent.
        ui.tvSubmit.setOnClickListener(v -> {
            if (switchIndex == 0) {
                if (TextUtils.isEmpty(ui.evContent.getText()))
                    showError("请粘贴或输入您需要拆解的内容。");
                else {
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

        ActivityUtility.showDialog(mContext, new ContentFormatCenterPopup(mContext));
    }

    private void submit() {
        if (switchIndex == 0) {
            DialogUtils.showProgress(mContext, "开始解析..");
            // The split runs on a new thread and reports back through listener, whose callbacks
            // move their work to the UI thread.
            new Thread(() -> TextContentChaiShuUtils.upload(ui.evContent.getText().toString(), listener)).start();
        } else if (switchIndex == 1) {
            DialogUtils.showProgress(mContext, "开始解析..");
            // The Uri is turned into a File on the worker thread and then split the same way as
            // text.
            new Thread(() -> FileChaiShuUtils.upload(UriUtils.getFileFromUri(mContext, fileUri), listener)).start();
        }
    }

    /**
     * Stores the chapters to send and asks the presenter to create the server record; sending
     * starts only once initBooksSuccess supplies the record's id.
     */
    private void uploadPre(List<FileChaiShuUtils.ChaiShuContentBean> mList, String title) {
        this.uploadList = mList;
        uploadIndex = 0;
        mPresenter.initBooks(mContext, title);
    }

    private void uploadStart(long id) {
        // s keeps the start of the batch before uploadIndex moves forward.
        int s = uploadIndex;
        if (uploadList.size() > uploadIndex) {
            // Batches hold at most 100 chapters. With 250 chapters the calls send [0,100),
            // [100,200) and [200,250), then the next success sees uploadIndex 250 equal to the
            // size and finishes.
            uploadIndex += 100;
            if (uploadIndex > uploadList.size()) {
                uploadIndex = uploadList.size();
            }
            mPresenter.uploadBooks(mContext, id, uploadList.subList(s, uploadIndex));
        } else {
            // Also reached on the first call when the list is empty, so an empty result only
            // creates the record and then closes.
            showError("拆书完成！！");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void initBooksSuccess(long id) {
        // The id returned by creation is passed to every later batch.
        uploadStart(id);
    }

    @Override
    public void uploadBooksSuccess(long id) {
        // Each confirmed batch triggers the next one, so batches go out one at a time, never in
        // parallel.
        uploadStart(id);
    }

    @Override
    public void uploadBooksError(String str) {
        // uploadStart is not called again here, so the batch chain stops; showError also hides the
        // progress dialog.
        showError(str);
    }

    /**
     * 类型切换
     */
    private void switchInputType(int type) {
        // Choosing the current mode returns early; since switchIndex starts at 0, tapping text
        // first changes nothing.
        if (type == switchIndex) return;
        switchIndex = type;
        ui.tvText.setTextColor(type == 0 ? ContextCompat.getColor(mContext, R.color.text_color7) : ContextCompat.getColor(mContext, R.color.text_color5));
        ui.tvFile.setTextColor(type == 1 ? ContextCompat.getColor(mContext, R.color.text_color7) : ContextCompat.getColor(mContext, R.color.text_color5));
        ui.viewSolidText.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ui.viewSolidFile.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ui.evContent.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ui.lyFileUpload.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        // Hides the progress dialog before the toast, so errors and the completion message also
        // end the progress state.
        DialogUtils.hideProgress();
        ToastUtils.showShort(msg);
    }

    /**
     * Sticky delivery on the main thread lets a TextFile posted while this screen was in the
     * background still reach it once it subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetEventBus(TextFile textFile) {
        this.fileUri = textFile.getFileUri();
        ui.lyFileUploadChoose.setVisibility(View.GONE);
        ui.tvFileInfo.setVisibility(View.VISIBLE);
        ui.tvFileInfo.setText(textFile.getName());
        // Clears every sticky event, not just this one, so the same file is not delivered again on
        // a later subscription.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when neither input holds anything; otherwise it asks for
        // confirmation first.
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

    /**
     * Shared by both input modes. Its callbacks may run on the worker thread started in submit, so
     * each one posts its work with runOnUiThread.
     */
    FileChaiShuUtils.ChaiShuListener listener = new FileChaiShuUtils.ChaiShuListener() {
        @Override
        public void success(FileChaiShuUtils.ChaiShuResultBean bean) {
            runOnUiThread(() -> {
                // The two lists hold the numbers of chapters whose title or body is over the limit
                // named in the message; if both are empty, everything is sent as is.
                if (bean.getmTitleLongList().isEmpty() && bean.getmContentLongList().isEmpty()) {
                    //标题和内容长度均无异常，直接上传
                    uploadPre(bean.getmList(), bean.getTitle());
                } else {
                    StringBuilder msg = new StringBuilder();
                    if (!bean.getmTitleLongList().isEmpty()) {
                        msg.append("以下章节标题内容超出长度限制(50字内)：\n");
                        for (int index : bean.getmTitleLongList()) {
                            // The stored numbers start at 1, hence index - 1 to look up the
                            // chapter in mList.
                            msg.append(TextContentChaiShuUtils.getErrorTitleText(bean.getmList().get(index - 1).getTitle()));
                        }
                    }
                    if (!bean.getmContentLongList().isEmpty()) {
                        msg.append("以下章节正文内容超出长度限制(10000字内)：\n");
                        for (int index : bean.getmContentLongList()) {
                            msg.append(TextContentChaiShuUtils.getErrorTitleText(bean.getmList().get(index - 1).getTitle()));
                        }
                    }
                    msg.append("\n点击确定将移除上述章节并提交。也可以点击取消，修改后再来！");
                    ActivityUtility.showDialog(mContext, msg.toString(), new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            //标题超出长度加入内容超出长度，然后直接删除
                            for (int index : bean.getmTitleLongList()) {
                                // Merging the title-length entries into the content list, skipping
                                // duplicates, gives one list of chapters to drop, so a chapter too
                                // long in both ways is removed once.
                                if (!bean.getmContentLongList().contains(index)) {
                                    bean.getmContentLongList().add(index);
                                }
                            }
                            // remove from the highest position down so earlier removals don't shift later ones
                            Collections.sort(bean.getmContentLongList(), Collections.reverseOrder());
                            // Example: dropping chapters 2 and 5 from c1..c6 removes position 4,
                            // then position 1, leaving c1, c3, c4, c6.
                            for (int index : bean.getmContentLongList()) {
                                // index - 1 is an int, so List.remove(int) removes by position,
                                // not by value.
                                bean.getmList().remove(index - 1);
                            }
                            uploadPre(bean.getmList(), bean.getTitle());
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only closes the progress dialog; the user can edit the
                            // input and submit again.
                            DialogUtils.hideProgress();
                        }
                    });
                }
            });
        }

        @Override
        public void error(String msg) {
            runOnUiThread(() -> {
                DialogUtils.hideProgress();
                // Split failures are shown in a dialog instead of a toast, and nothing is
                // uploaded.
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
            });
        }
    };
}
