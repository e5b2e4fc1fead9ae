/*
 * Imports novel chapter text into an existing novel, either pasted into a text box or taken from a
 * picked document. On submit, the ChaiShu utilities split the input on a worker thread and report
 * to the shared listener. A clean split is uploaded through the presenter in batches of 100. Each
 * success callback starts the next batch, and the screen finishes with RESULT_OK after the last
 * one. The picked file reaches the screen as a sticky EventBus event, and switchIndex decides
 * which input submit reads.
 */
package com.dorratec.novel.ui.novel.outline.content;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.TextFile;
import com.dorratec.novel.databinding.ActivityNovelContentInputBinding;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NovelContentInputActivity extends BaseActivity<NovelContentInputPresenter> implements NovelContentInputContract.View {

    private ActivityNovelContentInputBinding ui;
    private NovelBean mNovel;

    /**
     * 0 means pasted text and 1 means file; it starts at 1, so file mode is the default and
     * tapping the file tab first does nothing.
     */
    private int switchIndex = 1;
    private Uri fileUri;

    /**
     * Batch state: uploadIndex is the end of the last batch sent, which is also the start of the
     * next one.
     */
    private List<FileChaiShuUtils.ChaiShuContentBean> uploadList;
    private int uploadIndex = 0;
    private int xuxieIndex = 0;

    /**
     * The splitters call these methods off the main thread, which is why each body hops back with
     * runOnUiThread before touching views.
     */
    FileChaiShuUtils.ChaiShuListener listener = new FileChaiShuUtils.ChaiShuListener() {
        @Override
        public void success(FileChaiShuUtils.ChaiShuResultBean resultBean) {
            NovelContentInputActivity.this.runOnUiThread(() -> {
                // Upload only starts when no chapter has an overlong title or body; otherwise
                // every offending chapter is listed and the screen closes.
                if (resultBean.getmTitleLongList().isEmpty() && resultBean.getmContentLongList().isEmpty()) {
                    uploadPre(resultBean.getmList(), resultBean.getTitle());
                } else {
                    // 有超长章节，提示错误
                    StringBuilder error = new StringBuilder();
                    if (!resultBean.getmTitleLongList().isEmpty()) {
                        error.append("以下章节标题内容超出长度限制(50字内)：\n");
                        for (int i : resultBean.getmTitleLongList()) {
                            // Indices in the long lists are 1-based, so a reported 3 refers to
                            // list element 2.
                            error.append(TextContentChaiShuUtils.getErrorTitleText(resultBean.getmList().get(i - 1).getTitle()));
                        }
                    }
                    if (!resultBean.getmContentLongList().isEmpty()) {
                        error.append("以下章节正文内容超出长度限制(10000字内)：\n");
                        for (int i : resultBean.getmContentLongList()) {
                            error.append(TextContentChaiShuUtils.getErrorTitleText(resultBean.getmList().get(i - 1).getTitle()));
                        }
                    }
                    error.append("\n请修改后重试！");
                    ActivityUtility.showDialog(mContext, error.toString(), new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Both buttons close the screen, so the user must fix the source and
                            // start again.
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }
            });
        }

        @Override
        public void error(String error) {
            NovelContentInputActivity.this.runOnUiThread(() -> {
                DialogUtils.hideProgress();
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, error, null));
            });
        }
    };

    @Override
    public NovelContentInputPresenter getPresenter() {
        return new NovelContentInputPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityNovelContentInputBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("导入正文");
        initToolbar(ui.commonToolbar);
        ui.tvMenu.setOnClickListener(v -> {
            Params params = new Params("param_bean", "75085842505024");
            params.put("param_string", "小说参考格式");
            ActivityUtility.switchTo(mContext, TextOutlineDemoActivity.class, params);

        });
        // Defaults to 1 when the caller passes no value, and is handed to both splitters
        // unchanged.
        xuxieIndex = getIntent().getIntExtra("param_int", 1);
        mNovel = (NovelBean) getIntent().getSerializableExtra("param_bean");
        if (mNovel == null) {
            // The dialog only closes the screen when confirmed; setup below still runs with a null
            // novel.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::finish));
        }
        ui.lyText.setOnClickListener(v -> switchInputType(0));
        ui.lyFile.setOnClickListener(v -> switchInputType(1));
        ui.lyFileUpload.setOnClickListener(v -> ActivityUtility.switchTo(mContext, FileChooseActivity.class));
        ui.tvSubmit.setOnClickListener(v -> {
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
        // The format hint popup is shown every time the screen is set up.
        ActivityUtility.showDialog(mContext, new ContentFormatCenterPopup(mContext));
    }


    private void submit() {
        // 拆分
        if (switchIndex == 0) {
            DialogUtils.showProgress(mContext, "开始上传..");
            // Splitting runs on a plain thread so long text does not block the UI; results arrive
            // through listener.
            new Thread(()-> TextContentChaiShuUtils.upload(ui.evContent.getText().toString(), xuxieIndex, listener)).start();
        } else if (switchIndex == 1) {
            DialogUtils.showProgress(mContext, "开始上传..");
            // Converts the picked Uri to a File before splitting, then goes through the same
            // listener as pasted text.
            new Thread(()-> FileChaiShuUtils.uploadContent(UriUtils.getFileFromUri(mContext, fileUri), xuxieIndex, listener)).start();
        }
    }

    /**
     * 分批上传，每批100个
     */
    private void uploadPre(List<FileChaiShuUtils.ChaiShuContentBean> list, String title) {
        // Resets the cursor so a fresh list always uploads from its first chapter.
        uploadList = list;
        uploadIndex = 0;
        uploadStart();
    }

    private void uploadStart() {
        int index = uploadIndex;
        // 还有未上传的章节
        if (uploadList.size() > uploadIndex) {
            // The cursor moves before the request is sent. For 250 chapters the calls send 0–100,
            // 100–200 and 200–250 (clamped), and the fourth call sees 250 > 250 as false and
            // finishes.
            uploadIndex += 100;
            if (uploadIndex > uploadList.size()) {
                uploadIndex = uploadList.size();
            }
            // subList is a view into uploadList, so the list must stay unchanged while a batch is
            // in flight.
            mPresenter.uploadBooks(mContext, mNovel.getId(), uploadList.subList(index, uploadIndex));
        } else {
            // An empty list reaches here at once and is reported as complete.
            showError("上传完成！！");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void uploadBooksSuccess(long novelId) {
        uploadStart();
    }

    @Override
    public void uploadBooksError(String error) {
        // Only the message is shown; uploadStart is not called again, so later batches are not
        // sent.
        showError(error);
    }


    private void switchInputType(int index) {
        // Re-selecting the current tab skips the view updates.
        if (index == switchIndex) {
            return;
        }
        switchIndex = index;

        ui.tvText.setTextColor(ContextCompat.getColor(mContext, index == 0 ? R.color.text_color7 : R.color.text_color5));
        ui.tvFile.setTextColor(ContextCompat.getColor(mContext, index == 1 ? R.color.text_color7 : R.color.text_color5));
        ui.viewSolidText.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        ui.viewSolidFile.setVisibility(index == 1 ? View.VISIBLE : View.GONE);

        ui.evContent.setVisibility(index == 0 ? View.VISIBLE : View.GONE );
        ui.lyFileUpload.setVisibility( index == 1 ? View.VISIBLE : View.GONE );
    }

    @Override
    public void showError(String error) {
        // Also used for the completion message, so every path that ends a wait hides the progress
        // dialog here.
        DialogUtils.hideProgress();
        ToastUtils.showShort(error);
    }


    /**
     * Sticky delivery on the main thread hands this screen a file picked on the chooser screen,
     * even if the file was posted before this screen subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile file) {
        fileUri = file.getFileUri();
        ui.lyFileUploadChoose.setVisibility(View.GONE);
        ui.tvFileInfo.setVisibility(View.VISIBLE);
        ui.tvFileInfo.setText(file.getName());
        // Clears every sticky event, of any type, so the same file is not delivered again.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onBackPressed() {
        // Leaves without asking only when nothing was typed and no file was chosen; cancelling the
        // prompt keeps the screen open.
        if ( TextUtils.isEmpty(ui.evContent.getText()) && fileUri == null) {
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
