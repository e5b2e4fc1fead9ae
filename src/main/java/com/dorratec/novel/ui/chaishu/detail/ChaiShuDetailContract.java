/*
 * Defines the calls between the chapter list screen and its presenter: the view asks for loads and
 * deletes, and the presenter answers with the list, an empty-state message, the deleted index or
 * one chapter's detail.
 */
package com.dorratec.novel.ui.chaishu.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuChapterBean;

import java.util.List;

public interface ChaiShuDetailContract {
    interface View extends IView {
        void loadDetailSuccess(List<ChaiShuChapterBean> list);

        void onShowEmptyView(String errMsg);

        void deleteSuccess(int pos);

        void loadChapterDetailSuccess(ChaiShuChapterBean chapterBean);
    }

    interface Presenter extends IPresenter {
        /**
         * A status below 0 means no filter, while 0 and 1 pick unsplit or split chapters.
         */
        void loadDetail(Context context, long id, int status);

        void delete(Context context, long chapterId, int pos);

        void loadChapterDetail(Context context, long chapterId);
    }
}
