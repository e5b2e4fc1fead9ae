/*
 * An AI question-and-answer chat screen. A question comes from the input box or from an
 * AnswerPromptBean event, and it can carry an uploaded file and the deep-thinking and web-search
 * flags. It is streamed to the server through WriteCommonUtils.submitQuestion. Each streamed chunk
 * is appended to rawData, and a 30 ms Timer replays that text one character per tick into the last
 * list item, which gives a typing effect. The session id comes from the presenter's
 * createAnswerSuccess or from a picked history record. The free-use count is reloaded from the
 * server on resume and after each answer, and is lowered locally on each send.
 */
package com.dorratec.novel.ui.answer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.AnswerContentBean;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.bean.AnswerRecordBean;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.databinding.FragmentAnswerBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.answer.record.AnswerRecordActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.ui.writetool.AIWriteActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.MimeTypeUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.UriUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.BottomSmoothScroller;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI问答
 */
public class AnswerActivity extends BaseActivity<AnswerPresenter> implements AnswerContract.View {

    /**
     * History page to request next; loadRecordSuccess advances it and switching sessions resets it
     * to 1.
     */
    private int recordPageIndex = 1;
    private long sessionId;//会话id
    private AnswerAdapter mAdapter;
    private BottomSmoothScroller mScroller;
    private FragmentAnswerBinding ui;
    /**
     * Replayed answer text shown so far; rawData holds everything streamed for the current
     * question, and deepContent holds the replayed thinking part.
     */
    private StringBuffer showData = new StringBuffer();
    private StringBuffer rawData = new StringBuffer();
    private final String deepEndText = "</think>";
    private StringBuffer deepContent = new StringBuffer();
    /**
     * Position in rawData of the next character the timer will replay.
     */
    private int index = 0;
    /**
     * Remaining free uses; -1 hides the counter and turns off local decrementing, and 0 blocks
     * sending.
     */
    private int count = -1;
    private boolean answerDeep = false;//是否启动深度思考
    private boolean answerInternet = false;//是否启用联网搜索
    /**
     * Gate for starting the typing timer: stop, new session and record switch clear it, so stream
     * chunks that arrive late cannot restart typing.
     */
    private boolean timerEnable = false;
    /**
     * -1 means no uploaded file; a file is only attached when fileUri is set and an upload has
     * returned an id.
     */
    private long fileId = -1;
    private Uri fileUri;

    /**
     * When set, going back brings this activity class to the front instead of finishing.
     */
    private Class targetActivity;

