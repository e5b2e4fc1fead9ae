/*
 * Declares the calls the script-content screen makes to its presenter: contentSubmit creates body
 * text and contentSave updates it. It also declares the matching success callbacks the view
 * receives.
 */
package com.dorratec.novel.ui.script.content;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

public interface ScriptContentContract {
    interface View extends IView {
        void contentSubmitSuccess();

        void contentSaveSuccess();
    }

    interface Presenter extends IPresenter {
        void contentSubmit(Context context, HttpParams params);

        void contentSave(Context context, HttpParams params);
    }
}
