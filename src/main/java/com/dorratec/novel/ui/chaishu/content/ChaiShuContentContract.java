/*
 * Pairs the chapter-content view, which receives the loaded chapter, with the presenter, which
 * fetches it by chapter id.
 */
package com.dorratec.novel.ui.chaishu.content;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuChapterBean;

public interface ChaiShuContentContract {

    interface View extends IView {
        void loadDetailSuccess(ChaiShuChapterBean bean);
    }

    interface Presenter extends IPresenter {

        void loadDetail(Context context, long id);

    }
}
