/*
 * Keeps a single static bottom popup for switching to answers. It is built lazily from the first
 * context that shows it and reused until onDestroy destroys it and clears the reference. The
 * forwarding methods pass events on only while the popup exists and is showing, and drop them
 * otherwise. switchToAnswer opens AnswerActivity with no transition, passing the caller's class.
 */
package com.dorratec.novel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lxj.xpopup.XPopup;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.AnswerPromptBean;
import com.dorratec.novel.bean.AnswerRecordBaseBean;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.ui.answer.AnswerActivity;
import com.dorratec.novel.widgets.pop.novel.NovelSwitchAnswerBottomPopup;

public class AnswerSwitchUtils {
    private static NovelSwitchAnswerBottomPopup answerBottomPopup;

    public static void initAnswerPopup(Context context) {
        // Outside touches don't dismiss it, back does, and its edit text isn't focused
        // automatically.
        answerBottomPopup = (NovelSwitchAnswerBottomPopup) new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .autoFocusEditText(false)
                .asCustom(new NovelSwitchAnswerBottomPopup(context));
    }

    public static void showAnswerPopup(Context context) {
        // A popup built earlier from another context is reused as is.
        if (answerBottomPopup == null) {
            initAnswerPopup(context);
        }
        answerBottomPopup.show();
    }

    public static void onDestroy() {
        if (answerBottomPopup != null) {
            answerBottomPopup.destroy();
            // Clearing the reference makes the next showAnswerPopup build a fresh popup.
            answerBottomPopup = null;
        }
    }

    public static void refreshCreateAdapter(FragmentPersonRefresh bean) {
        // Refreshes only for a logged-in event; bean is read only after both popup checks pass.
        if (answerBottomPopup != null && answerBottomPopup.isShow() && bean.login) {
            answerBottomPopup.refreshCreateAdapter();
        }
    }


    public static void clickPromptAdapter(AnswerPromptBean bean) {
        if (answerBottomPopup != null && answerBottomPopup.isShow()) {
            answerBottomPopup.clickPromptAdapter(bean);
        }
    }

    public static void clickAnswerRecord(AnswerRecordBaseBean bean) {
        if (answerBottomPopup != null && answerBottomPopup.isShow()) {
            answerBottomPopup.clickAnswerRecord(bean);
        }
    }


    public static void fileUploadCheckFile(Uri selectedFileUri) {
        if (answerBottomPopup != null && answerBottomPopup.isShow()) {
            answerBottomPopup.fileUploadCheckFile(selectedFileUri);
        }
    }

    public static void switchToAnswer(Activity activity) {
        Intent intent = new Intent(activity, AnswerActivity.class);
        // REORDER_TO_FRONT brings an AnswerActivity already in the task forward instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // 将当前Activity的类作为额外信息传递给目标Activity
        intent.putExtra("targetActivity", activity.getClass());
        activity.startActivity(intent);
        // Called right after startActivity, so the no_anim pair replaces the default transition.
        activity.overridePendingTransition(R.anim.no_anim,R.anim.no_anim);
    }


}
