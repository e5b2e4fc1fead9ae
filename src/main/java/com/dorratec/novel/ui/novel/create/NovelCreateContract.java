/*
 * Declares the callbacks between the novel creation screen and its presenter, which fetches a
 * novel's detail, posts a new novel and loads one dictionary entry.
 */
package com.dorratec.novel.ui.novel.create;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelBean;

public interface NovelCreateContract {
    interface View extends IView {
        void getAppNovelFindNovelSuccess(NovelBean bean);

        void postAppNovelInsertSuccess(long id);


        void loadDictionSuccess(String type, DictionBean bean);
    }

    interface Presenter extends IPresenter {
        void getAppNovelFindNovel(Context context, long novelId);

        void postAppNovelInsert(Context mContext, HttpParams params);

        /**
         * The type argument is never sent to the server; it is only passed back to
         * loadDictionSuccess so the view can match the reply.
         */
        void loadDiction(Context context, String type, String ai_novel_idea_style, String paramKey);

    }

}
