/*
 * Contract for the VIP privileges screen: the presenter loads the privilege sections and the view
 * receives them as a list, with errors going through IView.
 */
package com.dorratec.novel.ui.user.tequan;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.VipTeQuanBaseBean;

import java.util.List;

public interface VipTeQuanContract {

    interface Presenter extends IPresenter {
        void loadTeQuan(Context context);
    }

    interface View extends IView {
        void loadTeQuanSuccess(List<VipTeQuanBaseBean> teQuanBeans);
    }
}
