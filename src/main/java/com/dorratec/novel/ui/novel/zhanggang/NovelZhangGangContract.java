/*
 * Declares the calls between the chapter-outline screen and its presenter: the presenter queries a
 * record by novel id and submits edits, and the view receives the record, a save success, or a
 * closing message through over.
 */
package com.dorratec.novel.ui.novel.zhanggang;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;

public interface NovelZhangGangContract {

    interface View extends IView {
        void over(String str);

        void queryOverViewSuccess(NovelOverviewBean overview);

        void zhangGangSubmitSuccess();
    }

    interface Presenter extends IPresenter {
        void queryOverView(Context context, long id);

        void zhangGangSubmit(Context context, HttpParams params);
    }
}
