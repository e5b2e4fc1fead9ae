/*
 * Shows a centered popup with confirm and close buttons. Confirm notifies the optional
 * ConfirmListener and then dismisses. Close only dismisses and notifies no one.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.ConfirmListener;

public class ChaiShuVipCenterPopup extends CenterPopupView {
    /**
     * May be null; the confirm click checks for null before using it.
     */
    private ConfirmListener mConfirmlListener;

    public ChaiShuVipCenterPopup(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.mConfirmlListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chai_shu_vip_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The listener is called before dismiss, so it runs while the popup is still showing.
            if (mConfirmlListener != null) mConfirmlListener.onConfirm();
            dismiss();
        });

        findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });

    }
}
