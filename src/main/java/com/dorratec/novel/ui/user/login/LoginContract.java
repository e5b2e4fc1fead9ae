/*
 * Pairs the login view and presenter: the presenter runs the network call for each sign-in route
 * and the profile lookup, and reports back through the two view callbacks in order, token first,
 * then user info.
 */
package com.dorratec.novel.ui.user.login;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.UserInfoBean;

public interface LoginContract {
    interface View extends IView {
        void loginTokenSuccess();

        void loadUserInfoSuccess(UserInfoBean userInfoBean);
    }

    interface Presenter extends IPresenter {
        void verificationCodeLogin(Context mContext, HttpParams params);

        void nativeLogin(Context mContext, String accessToken);

        void wxLogin(Context mContext, String code);

        void loadUserInfo(Context mContext);

        void updateUserRegisterStatus(Context mContext);
    }
}
