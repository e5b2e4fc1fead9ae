/*
 * Declares the view callbacks and presenter requests for an outline-detail screen. The presenter
 * loads, saves and deletes outlines for a novel, and reports each result back through the view.
 */
package com.dorratec.novel.ui.novel.outline.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelOverviewBean;

import java.util.List;
import java.util.Map;

/**
 * 小说大纲详情
 */
public interface NovelOutlineDetailContract {

    interface View extends IView {

        void queryOutlineDetailSuccess(List<NovelOverviewBean> data);

        void updateOutlineSuccess();

        /**
         * Receives both an empty load result and a load failure, each with the text to show.
         */
        void onEmpty(String msg);

        void deleteOutlineSuccess();
    }

    interface Presenter extends IPresenter {

        /**
         * 查询大纲详情
         *
         * @param context 上下文
         * @param id 小说ID
         */
        void queryOutlineDetail(Context context,long id);

        /**
         * 更新大纲
         *
         * @param context 上下文
         */
        void updateOutline(Context context,Map map);

        /**
         * 删除大纲
         *
         * @param context 上下文
         * @param id 大纲ID
         */
        void deleteOutline(Context context, long id);

        /**
         * Takes the same single id as deleteOutline but goes to the batch-delete endpoint. Its
         * success also arrives through deleteOutlineSuccess.
         */
        void deleteBatchOutline(Context context, long id);
    }
}
