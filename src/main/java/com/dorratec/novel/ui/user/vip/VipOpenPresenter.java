/*
 * Runs the VIP screen's network calls through the shared HttpUtils singleton: a GET for the VIP
 * type list and a POST for payment orders. Each reply is parsed with Gson and handed to the view.
 * Failures go to showError with the message from the HTTP layer.
 */
package com.dorratec.novel.ui.user.vip;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.PayResultEntity;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class VipOpenPresenter extends BasePresenter<VipOpenContract.View> implements VipOpenContract.Presenter {

    public VipOpenPresenter(VipOpenContract.View view) {
        super(view);
    }

    @Override
    public void loadVipType(Context context) {
        // The string argument is the progress text shown while the request runs.
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_TYPE_LIST, new HttpParams(), "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson reads the body as a single JSON string value and passes it on as it is.
                String resultBean = new Gson().fromJson(result, String.class);
                mView.loadVipTypeSuccess(resultBean);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void paySubmit(Context context, HttpParams httpParams, String url) {
        // The endpoint comes from the caller, so one method serves all four purchase types.
        HttpUtils.getInstance().post(context, url, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                PayResultEntity resultData = new Gson().fromJson(result, PayResultEntity.class);
                // Gson returns null for an empty body, and that case becomes a fixed error through
                // showError instead of reaching paySubmitSuccess.
                if (resultData != null) {
                    mView.paySubmitSuccess(resultData);
                } else {
                    mView.showError("参数错误，请联系客服!");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
