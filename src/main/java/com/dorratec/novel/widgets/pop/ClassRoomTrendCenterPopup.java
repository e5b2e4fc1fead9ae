/*
 * Shows a centered notice with a checkbox. Confirm writes true under "FIRST_OPEN_CLASS_ROOM"
 * through CommonUtils.put, but only when the box is ticked, and then dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.CommonUtils;

public class ClassRoomTrendCenterPopup extends CenterPopupView {

    public ClassRoomTrendCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_class_room_trend_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        CheckBox checkShow = findViewById(R.id.check_show);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // When the box is unticked, nothing is written; the stored flag is never set back to
            // false here.
            if (checkShow.isChecked()) {
                CommonUtils.put("FIRST_OPEN_CLASS_ROOM", true);
            }
            dismiss();
        });

    }

}
