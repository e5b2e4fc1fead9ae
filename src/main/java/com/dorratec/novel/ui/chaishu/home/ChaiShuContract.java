/*
 * Pairs the list screen with its presenter. loadList answers with loadListSuccess or loadEmpty,
 * and delete answers with deleteSuccess, passing back the position it was given.
 */
package com.dorratec.novel.ui.chaishu.home;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuRecordBean;

import java.util.List;

public interface ChaiShuContract {

    interface View extends IView {

        void loadListSuccess(List<ChaiShuRecordBean> list);

        void loadEmpty(String msg);

        void deleteSuccess(int pos);
    }

    interface Presenter extends IPresenter {

        void loadList(Context context);

        void delete(Context context, long id, int pos);
    }
}
