/*
 * Contract for the outline-submit screen: the presenter posts outline parameters and the view
 * hears either success or an error message.
 */
package com.dorratec.novel.ui.novel.outline.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

/**
 * 我有大纲
 */
public interface NovelOutLineWriteContract {

    interface View extends IView {

        void outlineError(String msg);

        void outlineSubmitSuccess();
    }

    interface Presenter extends IPresenter {
       void outlineSubmit(Context context, HttpParams params);
    }
}
