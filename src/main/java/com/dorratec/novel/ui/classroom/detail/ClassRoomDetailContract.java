/*
 * Defines the calls between the course detail screen and its presenter: the presenter loads a
 * course record and submits a purchase, and the view receives the parsed result of each, with
 * errors going through IView.
 */
package com.dorratec.novel.ui.classroom.detail;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.ClassRoomBean;
import com.dorratec.novel.bean.PayResultEntity;

public interface ClassRoomDetailContract {
    interface View extends IView {

        /**
         * Called with the parsed record once the detail request succeeds.
         */
        void loadDetailSuccess(ClassRoomBean classRoomBean);

        /**
         * Carries the server's payment parameters for either pay route.
         */
        void paySubmitSuccess(PayResultEntity result);

    }

    interface Presenter extends IPresenter {
        /**
         * 提交支付
         */
        void paySubmit(Context context, HttpParams httpParams);

        void loadDetail(Context context, long classRoomId);

    }
}
