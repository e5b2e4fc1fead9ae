/*
 * Center popup that edits the name and content of a NovelOverviewBean. Both fields are pre-filled
 * from the bean, and confirm requires each to be non-empty. On confirm it writes the edited text
 * back into the same bean object and passes it to the listener. Cancel only notifies the listener
 * and closes.
 */
package com.dorratec.novel.widgets.pop.novel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.util.ToastUtils;
import com.dorratec.novel.widgets.pop.listener.OutlineEditListener;

public class OutlineEditCenterPopup extends CenterPopupView {

    private NovelOverviewBean outlineBean;
    private OutlineEditListener mOutlineEditListener;

    public OutlineEditCenterPopup(@NonNull Context context, NovelOverviewBean outlineBean, OutlineEditListener outlineEditListener) {
        super(context);
        this.outlineBean = outlineBean;
        this.mOutlineEditListener = outlineEditListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_outline_edit_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText editText = findViewById(R.id.tv_title);
        editText.setText(outlineBean.getName());

        EditText editTextContent = findViewById(R.id.tv_content);
        editTextContent.setText(outlineBean.getContent());

        findViewById(R.id.tv_confirm).setOnClickListener( view -> {
            // The title is checked before the content, so when both are empty only the title toast
            // shows and the popup stays open.
            if(TextUtils.isEmpty(editText.getText())){
                ToastUtils.showShort("标题不能为空~");
            } else if(TextUtils.isEmpty(editTextContent.getText())){
                ToastUtils.showShort("内容不能为空~");
            } else {
                // The bean is updated only when a listener exists. Without one, confirm just
                // closes and the caller's bean keeps its old values.
                if(null != mOutlineEditListener){
                    outlineBean.setName(editText.getText().toString());
                    outlineBean.setContent(editTextContent.getText().toString());
                    mOutlineEditListener.onConfirm(outlineBean);
                }
                dismiss();
            }
        } );
        findViewById(R.id.tv_cancel).setOnClickListener( view -> {
            if(null != mOutlineEditListener){
                mOutlineEditListener.onCancel();
            }
            dismiss();
        } );
    }

}
