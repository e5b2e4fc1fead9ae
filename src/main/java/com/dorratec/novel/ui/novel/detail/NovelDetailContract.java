/*
 * Defines the detail screen's MVP contract. The Presenter side lists the requests: novel detail,
 * one page of chapters in a given order, id-list delete, single or batch outline delete, chapter
 * content, closing memory and the overview query. The View side lists the callback each result
 * arrives on.
 */
package com.dorratec.novel.ui.novel.detail;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelOverviewBean;

import java.util.List;

public interface NovelDetailContract {

    interface View extends IView {

        void loadDetailSuccess(NovelBean data);

        /**
         * page is passed back so the view can tell a first page, which replaces rows, from later
         * ones, which append.
         */
        void loadChaptersList(List<NovelOverviewBean> list, int page);

        void onShowEmptyView(String msg, int page);

        void deleteSuccess();

        void loadContentInfoSuccess(NovelOverviewBean data);

        void deleteOutlineSuccess();

        void closeNovelMemorySuccess();

        void queryOverViewSuccess(NovelOverviewBean bean);
    }

    interface Presenter extends IPresenter {

        void loadDetail(Context mContext, long id);

        void loadChaptersList(Context mContext, long id, boolean isDesc, int page);

        void delete(Context mContext, HttpParams params);

        void deleteOutline(Context mContext, long outlineId);

        void deleteBatchOutline(Context mContext, long outlineId);

        void loadContentInfo(Context mContext, long novelId, long number);

        void closeNovelMemory(Context mContext, HttpParams params);

        void queryOverView(Context mContext, long novelId);
    }

}
