/*
 * Contract between the settings screen and its presenter: the presenter runs logout, account
 * cancellation and the version check, and the view receives a success callback for each, with
 * errors going through IView.
 */
package com.dorratec.novel.ui.user.setting;

import android.content.Context;

import com.dorratec.novel.base.IPresenter;
import com.dorratec.novel.base.IView;
import com.dorratec.novel.bean.UpdateEntity;

public interface SettingContract {
    interface Presenter extends IPresenter {

        void logout(Context context);

        void logoff(Context context);

        void updateVersion(Context context);
    }

    interface View extends IView {

        /**
         * Called after either logout or account cancellation succeeds.
         */
        void logSuccess();

        void updateVersionSuccess(UpdateEntity versionInfo);
    }
}
