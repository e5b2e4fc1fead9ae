/*
 * Shows a one-button popup with an optional HTML title and optional HTML content. Confirm notifies
 * the optional ConfirmListener and then dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.ConfirmListener;

public class ConfirmCenterPopup extends CenterPopupView {
    private ConfirmListener mConfirmlListener;
    private String mContent;
    /**
     * Null unless the four-argument constructor is used.
     */
    private String title;

    public ConfirmCenterPopup(@NonNull Context context, String content, ConfirmListener confirmlListener) {
        super(context);
        this.mConfirmlListener = confirmlListener;
        this.mContent = content;
    }

    public ConfirmCenterPopup(@NonNull Context context, String title, String content, ConfirmListener confirmlListener) {
        super(context);
        this.mConfirmlListener = confirmlListener;
        this.mContent = content;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title is shown and rendered as HTML only when it is non-empty.
        if (!TextUtils.isEmpty(title)) {
            TextView mTvTitle = findViewById(R.id.tv_title);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(Html.fromHtml(title));
        }
        // Empty or null content is skipped, so the text from the layout stays in tv_content.
        if (!TextUtils.isEmpty(mContent)) {
            TextView mTvContent = findViewById(R.id.tv_content);
            mTvContent.setText(Html.fromHtml(mContent));
        }
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The listener runs before dismiss.
            if (mConfirmlListener != null) mConfirmlListener.onConfirm();
            dismiss();
        });
    }
}
