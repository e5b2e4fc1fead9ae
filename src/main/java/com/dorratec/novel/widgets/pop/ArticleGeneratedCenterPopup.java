/*
 * Shows a centered popup with a text message, a spinning loading image and an optional cancel
 * button. onCreate fills the layout from getImplLayoutId and starts an endless rotation on the
 * image. onShow restarts the rotation only if it is not running. onDismiss stops the rotation and
 * then tells the optional dismiss listener.
 */
package com.dorratec.novel.widgets.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.OnDismissListener;

public class ArticleGeneratedCenterPopup extends CenterPopupView {
    private String mContent;
    private OnDismissListener onDismissListener;
    /**
     * Defaults to false, so a popup built with the two-argument constructor hides the cancel
     * button.
     */
    private boolean isCancel = false;
    /**
     * Created in onCreate and null before then, which is why onShow and onDismiss check it for
     * null.
     */
    private ObjectAnimator mObjectAnimator;

    public ArticleGeneratedCenterPopup(@NonNull Context context, String content) {
        super(context);
        this.mContent = content;
    }

    public ArticleGeneratedCenterPopup(@NonNull Context context, String content, boolean isCancel, OnDismissListener onDismissListener) {
        super(context);
        this.mContent = content;
        this.isCancel = isCancel;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_article_generated_center_popup;
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mBtnCancel = findViewById(R.id.btn_cancel);
        // GONE takes the button out of the layout entirely, not just out of sight.
        mBtnCancel.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
        });

        TextView mTvContent = findViewById(R.id.tv_content);
        mTvContent.setText(mContent);
        ImageView mImgLoading = findViewById(R.id.img_loading);
        // Turns the image through a full 360 degrees every 2000 ms; the linear interpolator keeps
        // the speed constant, so each second covers 180 degrees.
        mObjectAnimator = ObjectAnimator.ofFloat(mImgLoading, "rotation", 0f, 360f);
        mObjectAnimator.setDuration(2000);
        //-1表示无限循环
        mObjectAnimator.setRepeatCount(-1);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.start();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The isStarted check leaves the rotation begun in onCreate alone and only starts it again
        // when it is stopped.
        if (mObjectAnimator != null && !mObjectAnimator.isStarted()) {
            mObjectAnimator.start();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mObjectAnimator != null) {
            // The animator repeats without end, so it must be cancelled here or it keeps running
            // after the popup is gone.
            mObjectAnimator.cancel();
        }
        // The listener runs after the base dismissal and after the animation stops, whether the
        // popup closed through the cancel button or some other way.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
