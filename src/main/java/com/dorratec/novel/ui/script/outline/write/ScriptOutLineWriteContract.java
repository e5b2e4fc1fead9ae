/*
 * Pairs the outline-writing screen with its presenter: the presenter submits the outline
 * parameters and reports back through outlineSubmitSuccess or outlineError.
 */
package com.dorratec.novel.ui.script.outline.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

public interface ScriptOutLineWriteContract {
    interface View extends IView {
        void outlineError(String err);
        void outlineSubmitSuccess();
    }

    interface Presenter extends IPresenter {
        void outlineSubmit(Context context, HttpParams params);
    }
}
