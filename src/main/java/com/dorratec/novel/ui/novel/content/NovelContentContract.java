/*
 * Defines the callbacks between the chapter-content screen and its presenter. The status passed to
 * contentSubmit or contentSave comes back through contentSubmitSuccess, while memory submissions
 * report only success or error.
 */
package com.dorratec.novel.ui.novel.content;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

public interface NovelContentContract {
    interface View extends IView {
        void contentSubmitSuccess(int status);

        void contentMemorySuccess();

        void contentMemoryError();
    }

    interface Presenter extends IPresenter {
        void contentSubmit(Context context, HttpParams params, int status);

        void contentSave(Context context, HttpParams params, int status);

        void contentMemory(Context context, HttpParams params);
    }
}
