/*
 * Pairs the long-novel creation screen with its presenter: the screen asks for form parameters,
 * dictionary values, creation of a work or a work's details, and the presenter answers through the
 * matching success callback below or through the inherited error path.
 */
package com.dorratec.novel.ui.novellong.create;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;

import java.util.List;
import java.util.Map;

public interface NovelLongCreateContract {

    interface Presenter extends IPresenter {
        //获取基本参数
        void loadCreateParams(Context context);
        //小说字典
        void loadDiction(Context context,String typeName,String functionType,String paramKey);
        //创建作品
        void postAppNovelInsert(Context context, Map map);
        //获取作品详情
        void getAppNovelFindNovel(Context context, long id);
    }

    interface View extends IView {

        /**
         * The shown presenter calls this only with a non-null parsed list.
         */
        void loadCreateParamsSuccess(List<NovelWriteParamsBean> list);
        void loadDictionSuccess(String typeName, DictionBean dictionBean);
        void postAppNovelInsertSuccess(long id);
        void getAppNovelFindNovelSuccess(NovelLongBean bean);
    }

}
