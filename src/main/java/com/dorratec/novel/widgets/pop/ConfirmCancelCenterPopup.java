/*
 * Shows a confirm/cancel dialog with HTML content, an optional title and optional custom button
 * labels. Each of the three constructors fills a different set of optional fields. onCreate
 * applies only the fields that are non-empty, so the rest keep their layout defaults. Either
 * button notifies the optional listener and then dismisses.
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

public class ConfirmCancelCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;
    private String title;
    /**
     * Both labels stay null unless the five-argument constructor is used; then the layout's own
     * button text shows.
     */
    private String btnSubmit, btnCancel;

    public ConfirmCancelCenterPopup(@NonNull Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }

    public ConfirmCancelCenterPopup(@NonNull Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
    }

    public ConfirmCancelCenterPopup(@NonNull Context context, String content, String btnSubmit, String btnCancel, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_cancel_center_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The title view stays in its layout state unless a non-empty title is given, and the
        // title is rendered as HTML.
        if (!TextUtils.isEmpty(title)) {
            TextView mTvTitle = findViewById(R.id.tv_title);
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(Html.fromHtml(title));
        }

        TextView mTvContent = findViewById(R.id.tv_content);
        // Html.fromHtml treats raw newlines as plain whitespace, so each "\n" becomes "<br/>"
        // first; "a\nb" then shows as two lines. Content must not be null, because replace is
        // called on it without a check.
        mTvContent.setText(Html.fromHtml(mContent.replace("\n", "<br/>")));
        TextView mBtnConfirm = findViewById(R.id.tv_confirm);
        // A null or empty label keeps the button text from the layout.
        if (!TextUtils.isEmpty(btnSubmit)) {
            mBtnConfirm.setText(btnSubmit);
        }
        TextView mBtnCancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(btnCancel)) {
            mBtnCancel.setText(btnCancel);
        }
        // Both buttons call the listener before dismiss, so the callback runs while the popup is
        // still showing.
        mBtnConfirm.setOnClickListener(view -> {
            if (mConfirmCancelListener != null) mConfirmCancelListener.onConfirm();
            dismiss();
        });

        mBtnCancel.setOnClickListener(view -> {
            if (mConfirmCancelListener != null) mConfirmCancelListener.onCancel();
            dismiss();
        });
    }
}
