/*
 * Creates the form widgets for one parameter definition. The bean's value is used as a hint, a
 * maximum or an option list depending on the bean's type.
 */
package com.dorratec.novel.ui.chaishu.params;

import android.content.Context;

import com.dorratec.novel.bean.ChaiShuParamsBean;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;
import com.dorratec.novel.widgets.write.AiWriteStyleListView;

import java.util.Arrays;

public class ChaiShuViewUtils {

    /**
     * The bean's name becomes the title and its value the hint. textarea allows 10000 characters
     * with a counter, a 100dp minimum height and setClear enabled. text allows 300 characters with
     * a counter. length allows 4 characters with input type 1, and its hint names the maximum: for
     * example, value "3000" gives 请输入数字(<=3000).
     */
    public static AiWriteInputTextView getInputTextView(Context context, ChaiShuParamsBean bean) {
        AiWriteInputTextView inputTextView = new AiWriteInputTextView(context);
        inputTextView.setTitle(bean.getName());
        inputTextView.setHint(bean.getValue());
        if (bean.getType().equals(type.textarea.name())) {
            inputTextView.setInputMaxLength(10000);
            inputTextView.setTextNum(true);
            inputTextView.setInputMinHeight(ActivityUtility.dip2px(context, 100));
            inputTextView.setClear(true);
        } else if (bean.getType().equals(type.text.name())) {
            inputTextView.setInputMaxLength(300);
            inputTextView.setTextNum(true);
        } else if (bean.getType().equals(type.length.name())) {
            inputTextView.setInputMaxLength(4);
            inputTextView.setInputType(1);
            inputTextView.setHint("请输入数字(<=" + bean.getValue() + ")");
        }
        return inputTextView;
    }

    public static AiWriteStyleListView getStyleListView(Context context, ChaiShuParamsBean bean) {
        AiWriteStyleListView listView = new AiWriteStyleListView(context);
        listView.setTitle(bean.getName());
        listView.setHint("自定义");
        // The value is a comma-separated option list, so "A,B,C" gives three options. A name
        // containing 多选 turns setChoose on.
        listView.setStyleData(Arrays.asList(bean.getValue().split(",")));
        listView.setChoose(bean.getName().contains("多选"));
        return listView;
    }

    /**
     * The constants are matched through name() against the bean's type string, so they must match
     * it exactly.
     */
    public enum type {
        text, length, textarea, select
    }
}
