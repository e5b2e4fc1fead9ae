/*
 * Center popup offering two ways to continue an outline, AI or text. Each option calls the
 * matching listener method, if a listener was given, and then closes the popup.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.widgets.pop.listener.OutlineContentXuXieTypeListener;

public class OutlineContentXuXieTypeCenterPopup extends CenterPopupView {

    private OutlineContentXuXieTypeListener outlineContentXuXieTypeListener;

    public OutlineContentXuXieTypeCenterPopup(@NonNull Context context, OutlineContentXuXieTypeListener outlineContentXuXieTypeListener) {
        super(context);
        this.outlineContentXuXieTypeListener = outlineContentXuXieTypeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_outline_content_xuxie_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is called before dismiss, so its callback runs while the popup is still
        // showing.
        findViewById(R.id.tv_ai_xuxie).setOnClickListener(view -> {
            if(null != outlineContentXuXieTypeListener){
                outlineContentXuXieTypeListener.onAi();
            }
            dismiss();
        });
        findViewById(R.id.tv_text_xuxie).setOnClickListener(view -> {
            if(null != outlineContentXuXieTypeListener){
                outlineContentXuXieTypeListener.onText();
            }
            dismiss();
        });
    }

}
