/*
 * Centered dialog with one editable text field for gold content. The check button opens
 * AiWriteGoldContentBottomPopup with the field's current text, and that popup's confirm writes its
 * selection back into the field through setText. Confirm here passes the field text to the
 * listener and dismisses, while the close icon only dismisses.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.pop.listener.AiWritePromptCancelListener;

@SuppressLint("ViewConstructor")
public class AiWriteGoldPromptCenterPopup extends CenterPopupView {
    /** The confirmed text as submit(data), for callers that name it so. */
    public interface PromptListener extends AiWritePromptCancelListener {
        /**
         * This is the only abstract method, so a lambda for PromptListener implements submit.
         */
        void submit(String data);

        @Override
        default void onConfirm(String content) {
            submit(content);
        }
    }

    private AiWritePromptCancelListener aiWritePromptCancelListener;

    public AiWriteGoldPromptCenterPopup(@NonNull Context context, AiWritePromptCancelListener aiWritePromptCancelListener) {
        super(context);
        this.aiWritePromptCancelListener = aiWritePromptCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_write_gold_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText tvContent = findViewById(R.id.tv_content);

        findViewById(R.id.tv_check_gold).setOnClickListener(v -> {
            // tvContent::setText fits the listener's single String method; the returned selection
            // replaces the field text entirely.
            ActivityUtility.showDialog(getContext(), new AiWriteGoldContentBottomPopup(getContext(), tvContent.getText().toString(), tvContent::setText));
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (aiWritePromptCancelListener != null) {
                aiWritePromptCancelListener.onConfirm(tvContent.getText().toString());
            }
            // Dismisses even when no listener was given.
            dismiss();
        });

        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }
}
