/*
 * Pairs the writing screen's requests with its callbacks. Presenter methods start network calls,
 * and the results come back through the View methods. over carries a server message that ends the
 * screen.
 */
package com.dorratec.novel.ui.script.content.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;

public interface ScriptContentWriteContract {
    interface View extends IView{
        void contentSubmitSuccess();

        void contentSaveSuccess();

        void queryOverViewSuccess(NovelOverviewBean bean);

        void over(String message);
    }


    interface Presenter extends IPresenter {
        void contentSubmit(Context c, HttpParams params);

        void contentSave(Context c, HttpParams params);

        void queryOverView(Context c, long scriptId);
    }
}
