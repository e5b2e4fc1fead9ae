/*
 * Declares the person page's contract: the view gets a success callback named after each presenter
 * request, for the profile, the free character counts, the PC link and an entered code.
 */
package com.dorratec.novel.ui.main.person;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.bean.UserRegisterFreeCountBean;

public interface PersonContract {
    interface View extends IView {

        void loadUserInfoSuccess(UserInfoBean result);

        void loadFreeFreeCharactersSuccess(UserRegisterFreeCountBean data);

        void loadPcUrlSuccess(String url);

        void loadCodeSuccess(int num);
    }

    interface Presenter extends IPresenter {

        void loadUserInfo(Context context);

        void loadFreeFreeCharacters(Context context);

        void loadPcUrl(Context context);

        /**
         * Receives the code typed into the invite-code popup of PersonFragment. The matching view
         * callback gets an int.
         */
        void loadCode(Context context, String code);
    }
}
