/*
 * Pairs the create screen's two presenter actions, submit and loadCount, with the view callbacks
 * they report to: submitSuccess, loadCountSuccess, and showError from IView.
 */
package com.dorratec.novel.ui.aixh.create;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AixhBean;

public interface AixhCreateContract {

    interface View extends IView {
        void submitSuccess(long id, AixhBean bean);

        void loadCountSuccess(int number);
    }

    interface Presenter extends IPresenter {
        void submit(Context context, AixhBean bean);

        void loadCount(Context context);
    }
}