    @Override
    public AnswerPresenter getPresenter() {
        return new AnswerPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = FragmentAnswerBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        ui.lyBack.setOnClickListener(v -> onBackPressed());

        ui.lyTool.setOnClickListener(v -> ActivityUtility.switchTo(mContext, AIWriteActivity.class));

        targetActivity = ((Class) getIntent().getSerializableExtra("targetActivity"));

        mScroller = new BottomSmoothScroller(mContext);
        mAdapter = new AnswerAdapter(mContext);
        // The list starts with one default-constructed item before any question is added.
        List<AnswerContentBean> contentBeans = new ArrayList<>(Collections.singleton(new AnswerContentBean()));
        mAdapter.update(contentBeans);

        ui.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerView.setAdapter(mAdapter);
        // Loading more and pull refresh stay off until history records load successfully.
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(false);

        ui.lyRecord.setOnClickListener(view -> {
            ActivityUtility.switchTo(mContext, AnswerRecordActivity.class);
        });

        ui.lyCreate.setOnClickListener(view -> {
            // Confirming stops a running answer, clears the list and asks the presenter for a new
            // session. sessionId is updated when createAnswerSuccess is called.
            ActivityUtility.showDialog(mContext, "需要新建会话吗？\n来发起新话题聊天吧", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    WriteCommonUtils.setIsLoading(false);
                    timerEnable = false;
                    setTimerStatus(false);
                    setMessageStatus(false);
                    mAdapter.refreshCreateAdapter();
                    mPresenter.createAnswer(mContext);
                }

                @Override
                public void onCancel() {
                }
            });
        });

        // A non-null timer means the previous answer is still being typed out, even after the
        // stream has ended.
        ui.ivSendMsg.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                if (WriteCommonUtils.isIsLoading() || timer != null) {
                    showError(getString(R.string.ai_generated_please_try_again_later));
                    return;
                }
                // Only 0 blocks sending; -1 (no count shown) lets the question through.
                if (count == 0) {
                    CommonUtils.showVipOpenDialog(mContext, "免费次数已经用完啦,立即开通");
                    return;
                }
                if (TextUtils.isEmpty(ui.etText.getText().toString())) {
                    showError("请输入问题");
                    return;
                }

                // The text is read and sent before the field is cleared.
                sendMessage(ui.etText.getText().toString());
                ui.etText.setText("");
            }
        });

        ui.ivSendStop.setOnClickListener(v -> {
            WriteCommonUtils.setIsLoading(false);
            timerEnable = false;
            setTimerStatus(false);
            setMessageStatus(false);
        });

        ui.lyFileInput.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            // File upload and web search are exclusive, so picking is refused while search is on.
            if (answerInternet){
                showError("联网搜索不支持上传文件");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置选择文件类型为所有
            String[] mimeTypes = MimeTypeUtils.getMimeType();//可以选择多种类型的文件
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);//设置选择文件类型
            intent.addCategory(Intent.CATEGORY_OPENABLE);//设置可以选择
            // 274 is the request code that onActivityResult matches.
            startActivityForResult(intent, 274);
        });

        ui.imgFileRemove.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            // Type 1 hides the file row and resets fileUri and fileId, so the next question
            // carries no file.
            setFileStatus(1);
        });

        ui.lyDeepView.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            // answerDeep is sent as the think flag and is also read by the typing timer on every
            // tick to decide where characters go.
            answerDeep = !answerDeep;
            ui.lyDeepView.setBackground(ContextCompat.getDrawable(mContext, answerDeep ?
                    R.drawable.res_answer_deep_selector :
                    R.drawable.res_answer_deep_normal));
            GlideUtils.loadLocalImage(mContext, answerDeep ? R.mipmap.icon_answer_deep_open :
                    R.mipmap.icon_answer_deep_close, ui.imgDeep);
            ui.tvDeep.setTextColor(ContextCompat.getColor(mContext, answerDeep ?
                    R.color.text_answer_deep_sel : R.color.text_answer_deep_nor));
            if (answerDeep) showError("已启用深度思考模式，思考时间将会变长，提问后请耐心等待！！");
        });

        ui.lyInternetView.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            answerInternet = !answerInternet;
            ui.lyInternetView.setBackground(ContextCompat.getDrawable(mContext, answerInternet ?
                    R.drawable.res_answer_deep_selector :
                    R.drawable.res_answer_deep_normal));
            GlideUtils.loadLocalImage(mContext, answerInternet ? R.mipmap.icon_answer_internet_open :
                    R.mipmap.icon_answer_internet_close, ui.imgInternet);
            ui.tvInternet.setTextColor(ContextCompat.getColor(mContext, answerInternet ?
                    R.color.text_answer_deep_sel : R.color.text_answer_deep_nor));
            if (answerInternet) showError("已启用联网搜索，思考时间将会变长，提问后请耐心等待！！");
        });

        // Every opening of the screen asks for a new session.
        mPresenter.createAnswer(mContext);

    }

    /**
     * true shows the stop button in place of send; false restores send.
     */
    private void setMessageStatus(boolean type) {
        ui.ivSendMsg.setVisibility(type ? View.GONE : View.VISIBLE);
        ui.ivSendStop.setVisibility(type ? View.VISIBLE : View.GONE);
    }

    private void sendMessage(String message) {
        // The file name is read here, before setFileStatus(1) below clears tvFileName, and shown
        // only when the file goes with this question.
        mAdapter.getDataSet().add(new AnswerContentBean(message, 0,
                fileUri != null && fileId != -1 ? ui.tvFileName.getText().toString() : ""));
        mAdapter.getDataSet().add(new AnswerContentBean(1, ""));
        mAdapter.postChange();
        smoothScrollToPosition(mAdapter.getItemCount());
        // Fresh buffers and index 0 for each question; earlier answers keep their text inside
        // their own list items.
        rawData = new StringBuffer();
        showData = new StringBuffer();
        deepContent = new StringBuffer();
        index = 0;
        timerEnable = true;
        // Local decrement happens at send time; onWriteOver later replaces it with the server
        // value.
        loadFreeCount();

        HashMap<String, Object> params = new HashMap<>();
        params.put("question", message);
        params.put("sessionId", String.valueOf(sessionId));
        params.put("think", answerDeep);
        params.put("search", answerInternet);
        // Sending the file also clears it, so each upload goes with one question only.
        if (fileUri != null && fileId != -1) {
            params.put("fileId", fileId);
            setFileStatus(1);
        }

        setMessageStatus(true);
        // submitQuestion is given the Activity cast of mContext, the parameter map, the stream
        // callbacks and the AI answer stream endpoint URL.
        WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String data) {
                // Each chunk is appended, then the timer is started if it is not already running;
                // repeated chunks reuse the same timer.
                rawData.append(data);
                setTimerStatus(true);
            }

            @Override
            public void onWriteOver() {
                loadToolFreeCount();
            }
        }, HttpApi.BASE_URL + HttpApi.AI_ANSWER_STREAM);
    }

    private Timer timer;

    /**
     * true starts a timer only when timerEnable is set and none is running; false cancels it and
     * nulls the field, and that null is what the send checks treat as idle.
     */
    private void setTimerStatus(boolean enable) {
        if (enable) {
            if (timerEnable) {
                if (null == timer) {
                    timer = new Timer();
                    initTimer();
                }
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    private void initTimer() {

        // TimerTask runs on the Timer's background thread, so list changes are posted with
        // runOnUiThread, directly or through updateAnswerContent.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Caught up with the received text: while loading is still true it just waits for
                // more chunks; once loading is false it stops the timer, shows send again and
                // marks the answer as ended.
                if (!ValidUtils.isValid(rawData) || index >= rawData.length()) {
                    if (!WriteCommonUtils.isIsLoading()) {
                        runOnUiThread(() -> {
                            setTimerStatus(false);
                            setMessageStatus(false);
                            updateAnswerContent(false, showData.toString(), true);
                        });
                    }
                    return;
                }

                // In deep mode the server's thinking text comes first, and "</think>" ends it.
                if (answerDeep) {
                    // Until the end tag has arrived, every character counts as thinking.
                    if (rawData.toString().contains(deepEndText)) {
                        int deepEndIndex = rawData.toString().indexOf(deepEndText);
                        // Example: rawData "xyz</think>hi" gives deepEndIndex 3 and spliceCount 3
                        // + 8 = 11, so indices 0–10, including the tag itself, go to deepContent,
                        // and index 11 ('h') starts showData.
                        int spliceCount = deepEndIndex + deepEndText.length();//截取字符串位置
                        if (index < spliceCount) {
                            deepContent.append(rawData.charAt(index));
                            updateAnswerContent(true, deepContent.toString());
                        } else {
                            showData.append(rawData.charAt(index));
                            updateAnswerContent(false, showData.toString());
                        }
                    } else {
                        deepContent.append(rawData.charAt(index));
                        updateAnswerContent(true, deepContent.toString());
                    }
                } else {
                    showData.append(rawData.charAt(index));
                    updateAnswerContent(false, showData.toString());
                }
                // Scrolls on every 19th character (index 0, 19, 38, …) rather than on each tick.
                if (index % 19 == 0) runOnUiThread(() -> smoothScrollToPosition(mAdapter.getItemCount()));
                index++;
            }
        }, 0, 30);
    }

    private void updateAnswerContent(boolean think, String content) {
        updateAnswerContent(think, content, false);
    }

    /**
     * Writes to the last list item: thinking text goes to setThink unless dataEnd is set, and
     * everything else goes to setContent with the end flag passed to the adapter.
     */
    private void updateAnswerContent(boolean think, String content, boolean dataEnd) {
        runOnUiThread(() -> {
            if (think && !dataEnd) {
                mAdapter.getDataSet().get(mAdapter.getDataSet().size() - 1).setThink(content);
                mAdapter.setThinkText(mAdapter.getDataSet().size() - 1, content);
            } else {
                mAdapter.getDataSet().get(mAdapter.getDataSet().size() - 1).setContent(content);
                mAdapter.setQuestionText(mAdapter.getDataSet().size() - 1, content, dataEnd);
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void createAnswerSuccess(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void loadRecordSuccess(List<AnswerRecordBean> data, int totalPage) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        recordPageIndex++;
        List<AnswerContentBean> beanList = new ArrayList<>();
        for (int i = data.size() - 1; i >= 0; i--) {
            AnswerRecordBean answerRecordBean = data.get(i);
            if (answerRecordBean != null) {
                AnswerRecordBean.AnswerFile answerFile = ValidUtils.isValid(answerRecordBean.getFile()) ?
                        new Gson().fromJson(answerRecordBean.getFile(), AnswerRecordBean.AnswerFile.class) : null;
                beanList.add(new AnswerContentBean(answerRecordBean.getQuestion(), 0, answerFile != null ? answerFile.getFilename() : ""));
                beanList.add(new AnswerContentBean(1, answerRecordBean.getAnswer(), answerRecordBean.getThink()));
            }
        }
        // An empty page leaves the current list untouched.
        if (!beanList.isEmpty()) mAdapter.refreshCreateAdapter(beanList);
        smoothScrollToPosition(mAdapter.getItemCount());
        ui.recyclerView.setNoMore(true);
        // Pull refresh is turned on only after a successful history load.
        ui.recyclerView.setPullRefreshEnabled(true);
    }

    /**
     * The shared scroller is retargeted each time; nothing scrolls if there is no layout manager.
     */
    private void smoothScrollToPosition(int position) {
        mScroller.setTargetPosition(position);
        if (ui.recyclerView.getLayoutManager() != null) {
            ui.recyclerView.getLayoutManager().startSmoothScroll(mScroller);
        }
    }

    @Override
    public void loadError(String message) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(false);
    }

    /**
     * Clamps at 0; skipped when count is -1.
     */
    private void loadFreeCount() {
        if (count != -1) {
            count -= 1;
            if (count <= 0) count = 0;
            ui.tvFreeCount.setText(UserWriteCountUtils.getToolCountFormat(count));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the free count each time the screen returns to the foreground.
        loadToolFreeCount();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Arrivals through FLAG_ACTIVITY_REORDER_TO_FRONT show no transition animation.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
    }

    private void loadToolFreeCount() {
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                AnswerActivity.this.count = count;
                if (AnswerActivity.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getToolCountFormat(AnswerActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String msg) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        // A login event clears the conversation list.
        if (event.login) mAdapter.refreshCreateAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AnswerPromptBean promptBean) {
        // Prompt events share the busy check of the send button but skip its login, count and
        // empty-text checks.
        if (WriteCommonUtils.isIsLoading() || timer != null) showError(getString(R.string.ai_generated_please_try_again_later));
        else sendMessage(promptBean.getQuestion());
    }

    /**
     * Switching to a stored session stops a running answer, resets paging to page 1 and clears the
     * list before loading its records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AnswerRecordBaseBean recordBaseBean) {
        // Same stop sequence as the new-session dialog: loading flag, timer gate, timer, then
        // buttons.
        WriteCommonUtils.setIsLoading(false);
        timerEnable = false;
        setTimerStatus(false);
        setMessageStatus(false);
        recordPageIndex = 1;
        mAdapter.refreshCreateAdapter();
        // sessionId must be set before loadRecord, which requests page 1 of that session.
        sessionId = recordBaseBean.getId();
        mPresenter.loadRecord(mContext, sessionId, recordPageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WriteCommonUtils.setIsLoading(false);
        // Both timers are cancelled so no tick touches views after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (uploadTimer != null) uploadTimer.cancel();
        if (targetActivity != null)
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
    }

    private Timer uploadTimer;
    private int progress;

    /**
     * Shows fake progress while the presenter uploads: 3% every 100 ms, so 0, 3, …, 96, 99, and it
     * holds at 99 after about 3.3 s until success or error.
     */
    private void uploadFile(String fileName) {
        progress = 0;
        if (uploadTimer != null) uploadTimer.cancel();
        uploadTimer = new Timer();
        uploadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> ui.tvFileFormat.setText("上传中.." + progress + "%"));
                if (progress < 99) progress += 3;
            }
        }, 0, 100);

        HttpParams params = new HttpParams();
        // The picked Uri is turned into a File through UriUtils under the given name, then sent as
        // the "file" multipart field.
        File file = UriUtils.getFileFromUri(mContext, fileUri, fileName);
        params.putFileParams("file", Collections.singletonList(file));
        mPresenter.uploadFile(mContext, params);
    }

    /**
     * Type 0 shows the file row with the name read from fileUri, so fileUri must already be set;
     * type 1 hides it and forgets the file; other values do nothing.
     */
    private void setFileStatus(int type) {
        if (type == 0) {
            ui.lyFileInfo.setVisibility(View.VISIBLE);
            ui.tvFileName.setText(UriUtils.getFileName(mContext, fileUri));
        } else if (type == 1) {
            ui.lyFileInfo.setVisibility(View.GONE);
            ui.tvFileName.setText("");
            ui.tvFileFormat.setText("");
            fileUri = null;
            fileId = -1;
        }
    }

    @Override
    public void uploadFileSuccess(long fileId) {
        // Storing the id makes the next sent question include this file.
        this.fileId = fileId;
        uploadTimer.cancel();
        ui.tvFileFormat.setText("上传中..100%");
        ui.tvFileFormat.setText(UriUtils.getFileSizeFormat(mContext, fileUri));
    }

    @Override
    public void uploadFileError(String error) {
        if (uploadTimer != null) uploadTimer.cancel();
        // Falls back to a generic parse-failed text when the server gives no message.
        ui.tvFileFormat.setText(TextUtils.isEmpty(error) ? "解析失败" : error);
    }

    @Override
    public void onBackPressed() {
        // With a target set, this activity is not finished; the target is reordered to the front
        // instead.
        if (targetActivity == null) super.onBackPressed();
        else {
            Intent intent = new Intent(mContext, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current file state unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 274) {
            Uri uri = data.getData();
            // Only txt files have a size limit here: above 32 × 1024 = 32768 bytes they are
            // rejected.
            if (UriUtils.checkFileIsTxt(mContext, uri)) {
                //txt文件校验
                long fileSize = UriUtils.getFileSize(mContext, uri);
                if (fileSize > 32 * 1024) {
                    showError("txt文件不能大于32K，请重新选择文件");
                    return;
                }
            }
            // fileUri is set first because setFileStatus(0) and uploadFile both read it.
            fileUri = uri;
            setFileStatus(0);
            String fileName = UriUtils.getFileName(mContext, fileUri);
            uploadFile(fileName);
        }
    }
}
