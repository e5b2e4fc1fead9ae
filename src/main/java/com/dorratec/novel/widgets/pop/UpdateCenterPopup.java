/*
 * Centered version update prompt built from an UpdateEntity: the title shows "发现新版本V" followed by
 * the version name, and the body shows the description. When the update is compulsory, the cancel
 * button is hidden and confirming leaves the popup open, so these buttons cannot close it.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.UpdateEntity;
import com.dorratec.novel.util.ValidUtils;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

/**
 * 版本更新提示框
 */
public class UpdateCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private UpdateEntity updateEntity;

    public UpdateCenterPopup(@NonNull Context context, UpdateEntity updateEntity, ConfirmCancelListener listener) {
        super(context);
        mConfirmCancelListener = listener;
        this.updateEntity = updateEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_update_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(String.format("发现新版本V%s", updateEntity.getVersionName()));
        ((TextView) findViewById(R.id.tv_content)).setText(updateEntity.getDescription());
        findViewById(R.id.tv_cancel).setVisibility(updateEntity.isCompel() ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is only called when ValidUtils.isValid accepts it.
                if (ValidUtils.isValid(mConfirmCancelListener)) {
                    mConfirmCancelListener.onConfirm();
                }
                // For a compulsory update the popup stays on screen after confirm while the
                // listener handles the update.
                if (!updateEntity.isCompel()) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ValidUtils.isValid(mConfirmCancelListener)) {
                    mConfirmCancelListener.onCancel();
                }
                dismiss();
            }
        });
    }
}
