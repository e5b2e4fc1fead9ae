/*
 * Runs the login network calls through HttpUtils and reports results to the bound view. Each of
 * the three sign-in routes posts its parameters, saves the parsed LoginTokenBean through
 * CommonUtils and calls loginTokenSuccess, which the view answers by calling loadUserInfo.
 * loadUserInfo caches the raw profile, reads it back, sets the push alias, fires
 * updateUserRegisterStatus and hands the profile to the view. Each failure callback, and an empty
 * reply on any sign-in route, ends in showError on the view.
 */
package com.dorratec.novel.ui.user.login;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.umeng.message.PushAgent;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.LoginTokenBean;
import com.dorratec.novel.bean.UserInfoBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.CommonUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View mView) {
        super(mView);
    }

    @Override
    public void verificationCodeLogin(Context mContext, HttpParams params) {
        // The params arrive ready-made from the caller, unlike wxLogin and nativeLogin, which
        // build their own.
        HttpUtils.getInstance().post(mContext, HttpApi.VERIFICATION_CODE_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // An empty or null body counts as a failed login, so nothing is saved and
                // loginTokenSuccess is not called; the other two routes use the same check.
                if (TextUtils.isEmpty(result)) {
                    mView.showError("登录失败，请重新登录");
                    return;
                }

                LoginTokenBean loginTokenBean = new Gson().fromJson(result, LoginTokenBean.class);
                // The token is saved before the view is notified, so the profile request the view
                // starts next runs only after the token is stored.
                CommonUtils.saveLoginData(loginTokenBean);
                mView.loginTokenSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void wxLogin(Context mContext, String code) {
        HttpParams params = new HttpParams();
        // The authorization code is sent together with a fixed module value of novel_app.
        params.put("code", code);
        params.put("module", "novel_app");
        HttpUtils.getInstance().post(mContext, HttpApi.WX_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    mView.showError("登录失败，请重新登录");
                    return;
                }

                LoginTokenBean loginTokenBean = new Gson().fromJson(result, LoginTokenBean.class);
                CommonUtils.saveLoginData(loginTokenBean);
                mView.loginTokenSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void nativeLogin(Context mContext, String accessToken) {
        HttpParams params = new HttpParams();
        // Same shape as wxLogin, but sends the token obtained by NativeLoginActivity under the
        // accessToken key.
        params.put("accessToken", accessToken);
        params.put("module", "novel_app");
        HttpUtils.getInstance().post(mContext, HttpApi.NATIVE_TOKEN_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    mView.showError("登录失败，请重新登录");
                    return;
                }

                LoginTokenBean loginTokenBean = new Gson().fromJson(result, LoginTokenBean.class);
                CommonUtils.saveLoginData(loginTokenBean);
                mView.loginTokenSuccess();

            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadUserInfo(Context mContext) {
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USER_INFO, new HttpParams(), "正在查询用户信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                CommonUtils.put("system_user_info", result);  // 缓存用户信息

                // The profile is read back through CommonUtils.getLoginData rather than parsed
                // from result here, and it can come back null.
                UserInfoBean tempUserInfo = CommonUtils.getLoginData(mContext);
                if (tempUserInfo != null) {
                    // The push alias is the numeric user id under the type AI_NOVEL; the callback
                    // is empty, so the outcome of setting the alias is not acted on.
                    PushAgent.getInstance(mContext).setAlias(String.valueOf(tempUserInfo.getId()), "AI_NOVEL", (isSuccess, message) -> {
                    });
                }
                // This runs before the null check, so the register-status request is sent even
                // when the profile could not be read.
                updateUserRegisterStatus(mContext);

                // tempUserInfo can be null here, and the view's loadUserInfoSuccess reads it
                // without a null check, so a missing user is reported as an error instead.
                if (tempUserInfo == null) {
                    mView.showError("获取用户信息失败");
                    return;
                }
                mView.loadUserInfoSuccess(tempUserInfo);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void updateUserRegisterStatus(Context context) {
        // Empty loading text and a no-op success handler: only a failure reaches the view, as an
        // error message.
        HttpUtils.getInstance().post(context, HttpApi.UPDATE_USER_REGISTER_STATUS, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
