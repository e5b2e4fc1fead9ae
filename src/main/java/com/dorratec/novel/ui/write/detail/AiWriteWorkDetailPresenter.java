/*
 * Fetches a saved AI writing record and the field definitions for its question type through
 * HttpUtils GET requests, each showing a loading message. Each response is parsed with Gson and
 * passed to the view only if it is usable; otherwise the view's error display gets a fixed message
 * or the HTTP error text. The activity calls loadParams from inside the detail success callback,
 * so the two requests run one after the other.
 */
package com.dorratec.novel.ui.write.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.bean.AiWriteWorkBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class AiWriteWorkDetailPresenter extends BasePresenter<AiWriteWorkDetailContract.View> implements AiWriteWorkDetailContract.Presenter {

    public AiWriteWorkDetailPresenter(AiWriteWorkDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        // The record is requested by its single numeric id parameter.
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_DETAIL, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                AiWriteWorkBean bean = new Gson().fromJson(data, AiWriteWorkBean.class);
                // Gson returns null for an empty response body, which is reported as a data error
                // instead of reaching the view.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                } else {
                    mView.showError("数据异常");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadParams(Context context, String questionType) {
        // Definitions are requested by the question type stored on the loaded record.
        HttpParams httpParams = new HttpParams("questionType", questionType);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_PARAMS, httpParams, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AiWriteParamsBean> list = new Gson().fromJson(data, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                // An empty list is treated as an error, like null, so loadParamsSuccess only ever
                // receives at least one definition.
                if (list != null && !list.isEmpty()) {
                    mView.loadParamsSuccess(list);
                } else {
                    mView.showError("系统数据异常，请联系客服");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }


}
