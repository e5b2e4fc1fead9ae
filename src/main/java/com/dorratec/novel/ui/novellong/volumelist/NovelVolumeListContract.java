/*
 * Pairs each presenter request with its View callback: loadDetail feeds loadDetailSuccess, and
 * loadChaptersList feeds either loadChaptersList or onShowEmptyView. deleteOutline, clearOutline
 * and closeNovelMemory report through their matching success callbacks, and the other failures go
 * to showError.
 */
package com.dorratec.novel.ui.novellong.volumelist;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelVolumeBean;

import java.util.List;

public interface NovelVolumeListContract {
    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long novelId);

        void loadChaptersList(Context mContext, long novelId);

        /**
         * id is a volume id; the activity uses this to delete that volume and all later ones.
         */
        void deleteOutline(Context mContext, long id);

        void clearOutline(Context mContext, long id);

        void closeNovelMemory(Context mContext, HttpParams httpParams);
    }

    interface View extends IView {

        void loadDetailSuccess(NovelLongBean novelLongBean);

        /**
         * Result callback for the presenter's request of the same name, given a non-empty list.
         */
        void loadChaptersList(List<NovelVolumeBean> result);

        /**
         * Called for an empty list and for a failed list request, with the text to show.
         */
        void onShowEmptyView(String msg);

        void deleteOutlineSuccess();

        void clearOutlineSuccess();

        void closeNovelMemorySuccess();
    }
}
