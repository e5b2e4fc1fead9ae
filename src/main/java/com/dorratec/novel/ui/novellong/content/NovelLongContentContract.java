/*
 * Contract between the long-novel content screen and its presenter. The presenter saves body text
 * and a memory record, and reports back through these view callbacks.
 */
package com.dorratec.novel.ui.novellong.content;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

import java.util.Map;

public interface NovelLongContentContract {

    interface View extends IView {
        /**
         * Receives the same int that was passed to contentSubmit.
         */
        void contentSubmitSuccess(int code);
        void contentMemorySuccess();

        void contentMemoryError();
    }

    interface Presenter extends IPresenter {
        //保存正文
        void contentSubmit(Context mContext, Map map, int code);

        void contentMemory(Context mContext, HttpParams httpParam);
    }
}
