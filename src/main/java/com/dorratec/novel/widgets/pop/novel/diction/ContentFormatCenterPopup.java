/*
 * Shows a centered popup built from dialog_content_format_popup; tv_confirm is its only wired
 * control and closes it.
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;

public class ContentFormatCenterPopup extends CenterPopupView {

    public ContentFormatCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_content_format_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // No result or callback is produced, so confirming is the same as dismissing.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
