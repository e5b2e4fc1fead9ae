/*
 * Pairs the creation-finished screen with a presenter that loads one work's details by id and
 * reports them through the view callback or the inherited error path.
 */
package com.dorratec.novel.ui.novellong.createover;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelLongBean;

public interface NovelLongCreateOverContract {

    interface Presenter extends IPresenter {
        //获取作品详情
        void getAppNovelFindNovel(Context context, long id);
    }

    interface View extends IView {
        void getAppNovelFindNovelSuccess(NovelLongBean bean);
    }

}
