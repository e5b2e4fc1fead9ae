/*
 * Keeps at most one blocking progress popup at a time in a static field. showProgress dismisses
 * any earlier popup before showing a new one, and hideProgress dismisses it and clears the field
 * so the next call starts fresh.
 */
package com.dorratec.novel.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.novel.widgets.pop.ArticleGeneratedCenterPopup;

public class DialogUtils {
    private static BasePopupView mArticleGeneratedBasePopupView;

    public static void showProgress(Context mContext, String message) {
        if(mArticleGeneratedBasePopupView!=null){
            hideProgress();
        }
        // Touches outside the popup do not dismiss it, so hideProgress must be called to close it.
        mArticleGeneratedBasePopupView = new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new ArticleGeneratedCenterPopup(mContext, message));
                mArticleGeneratedBasePopupView.show();
    }
    public static void hideProgress() {
        if(mArticleGeneratedBasePopupView!=null&&mArticleGeneratedBasePopupView.getContext()!=null){
            mArticleGeneratedBasePopupView.dismiss();
            mArticleGeneratedBasePopupView = null;
        }

    }
}
