/*
 * Declares both sides of the home screen's presenter/view pair. Each Presenter method starts one
 * load and takes a Context. The View receives each result through a matching success callback, or
 * an empty or error message.
 */
package com.dorratec.novel.ui.main.home;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.LiveTimeBean;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.bean.UpdateEntity;

import java.util.List;

public interface HomeContract {

    interface Presenter extends IPresenter {
        /**
         * HomeFragment passes mTrendTypeAdapter.getCurrentType() as subjectId, so the selected
         * trend tab decides which trends load.
         */
        void loadTrendsList(Context context, int subjectId);

        void updateVersion(Context context);

        void loadFunctionList(Context context);

        void loadBanner(Context context);

        void loadSubjectFlag(Context context);

        void loadLiveStatus(Context context);
    }

    interface View extends IView {
        /**
         * This is the empty callback for the trend list; the function grid has its own
         * loadFunctionEmpty.
         */
        void loadEmpty(String message);

        void loadTrendsListSuccess(List<TrendsBean> trendsBeanList);

        void updateVersionSuccess(UpdateEntity updateEntity);

        void loadFunctionListSuccess(List<AiWriteFunctionContentBean> functionContentBeanList);

        void loadFunctionEmpty(String msg);

        void loadBannerSuccess(List<NewsBannerBean> bannerBeanList);

        /**
         * When show is false, the fragment swaps the image and target of its third shortcut entry.
         */
        void loadSubjectFlagSuccess(boolean show);

        void loadLiveStatusSuccess(LiveTimeBean liveTimeBean);

    }
}
