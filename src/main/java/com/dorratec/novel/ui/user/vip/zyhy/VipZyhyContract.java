/*
 * Pairs the presenter and view for this VIP screen: the presenter exposes four loads that each
 * take a Context, and the view receives each result through a matching success callback.
 */
package com.dorratec.novel.ui.user.vip.zyhy;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.VipTeQuanIconBean;

import java.util.List;

public interface VipZyhyContract {
    /**
     * Loads return nothing. Their results arrive later through the View callbacks below.
     */
    interface Presenter extends IPresenter {
        void loadTaoCan(Context context);
        void loadTeQuan(Context context);
        void loadPcUrl(Context context);
        void loadHyxz(Context context);
    }
    interface View extends IView {
        void loadTaoCanSuccess(List<VipTaoCanBean> list);
        void loadTeQuanSuccess(List<VipTeQuanIconBean> list);
        void loadPcUrlSuccess(String pcUrl);
        void loadHyxzSuccess(String vipHyxz);
    }
}
