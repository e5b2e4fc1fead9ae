/*
 * Pairs the VIP purchase view and presenter: the presenter loads VIP types and posts an order to a
 * caller-given URL, and the view receives the parsed results or an error.
 */
package com.dorratec.novel.ui.user.vip;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.PayResultEntity;

public interface VipOpenContract {

    interface View extends IView {
        void loadVipTypeSuccess(String result);

        void paySubmitSuccess(PayResultEntity resultData);
    }

    interface Presenter extends IPresenter {
        void loadVipType(Context context);

        void paySubmit(Context context, HttpParams httpParams, String url);
    }
}
