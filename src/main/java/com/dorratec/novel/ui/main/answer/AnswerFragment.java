/*
 * Runs a chat screen that sends a typed or event-supplied question to a streaming AI endpoint and
 * shows the reply one character at a time. The presenter supplies a session id at startup, and
 * supplies history pages when a record event arrives; both results land in the adapter.
 * sendMessage adds a question row and an empty reply row. Streamed chunks then collect in rawData,
 * while a Timer thread started by the first chunk moves them into either the thinking text or the
 * visible answer of the last row. The shared WriteCommonUtils loading flag, timer and timerEnable
 * together decide whether a new send, a mode toggle or a stop is allowed.
 */
package com.dorratec.novel.ui.main.answer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.utils.HttpUtils;
import com.dorratec.novel.R;
import com.dorratec.novel.base.BaseFragment;
import com.dorratec.novel.bean.AnswerContentBean;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.bean.AnswerRecordBean;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.databinding.FragmentAnswerBinding;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.main.answer.record.AnswerRecordActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.ui.writetool.AIWriteActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.util.GlideUtils;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.util.WriteCommonUtils;
import com.dorratec.novel.widgets.BottomSmoothScroller;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerFragment extends BaseFragment<AnswerPresenter> implements AnswerContract.View {

    private FragmentAnswerBinding ui;
    private AnswerAdapter mAdapter;

    /**
     * Current conversation id, set by createAnswerSuccess or by a selected record, and sent with
     * every question.
     */
    private long sessionId;
    /**
     * Next history page to request; reset to 1 when a record is chosen and increased after each
     * successful load.
     */
    private int recordPageIndex = 1;

    /**
     * A single scroller instance reused for every jump to the end of the list.
     */
    private BottomSmoothScroller mScroller;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentAnswerBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public AnswerPresenter getPresenter() {
        return new AnswerPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.tvTool.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, AIWriteActivity.class);
        });
        mScroller = new BottomSmoothScroller(mContext);

        mAdapter = new AnswerAdapter(mContext);
        // The list starts with a single blank AnswerContentBean before any message exists.
        mAdapter.update(new ArrayList<>(Collections.singleton(new AnswerContentBean())));
        ui.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerView.setAdapter(mAdapter);
        // Load-more stays off, and pull-to-refresh is enabled only after history loads
        // successfully.
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(false);


        ui.tvRecord.setOnClickListener(view -> {
            ActivityUtility.switchTo((Context) mContext, AnswerRecordActivity.class);
        });

        ui.tvCreate.setOnClickListener(view -> {
            // Confirming stops any reply in progress the same way the stop button does, resets the
            // list and requests a new session id, which replaces sessionId when it arrives.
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

        ui.ivSendMsg.setOnClickListener(view -> {
            // Sending requires a login; otherwise the handler does nothing more.
            if (!CommonUtils.isLogin(mContext)) {
                return;
            }
            //发送消息
            if (WriteCommonUtils.isIsLoading() || timer != null) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            // Only a count of exactly 0 blocks sending; -1, which hides the counter, and positive
            // values both go on to send.
            if (count == 0) {
                CommonUtils.showVipOpenDialog(mContext, "免费次数已经用完啦,立即开通");
            } else {
                String text = ui.etText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    showError("请输入问题");
                    return;
                }
                sendMessage(ui.etText.getText().toString());
                ui.etText.setText("");
            }
        });
        // Stop clears timerEnable before cancelling the timer, so chunks that still arrive are
        // appended to rawData but cannot restart the timer; the reply row keeps whatever was
        // already shown.
        ui.ivSendStop.setOnClickListener(view -> {
            WriteCommonUtils.setIsLoading(false);
            timerEnable = false;
            setTimerStatus(false);
            setMessageStatus(false);
        });

        // The deep-thinking toggle is locked while a reply streams because answerDeep is read on
        // every timer tick to route characters; its value is sent as the think parameter of the
        // next question.
        ui.lyDeepView.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            answerDeep = !answerDeep;
            ui.lyDeepView.setBackground(ContextCompat.getDrawable(mContext, answerDeep ? R.drawable.res_answer_deep_selector : R.drawable.res_answer_deep_normal));
            GlideUtils.loadLocalImage(mContext, answerDeep ? R.mipmap.icon_answer_deep_open : R.mipmap.icon_answer_deep_close, ui.imgDeep);
            ui.tvDeep.setTextColor(ContextCompat.getColor(mContext, answerDeep ? R.color.text_answer_deep_sel : R.color.text_answer_deep_nor));

            if (answerDeep) {
                showError("已启用深度思考模式，思考时间将会变长，提问后请耐心等待！！");
            }
        });

        // The web-search toggle is locked while loading, like deep mode; it only changes the
        // search parameter of the next request.
        ui.lyInternetView.setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return;
            }
            answerInternet = !answerInternet;
            ui.lyInternetView.setBackground(ContextCompat.getDrawable(mContext, answerInternet ? R.drawable.res_answer_deep_selector : R.drawable.res_answer_deep_normal));
            GlideUtils.loadLocalImage(mContext, answerInternet ? R.mipmap.icon_answer_internet_open : R.mipmap.icon_answer_internet_close, ui.imgInternet);
            ui.tvInternet.setTextColor(ContextCompat.getColor(mContext, answerInternet ? R.color.text_answer_deep_sel : R.color.text_answer_deep_nor));

            if (answerInternet) {
                showError("已启用联网搜索，思考时间将会变长，提问后请耐心等待！！");
            }

        });

        // Requests a session id at startup; a question sent before it arrives carries the field
        // default of 0.
        mPresenter.createAnswer(mContext);
    }

    /**
     * isSend true swaps the send button for the stop button, and false swaps them back.
     */
    private void setMessageStatus(boolean isSend) {
        ui.ivSendMsg.setVisibility(isSend ? View.GONE : View.VISIBLE);
        ui.ivSendStop.setVisibility(isSend ? View.VISIBLE : View.GONE);
    }

    /**
     * Answer text already shown for the current reply.
     */
    private StringBuffer showData = new StringBuffer();
    /**
     * Every streamed chunk, appended as it is received; the timer reads it by index.
     */
    private StringBuffer rawData = new StringBuffer();
    /**
     * Marker in the raw stream that ends the thinking section in deep mode.
     */
    private final String deepEndText = "</think>";

    /**
     * Thinking text shown so far for the current reply.
     */
    private StringBuffer deepContent = new StringBuffer();

    /**
     * Appends the question and placeholder rows, then resets every per-reply buffer and the read
     * index before the stream starts, because the stream callback appends to rawData, which must
     * already be the fresh buffer.
     */
    private void sendMessage(String text) {
        //填充自己的问题
        mAdapter.getDataSet().add(new AnswerContentBean(0, text));
        //填充等待回复状态
        mAdapter.getDataSet().add(new AnswerContentBean(1, ""));
        mAdapter.postChange();
        smoothScrollToPosition(mAdapter.getItemCount());

        rawData = new StringBuffer();
        showData = new StringBuffer();
        deepContent = new StringBuffer();
        index = 0;

        timerEnable = true;
        // Lowers the counter locally right away; onWriteOver later reloads the real count from the
        // server.
        loadFreeCount();

        HashMap<String, Object> params = new HashMap<>();
        params.put("question", text);
        params.put("sessionId", String.valueOf(sessionId));
        params.put("think", answerDeep);
        params.put("search", answerInternet);

        setMessageStatus(true);
        // Each chunk is appended and setTimerStatus(true) is called, but later calls find a
        // non-null timer, so one reply creates at most one timer.
        WriteCommonUtils.submitQuestion(getActivity(), params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String text) {
                rawData.append(text);
                setTimerStatus(true);
            }

            @Override
            public void onWriteOver() {
                loadToolFreeCount();
            }
        }, HttpApi.BASE_URL + HttpApi.AI_ANSWER_STREAM);
    }


    /**
     * Non-null while characters are being shown; the send paths also use it as a busy flag.
     */
    private Timer timer;

    /**
     * start creates and schedules a timer only when timerEnable is set and no timer exists; stop
     * cancels it and sets it to null so the next reply can create a new one.
     */
    private void setTimerStatus(boolean start) {
        if (start) {
            if (timerEnable && timer == null) {
                timer = new Timer();
                initTimer();
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Position in rawData of the next character to show.
     */
    private int index = 0;

    /**
     * Every 30 ms on the Timer thread, shows one character from rawData; when no character is
     * waiting and the loading flag is off, it stops itself on the UI thread and marks the reply
     * finished.
     */
    private void initTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // If every character received so far has been shown but the stream is still
                // loading, control reaches the else branch, which does nothing until more text
                // arrives.
                if (ValidUtils.isValid(rawData) && index < rawData.length()) {
                    if (answerDeep) {
                        // Until the end marker appears, every character counts as thinking; once
                        // it is present, characters up to its end go to thinking and the rest to
                        // the answer. For rawData "ab</think>cd", endDeep is 2 + 8 = 10, so
                        // indices 0 to 9, marker included, go to thinking and indices 10 and 11 go
                        // to the answer.
                        if (rawData.toString().contains(deepEndText)) {
                            int endDeep = rawData.toString().indexOf(deepEndText) + deepEndText.length();
                            if (index < endDeep) {
                                deepContent.append(rawData.charAt(index));
                                //更新深度思考内容
                                updateAnswerContent(true, deepContent.toString());
                            } else {
                                showData.append(rawData.charAt(index));
                                updateAnswerContent(false, showData.toString());
                            }
                        } else {
                            deepContent.append(rawData.charAt(index));
                            //更新深度思考内容
                            updateAnswerContent(true, deepContent.toString());
                        }

                    } else {
                        showData.append(rawData.charAt(index));
                        updateAnswerContent(false, showData.toString());
                    }
                    // Scrolls to the end at indices 0, 19, 38 and so on, not on every character.
                    if (index % 19 == 0) {
                        smoothScrollToPosition(mAdapter.getItemCount());
                    }
                    index++;
                } else {
                    // Finishes only when the stream reports done and every character has been
                    // shown; the whole answer text is then pushed once more with over set.
                    if (!WriteCommonUtils.isIsLoading()) {
                        //流式输出完成
                        HttpUtils.runOnUiThread(() -> {
                            setTimerStatus(false);
                            setMessageStatus(false);
                            updateAnswerContent(false, showData.toString(), true);
                        });
                    }
                }
            }
        }, 0, 30);
    }

    /**
     * Shorthand for an update that is not the final one.
     */
    private void updateAnswerContent(boolean isThink, String text) {
        updateAnswerContent(isThink, text, false);
    }

    /**
     * Writes into the last row, the placeholder added by sendMessage, and does so on the UI thread
     * because callers run on the Timer thread; over forces the answer path even when isThink is
     * true.
     */
    private void updateAnswerContent(boolean isThink, String text, boolean over) {
        HttpUtils.runOnUiThread(() -> {
            if (isThink && !over) {
                mAdapter.getDataSet().get(mAdapter.getDataSet().size() - 1).setThink(text);
                mAdapter.setThinkText(mAdapter.getDataSet().size() - 1, text);
            } else {
                mAdapter.getDataSet().get(mAdapter.getDataSet().size() - 1).setContent(text);
                mAdapter.setQuestionText(mAdapter.getDataSet().size() - 1, text, over);
            }
        });

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void createAnswerSuccess(long sessionId) {
        this.sessionId = sessionId;

    }

    @Override
    public void loadRecordSuccess(List<AnswerRecordBean> beans, int code) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        recordPageIndex++;
        List<AnswerContentBean> contentBeans = new ArrayList<>();
        for (int i = beans.size() - 1; i >= 0; i--) {
            AnswerRecordBean recordBean = beans.get(i);
            if (recordBean != null) {
                AnswerContentBean questionBean = new AnswerContentBean(0, recordBean.getQuestion());
                contentBeans.add(questionBean);
                AnswerContentBean answerBean = new AnswerContentBean(1, recordBean.getAnswer(), recordBean.getThink());
                contentBeans.add(answerBean);
            }
        }
        if (!contentBeans.isEmpty()) {
            mAdapter.refreshCreateAdapter(contentBeans);
        }
        smoothScrollToPosition(mAdapter.getItemCount());
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(true);
    }

    /**
     * Points the shared scroller at a new target; nothing happens if the list has no layout
     * manager.
     */
    private void smoothScrollToPosition(int position) {
        mScroller.setTargetPosition(position);
        if (ui.recyclerView.getLayoutManager() != null) {
            ui.recyclerView.getLayoutManager().startSmoothScroll(mScroller);
        }
    }

    @Override
    public void loadError(String msg) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(false);
    }

    private boolean answerDeep = false;
    private boolean answerInternet = false;
    /**
     * Remaining free uses as last known: -1 hides the counter and is never lowered locally, and 0
     * makes send open the membership dialog.
     */
    private int count = -1;

    /**
     * Lowers a known count by one but never below zero, so 1 becomes 0 and 0 stays 0.
     */
    private void loadFreeCount() {
        if (count != -1) {
            count--;
            if (count <= 0) {
                count = 0;

            }
            ui.tvFreeCount.setText(UserWriteCountUtils.getToolCountFormat(count));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadToolFreeCount();
    }

    /**
     * Fetches the server count on resume and after each finished stream, replacing the local
     * value; an error leaves the previous value in place.
     */
    private void loadToolFreeCount() {
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                AnswerFragment.this.count = count;
                if (AnswerFragment.this.count == -1) {
                    ui.tvFreeCount.setVisibility(View.GONE);
                } else {
                    ui.tvFreeCount.setVisibility(View.VISIBLE);
                    ui.tvFreeCount.setText(UserWriteCountUtils.getToolCountFormat(AnswerFragment.this.count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    /**
     * Set on each send and cleared by stop, new session or record switch; when it is cleared, late
     * chunks cannot restart the timer.
     */
    private boolean timerEnable = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(FragmentPersonRefresh event) {
        if (event.login) {
            mAdapter.refreshCreateAdapter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AnswerPromptBean promptBean) {
        if (WriteCommonUtils.isIsLoading() || timer != null) {
            showError(getString(R.string.ai_generated_please_try_again_later));
            return;
        }
        sendMessage(promptBean.getQuestion());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AnswerRecordBaseBean event) {
        WriteCommonUtils.setIsLoading(false);
        timerEnable = false;
        setTimerStatus(false);
        setMessageStatus(false);
        recordPageIndex = 1;
        mAdapter.refreshCreateAdapter();
        sessionId = event.getId();
        mPresenter.loadRecord(mContext, sessionId, recordPageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WriteCommonUtils.setIsLoading(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
