/*
 * Runs the settings screen's network calls through the shared HttpUtils instance, each sent with
 * empty parameters and a progress message, and reports results to the view. Logout and account
 * cancellation are POSTs that both end in logSuccess, so the view cannot tell them apart. The
 * version check is a GET whose JSON body is parsed into an UpdateEntity. Every failure message is
 * passed to showError unchanged.
 */
package com.dorratec.novel.ui.user.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.UpdateEntity;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    public SettingPresenter(SettingContract.View view) {
        super(view);
    }


    @Override
    public void logout(Context context) {
        HttpParams params = new HttpParams();
        // The response body is ignored; any success is treated as logged out.
        HttpUtils.getInstance().post(context, HttpApi.LOG_OUT, params, "正在退出...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.logSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void logoff(Context context) {
        HttpParams params = new HttpParams();
        // Same shape as logout, differing only in endpoint and progress text.
        HttpUtils.getInstance().post(context, HttpApi.LOG_OFF, params, "正在注销...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.logSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void updateVersion(Context context) {
        HttpParams params = new HttpParams();
        // The request path is the version endpoint, a slash and the fixed number 45.
        HttpUtils.getInstance().get(context, HttpApi.CHECK_VERSION + "/" + 45, params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                UpdateEntity versionInfo = new Gson().fromJson(response, UpdateEntity.class);
                // Gson returns null for an empty body, and that case is reported as already up to
                // date rather than as an error.
                if (versionInfo != null) {
                    mView.updateVersionSuccess(versionInfo);
                } else {
                    mView.showError("已是最新版本！");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
