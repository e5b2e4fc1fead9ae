/*
 * Shows a confirm/cancel dialog for deletion with HTML content and an optional HTML title. Each
 * button notifies the optional ConfirmCancelListener with onConfirm or onCancel and then
 * dismisses. Unlike ConfirmCenterPopup, the content is always set, even when empty.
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
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class DeleteCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;
    /**
     * Null unless the four-argument constructor is used; the title view is then left in its layout
     * state.
     */
    private String title;

    public DeleteCenterPopup(@NonNull Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }

    public DeleteCenterPopup(@NonNull Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_delete_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title is shown only when non-empty.
        if (!TextUtils.isEmpty(title)) {
            TextView mTvTitle = findViewById(R.id.tv_title);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(Html.fromHtml(title));
        }
        TextView mTvContent = findViewById(R.id.tv_content);
        // The content is set without an emptiness check.
        mTvContent.setText(Html.fromHtml(mContent));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The callback runs before dismiss.
            if (mConfirmCancelListener != null) mConfirmCancelListener.onConfirm();
            dismiss();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            // Cancel also notifies the listener and then closes the popup.
            if (mConfirmCancelListener != null) mConfirmCancelListener.onCancel();
            dismiss();
        });
    }
}
