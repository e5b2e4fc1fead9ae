/*
 * Pairs the membership screen's view and presenter. The presenter runs four loads: membership
 * plans, character packages, privilege icons and the notice text. Each result returns through its
 * own view method, and both plan lists use VipTaoCanBean.
 */
package com.dorratec.novel.ui.user.vip.jchy;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.VipTeQuanIconBean;

import java.util.List;

public interface VipJchyContract {

    interface View extends IView {

        void loadTaoCanSuccess(List<VipTaoCanBean> data);

        void loadTeQuanSuccess(List<VipTeQuanIconBean> data);

        void loadHyxzSuccess(String data);

        void loadZiFuSuccess(List<VipTaoCanBean> data);

    }

    interface Presenter extends IPresenter {

        void loadTaoCan(Context context);

        void loadZiFu(Context context);

        void loadTeQuan(Context context);

        void loadHyxz(Context context);

    }

}
