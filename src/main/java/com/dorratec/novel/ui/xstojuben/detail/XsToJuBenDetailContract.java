/*
 * Pairs the chapter-list screen with its presenter: the Presenter methods start requests, and the
 * View methods receive their outcomes.
 */
package com.dorratec.novel.ui.xstojuben.detail;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuChapterBean;

import java.util.List;

public interface XsToJuBenDetailContract {
    interface View extends IView {
        void loadDetailSuccess(List<ChaiShuChapterBean> chaiShuChapterBeans);
        void onShowEmptyView(@Nullable String msg);
        /**
         * position is the index given to delete, handed back unchanged.
         */
        void deleteSuccess(int position);
        void loadChapterDetailSuccess(final ChaiShuChapterBean detailBean );
    }

    interface Presenter extends IPresenter {
        /**
         * A negative status asks for all chapters.
         */
        void loadDetail(Context mContext,long id,int status);
        void delete(Context mContext,long chapterId,int position);
        void loadChapterDetail(Context mContext,long chapterId);
    }
}
