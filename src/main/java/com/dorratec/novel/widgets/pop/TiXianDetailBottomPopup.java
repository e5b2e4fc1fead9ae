/*
 * Bottom sheet that shows a single image: the imgData string given to the constructor is loaded
 * into img_tip through GlideUtils.loadImageNoWH when the popup is created.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.GlideUtils;

public class TiXianDetailBottomPopup extends BottomPopupView {
    private String imgData;

    public TiXianDetailBottomPopup(@NonNull Context context, String imgData) {
        super(context);
        this.imgData = imgData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ti_xian_detail_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imgTip = (ImageView) findViewById(R.id.img_tip);
        GlideUtils.loadImageNoWH(getContext(), imgData, imgTip);
    }
}
