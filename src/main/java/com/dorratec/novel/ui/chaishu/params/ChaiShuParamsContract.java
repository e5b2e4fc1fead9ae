/*
 * Links the parameter form to its presenter. loadParams takes the flow type and, for a non-empty
 * result, answers with loadParamsSuccess. Every other outcome goes to IView's showError.
 */
package com.dorratec.novel.ui.chaishu.params;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ChaiShuParamsBean;

import java.util.List;

public interface ChaiShuParamsContract {

    interface View extends IView {
        void loadParamsSuccess(List<ChaiShuParamsBean> list);
    }

    interface Presenter extends IPresenter {
        void loadParams(Context context, int type);
    }
}
