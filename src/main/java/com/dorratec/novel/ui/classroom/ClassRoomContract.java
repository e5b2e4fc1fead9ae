/*
 * Defines both sides of the course screen. The presenter has three loads: categories, courses by
 * level and banners. The view has callbacks for each result.
 */
package com.dorratec.novel.ui.classroom;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.bean.ClassRoomTypeBean;
import com.dorratec.novel.bean.NewsBannerBean;

import java.util.List;

public interface ClassRoomContract {

    interface View extends IView {
        void loadBannerSuccess(List<NewsBannerBean> beans);

        /**
         * Receives both the fixed "nothing found" text and error messages from category and course
         * loads.
         */
        void loadEmpty(String message);

        void loadListSuccess(List<ClassRoomBean> beans);

        void loadTypeSuccess(List<ClassRoomTypeBean> beans);
    }

    interface Presenter extends IPresenter {
        /**
         * On success the view gets the category list with a leading "全部" entry.
         */
        void loadType(Context context);

        /**
         * 课程列表
         *
         * @param context
         * @param level
         */
        void loadList(Context context, long level);

        /**
         * 广告轮播
         *
         * @param context
         */
        void loadBanner(Context context);
    }
}
