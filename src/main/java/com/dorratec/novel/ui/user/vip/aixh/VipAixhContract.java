/*
 * Pairs a presenter that fetches a package list and a purchase-notice string with a view that
 * receives each result, so the fragment and presenter only talk through these two interfaces.
 */
package com.dorratec.novel.ui.user.vip.aixh;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.VipTaoCanBean;

import java.util.List;

public interface VipAixhContract {

    interface View extends IView {

        void loadTaoCanSuccess(List<VipTaoCanBean> data);

        void loadGmxzSuccess(String data);

    }

    interface Presenter extends IPresenter {

        void loadTaoCan(Context context);

        void loadGmxz(Context context);

    }

}
