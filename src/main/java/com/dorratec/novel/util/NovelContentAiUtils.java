package com.dorratec.novel.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.widgets.pop.listener.NovelContentFangXieListener;
import com.dorratec.novel.widgets.pop.listener.NovelContentRunSeListener;
import com.dorratec.novel.widgets.pop.novel.NovelContentClearAiBottomPopup;
import com.dorratec.novel.widgets.pop.novel.NovelContentFangXieBottomPopup;
import com.dorratec.novel.widgets.pop.novel.NovelContentGaiXieBottomPopup;
import com.dorratec.novel.widgets.pop.novel.NovelContentKuoXieBottomPopup;
import com.dorratec.novel.widgets.pop.novel.NovelContentRunSeBottomPopup;
import com.dorratec.novel.widgets.pop.novel.ScriptContentRunSeBottomPopup;

/**
 * 正文 AI 工具：润色、改写、扩写、去AI痕迹、风格仿写、剧本润色
 * text 为选中的文字（可为空，弹框内再粘贴），count 为剩余免费字符（-1 为不限）。
 * 生成中不再打开；字符用完时提示开通会员。
 */
public class NovelContentAiUtils {

    /**
     * 润色
     */
    public static void contentRunse(Context context, String text, int count, NovelContentRunSeListener listener) {
        if (canOpen(context, count)) {
            show(context, new NovelContentRunSeBottomPopup(context, text, listener));
        }
    }

    /**
     * 剧本润色
     */
    public static void scriptContentRunse(Context context, String text, int count, NovelContentRunSeListener listener) {
        if (canOpen(context, count)) {
            show(context, new ScriptContentRunSeBottomPopup(context, text, listener));
        }
    }

    /**
     * 改写
     */
    public static void contentGaiXie(Context context, String text, int count, NovelContentRunSeListener listener) {
        if (canOpen(context, count)) {
            show(context, new NovelContentGaiXieBottomPopup(context, text, listener));
        }
    }

    /**
     * 扩写
     */
    public static void contentKuoXie(Context context, String text, int count, NovelContentRunSeListener listener) {
        if (canOpen(context, count)) {
            show(context, new NovelContentKuoXieBottomPopup(context, text, listener));
        }
    }

    /**
     * 去AI痕迹
     */
    public static void contentClearAi(Context context, String text, int count, NovelContentRunSeListener listener) {
        if (canOpen(context, count)) {
            show(context, new NovelContentClearAiBottomPopup(context, listener, text));
        }
    }

    /**
     * 风格仿写，text 为整章正文
     */
    public static void contentFangXie(Context context, String text, int count, NovelContentFangXieListener listener) {
        if (canOpen(context, count)) {
            show(context, new NovelContentFangXieBottomPopup(context, text, listener));
        }
    }

    private static boolean canOpen(Context context, int count) {
        if (WriteCommonUtils.isIsLoading()) {
            ToastUtils.showShort("内容正在生成中..");
            return false;
        }
        return UserWriteCountUtils.freeCount(context, count);
    }

    private static void show(Context context, BasePopupView popup) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show();
    }
}
