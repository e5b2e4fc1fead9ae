/*
 * Centered popup that shows the dialog_script_outline_format_popup layout and closes when the
 * tv_confirm view is clicked; it keeps no state.
 */
package com.dorratec.novel.widgets.pop.novel.diction;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;

public class ScriptOutlineFormatCenterPopup extends CenterPopupView {
    
    public ScriptOutlineFormatCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_script_outline_format_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
