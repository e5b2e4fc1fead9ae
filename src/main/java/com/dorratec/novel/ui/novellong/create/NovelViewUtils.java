/*
 * Builds one AiWriteInputTextView from a form field the server describes, setting its title, hint,
 * length limit and character counter, and wiring an optional help-write button back to the caller.
 */
package com.dorratec.novel.ui.novellong.create;

import android.content.Context;

import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

public class NovelViewUtils{

    public interface NovelBangXie{
        void onBangXie(AiWriteInputTextView view, NovelWriteParamsBean bean);
    }

    public enum type{
        text,length,textarea,select
    }

    public static AiWriteInputTextView getInputTextView(Context mContext, NovelWriteParamsBean bean, NovelBangXie bangXie) {
        AiWriteInputTextView textView = new AiWriteInputTextView(mContext);
        textView.setTitle(bean.getName()+(bean.isRequired()?"":"（非必填）"));
        textView.setHint(bean.getPlaceholder());
        // The long limit is narrowed to int, so a value beyond the int range wraps.
        textView.setInputMaxLength((int) bean.getMaxLength());
        textView.setTextNum(true);
        if(bean.isHelpWrite()){
            // bangXie must be non-null whenever the field allows help-writing, because the click
            // calls it with both this view and its bean.
            textView.setTvBangXie(true,()->{
                bangXie.onBangXie(textView,bean);
            });
        }
        return textView;
    }
}
