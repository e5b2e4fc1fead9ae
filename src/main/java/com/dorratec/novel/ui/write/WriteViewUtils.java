/*
 * Builds the input and choice widgets for AI writing parameter definitions, each set up from the
 * definition's type, name and placeholder.
 */
package com.dorratec.novel.ui.write;

import android.content.Context;

import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;
import com.dorratec.novel.widgets.write.AiWriteStyleListView;

import java.util.Arrays;

public class WriteViewUtils {
    /**
     * Constant names are compared with paramType through name(), so they must match the server
     * strings exactly, lowercase included.
     */
    public enum type {
        text, length, textarea, select
    }

    public static AiWriteInputTextView getInputTextView(Context mContext, AiWriteParamsBean item) {
        AiWriteInputTextView inputTextView = new AiWriteInputTextView(mContext);
        inputTextView.setTitle(item.getParamName());
        inputTextView.setHint(item.getPlaceholder());
        if (item.getParamType().equals(type.textarea.name())) {
            // A missing or non-positive max length becomes 10000 and is written back into the
            // bean, so the JSON sent to the detail screen carries it too.
            if (item.getMaxLength() <= 0) {
                item.setMaxLength(10000);
            }
            inputTextView.setInputMaxLength(item.getMaxLength());

            inputTextView.setTextNum(true);
            inputTextView.setInputMinHeight(ActivityUtility.dip2px(mContext, 100));
            inputTextView.setClear(true);
        } else if (item.getParamType().equals(type.text.name())) {
            inputTextView.setInputMaxLength(300);
            inputTextView.setTextNum(true);
        } else if (item.getParamType().equals(type.length.name())) {
            // Five characters cap the input at 99999, while submit checks the value against the
            // placeholder bound shown in the hint.
            inputTextView.setInputMaxLength(5);
            inputTextView.setInputType(1);
            inputTextView.setHint("请输入数字(<=" + item.getPlaceholder() + ")");
        }
        return inputTextView;
    }

    public static AiWriteStyleListView getStyleListView(Context mContext, AiWriteParamsBean item) {
        AiWriteStyleListView listView = new AiWriteStyleListView(mContext);
        listView.setTitle(item.getParamName());
        listView.setHint("自定义");
        // Options come from the comma-separated placeholder, so "a,b,c" gives three. A name
        // containing 多选 passes true to setChoose.
        listView.setStyleData(Arrays.asList(item.getPlaceholder().split(",")));
        listView.setChoose(item.getParamName().contains("多选"));
        return listView;
    }
}
