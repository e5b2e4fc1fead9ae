/*
 * Tracks, in a static field, the writing screen that was resumed last. Only that screen passes
 * EventBus events and file pick results on to AnswerSwitchUtils. Subclasses inherit the three
 * subscriber methods, so BaseActivity registers them on EventBus.
 */
package com.dorratec.novel.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.util.AnswerSwitchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Writing screens that host the shared answer popup (AnswerSwitchUtils). The popup's events and
 * its file pick result are forwarded here, only by the writing screen last brought to the front,
 * so stacked screens do not act on the one popup twice.
 */
public abstract class BaseNovelActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * Request code the popup starts its file picker with.
     */
    private static final int REQUEST_ANSWER_FILE = 283;

    /**
     * Not cleared on pause, so it stays on the last resumed writing screen even while another kind
     * of screen is in front.
     */
    private static BaseNovelActivity<?> sFrontActivity;

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume claims the popup, so returning to an older writing screen makes it the
        // front one again.
        sFrontActivity = this;
    }

    @Override
    protected void onDestroy() {
        // A screen finished behind a newer one leaves that one's popup alone.
        if (sFrontActivity == this || sFrontActivity == null) {
            // Null means the front screen is already gone, so whichever screen is destroyed next
            // tears the popup down.
            AnswerSwitchUtils.onDestroy();
        }
        if (sFrontActivity == this) {
            sFrontActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results that carry no Uri are ignored.
        if (requestCode == REQUEST_ANSWER_FILE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            AnswerSwitchUtils.fileUploadCheckFile(data.getData());
        }
    }

    //登录后刷新问答会话
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerLoginEvent(FragmentPersonRefresh event) {
        if (sFrontActivity == this) {
            AnswerSwitchUtils.refreshCreateAdapter(event);
        }
    }

    //点击问答提示词
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerPromptEvent(AnswerPromptBean bean) {
        if (sFrontActivity == this) {
            AnswerSwitchUtils.clickPromptAdapter(bean);
        }
    }

    //选择问答记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerRecordEvent(AnswerRecordBaseBean bean) {
        if (sFrontActivity == this) {
            AnswerSwitchUtils.clickAnswerRecord(bean);
        }
    }
}
