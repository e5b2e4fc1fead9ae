/*
 * Contract for the hand-writing screen: queryOverView loads the chapter overview for a novel id
 * into queryOverViewSuccess, contentSubmit uploads prepared params and reports
 * contentSubmitSuccess, and over carries a tip for the view to show.
 */
package com.dorratec.novel.ui.novel.content.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;

public interface NovelContentWriteContract {
    interface View extends IView {
        void queryOverViewSuccess(NovelOverviewBean overviewBean);

        void over(String tip);

        void contentSubmitSuccess();
    }

    interface Presenter extends IPresenter {
        void queryOverView(Context context, long novelId);

        void contentSubmit(Context context, HttpParams params);
    }
}
