/*
 * MVP contract for the chapter detail under chaishu/result/content: the presenter's loadDetail
 * fetches a chapter by ID, and the view receives the parsed ChaiShuChapterBean.
 */
package com.dorratec.novel.ui.chaishu.result.content;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuChapterBean;

public interface ChaiShuResultYWContract {

    interface View extends IView {
        void loadDetailSuccess(ChaiShuChapterBean bean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long tocId);
    }

}
