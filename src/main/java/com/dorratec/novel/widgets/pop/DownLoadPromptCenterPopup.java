/*
 * Shows a confirm/cancel prompt with an optional HTML title and optional HTML content. A touch
 * image moves downward again and again. Each button notifies the optional ConfirmCancelListener
 * and then dismisses. The animation starts in onCreate and nothing in this class stops it.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class DownLoadPromptCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;
    /**
     * Null unless the four-argument constructor is used.
     */
    private String title;

    public DownLoadPromptCenterPopup(@NonNull Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }

    public DownLoadPromptCenterPopup(@NonNull Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download_prompt_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title view is made visible and filled only for a non-empty title.
        if (!TextUtils.isEmpty(title)) {
            TextView mTvTitle = findViewById(R.id.tv_title);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(Html.fromHtml(title));
        }
        // Empty content keeps the text from the layout.
        if (!TextUtils.isEmpty(mContent)) {
            TextView mTvContent = findViewById(R.id.tv_content);
            mTvContent.setText(Html.fromHtml(mContent));
        }
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The listener is called before dismiss on both buttons.
            if (mConfirmCancelListener != null) mConfirmCancelListener.onConfirm();
            dismiss();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (mConfirmCancelListener != null) mConfirmCancelListener.onCancel();
            dismiss();
        });

        ImageView mImgTouch = findViewById(R.id.img_touch);
        // The image moves only on the y axis, from 0 to 500 pixels below where it sits.
        final TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0, 0, 500);
        // Each pass lasts 1500 ms; a repeat count of -1 repeats it without end, so each cycle
        // jumps back to the start and slides down again.
        mTranslateAnimation.setDuration(1500);
        // With fillAfter false, the image is not held at the 500-pixel offset once the animation
        // ends.
        mTranslateAnimation.setFillAfter(false);
        mTranslateAnimation.setRepeatCount(-1);
        mImgTouch.startAnimation(mTranslateAnimation);

    }
}
