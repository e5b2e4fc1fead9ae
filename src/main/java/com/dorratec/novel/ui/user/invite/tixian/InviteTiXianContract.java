/*
 * Pairs the withdrawal screen's view and presenter: the presenter submits an amount and the view
 * is told when that submission succeeds.
 */
package com.dorratec.novel.ui.user.invite.tixian;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;

public interface InviteTiXianContract {

    interface View extends IView {

        /**
         * 提现提交成功
         */
        void tiXianSubmitSuccess();
    }

    interface Presenter extends IPresenter {
        void tiXianSubmit(Context context,String amount);
    }

}
