/*
 * Pairs the detail screen with its presenter: the presenter loads a record by record id or by
 * question id, and the view receives it in loadDetailSuccess.
 */
package com.dorratec.novel.ui.aixh.detail;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.AixhBean;

public interface AixhDetailContract {
    public interface View extends IView {
        void loadDetailSuccess(AixhBean bean);
    }

    public interface Presenter extends IPresenter{
        void loadDetail(Context mContext, long  id);
        void loadDetailForQuestionId(Context mContext, long  questionId);
    }
}
