/*
 * Pairs the invite detail view and presenter: the presenter's loadInviteDetail fetches data and
 * reports back through the view's loadInviteDetailSuccess.
 */
package com.dorratec.novel.ui.user.invite;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.UserInviteInfoBean;

public interface InviteDetailContract {

    interface View extends IView {
        void loadInviteDetailSuccess(UserInviteInfoBean bean);
    }

    interface Presenter extends IPresenter {
        void loadInviteDetail(Context context);
    }
}
