/*
 * Contract between the recommendation detail screen and its presenter. It covers loading the full
 * record and toggling the saved state, and each request is answered by its own view callback.
 */
package com.dorratec.novel.ui.recommend.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.RecommendBean;

public interface RecommendDetailContract {
    interface Presenter extends IPresenter {
        void loadDetail(Context context, long uid);

        void updateCollect(Context context, long uid, boolean isCollect);
    }

    interface View extends IView {
        void loadDetailSuccess(RecommendBean recommendBean);

        void updateCollectSuccess(boolean collect);
    }
}
