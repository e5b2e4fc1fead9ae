/*
 * Shows a centered popup telling the user how many characters they were given. The count passed to
 * the constructor is written into tv_words as "赠您N字符" when the popup is created, and the confirm
 * button only dismisses it.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;

/**
 * 赠送字符成功提示
 */

public class PersonWordsSuccessCenterPopup extends CenterPopupView {
    private int wordNum;

    public PersonWordsSuccessCenterPopup(@NonNull Context context, int wordNum) {
        super(context);
        this.wordNum = wordNum;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_person_words_success_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_words)).setText("赠您" + wordNum + "字符");
        findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            dismiss();
        });
    }
}
