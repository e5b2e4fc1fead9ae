/*
 * Shared base for the login screens: it binds a new LoginPresenter to itself, shows errors as
 * short toasts, and once a token is saved fetches the user profile, posts events and leaves the
 * screen.
 */
package com.dorratec.novel.ui.user.login;

import com.dorratec.novel.base.BaseActivity;
import com.dorratec.novel.bean.FragmentPersonRefresh;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.bean.UserRegister;
import com.dorratec.novel.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loginTokenSuccess() {
        mPresenter.loadUserInfo(mContext);
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean userInfo) {
        EventBus.getDefault().post(FragmentPersonRefresh.getInstance(true));
        // The refresh event is always posted; the free-word-count event goes out only for a
        // profile that is not signed in.
        if (!userInfo.isSignIn()) {
            EventBus.getDefault().post(new UserRegister(userInfo.getFreeWordCount()));
        }
        onBackPressed();
    }
}
