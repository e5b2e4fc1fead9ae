/*
 * Declares the view and presenter pair for editing a long novel's details. The presenter sends
 * requests to save edits, load one work by id, look up a dictionary entry and fetch creation
 * parameters, and each request reports back through the matching success callback on the view.
 */
package com.dorratec.novel.ui.novellong.info;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;

import java.util.List;
import java.util.Map;

public interface NovelLongInfoContract {

    interface View extends IView {
        void updateSubmitSuccess();

        void getAppNovelFindNovelSuccess(NovelLongBean novelLongBean);

        /**
         * Receives the caller's param unchanged, so one view can tell several lookups apart.
         */
        void loadDictionSuccess(String param, DictionBean dictionBean);

        void loadCreateParamsSuccess(List<NovelWriteParamsBean> dateSet);
    }

    interface Presenter extends IPresenter {
        void updateSubmit(Context mContext, Map map);

        void getAppNovelFindNovel(Context mContext, long id);

        void loadDiction(Context mContext, String param, String diction, String dictionValue);

        void loadCreateParams(Context mContext);
    }
}
