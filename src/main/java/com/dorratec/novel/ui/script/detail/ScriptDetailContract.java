/*
 * Pairs the requests the script detail screen makes of its presenter with the view callbacks that
 * return their results: chapter list or empty message, detail, chapter content, deletion of
 * selected chapters, and deletion from a chapter onward.
 */
package com.dorratec.novel.ui.script.detail;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.bean.ScriptBean;

import java.util.List;

public interface ScriptDetailContract {

    interface Presenter extends IPresenter {

        /**
         * The caller passes its current order flag, so each load follows the chosen order.
         */
        void loadChaptersList(Context context, long novelCode, boolean isDesc);

        void delete(Context context, HttpParams params);

        void loadDetail(Context context, long id);

        /**
         * Takes the script id and a chapter number, not a chapter id.
         */
        void loadContentInfo(Context context, long bookId, long number);

        void deleteBatchOutline(Context context, long id);

    }

    interface View extends IView {

        void onShowEmptyView(String msg);

        void loadChaptersList(List<NovelOverviewBean> dataList);

        void deleteSuccess();

        void loadDetailSuccess(ScriptBean scriptBean);

        void loadContentInfoSuccess(NovelOverviewBean novelOverview);

        void deleteOutlineSuccess();
    }
}
