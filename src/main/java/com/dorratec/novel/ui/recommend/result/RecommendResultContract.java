/*
 * Pairs the result screen with its presenter: the presenter loads a saved inspiration record or
 * the novel-creation options and reports each back through the matching callback on the view.
 */
package com.dorratec.novel.ui.recommend.result;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.InspirationRecordBean;
import com.dorratec.novel.bean.NovelCreateParamsBean;

import java.util.List;

public interface RecommendResultContract {
    interface Presenter extends IPresenter {
        void loadNovelCreateInfo(Context context);
        void loadDetail(Context context, long id);
    }

    interface View extends IView {

        void loadNovelCreateInfoSuccess(List<NovelCreateParamsBean> service);

        void loadDetailSuccess(InspirationRecordBean bean);

    }
}
