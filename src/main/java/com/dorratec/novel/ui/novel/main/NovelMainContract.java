/*
 * Pairs the requests the novel list screen makes with the callbacks that carry results back;
 * NovelMainActivity implements View.
 */
package com.dorratec.novel.ui.novel.main;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.bean.NovelCreateParamsBean;

import java.util.List;

public interface NovelMainContract {
    interface View extends IView {
        void onShowEmptyView(String msg);

        void loadNovelListSuccess(List<NovelBean> list);

        void deleteSuccess();

        void toTopSuccess();

        void loadNovelCreateInfoSuccess(List<NovelCreateParamsBean> listData);

        void toTopCancelSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * Takes the activity's filter fields as they stand. Status -1, an empty type and false are
         * the values its "全部" choice sets.
         */
        void getAppNovelFindNovel(Context mContext, String searchKey, int novelStatus, String novelType, boolean isCollect);

        /**
         * id may hold several comma-joined ids from a batch delete.
         */
        void delete(Context mContext, String id);

        void toTop(Context mContext, long id);

        void deleteLong(Context mContext, String id);

        void toTopLong(Context mContext, long id);

        void loadNovelCreateInfo(Context mContext);

        /**
         * Carries novelId and type, so one call unpins either kind.
         */
        void toTopCancel(Context mContext, HttpParams params);
    }
}
