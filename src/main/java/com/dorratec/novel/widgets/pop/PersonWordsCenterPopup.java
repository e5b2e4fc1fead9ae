/*
 * Asks the user for an invitation code. Confirm rejects empty input with a toast; otherwise it
 * passes the text to the optional PersonCodeListener and dismisses. Cancel notifies the listener
 * and dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.PersonCodeListener;

public class PersonWordsCenterPopup extends CenterPopupView {
    private PersonCodeListener personCodeListener;

    public PersonWordsCenterPopup(@NonNull Context context, PersonCodeListener personCodeListener) {
        super(context);
        this.personCodeListener = personCodeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_person_words_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // The input field is looked up again on each click.
            EditText editText = findViewById(R.id.ev_code);
            // Empty input shows a toast and leaves the popup open so the user can type again.
            if (TextUtils.isEmpty(editText.getText())) {
                ToastUtils.showShort("请输入邀请码");
            } else {
                if (personCodeListener != null) {
                    // The text is passed exactly as typed, without trimming, so a code of only
                    // spaces gets through.
                    personCodeListener.onConfirm(editText.getText().toString());
                }
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            // Cancel calls onCancel when a listener is set and always dismisses.
            if (personCodeListener != null) {
                personCodeListener.onCancel();
            }
            dismiss();
        });

    }
}
