/*
 * Fetches a work record and its parameter definitions over HTTP and hands the results to the view.
 * The view calls loadParams only after loadDetail succeeds, so the two requests run in sequence.
 */
package com.dorratec.novel.ui.write.list.detail;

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

/**
 * Each method issues one GET through the shared HttpUtils instance, parses the JSON result with
 * Gson and passes either the data or an error message back to the view.
 */
public class AiWriteWorkDetailPresenter extends BasePresenter<AiWriteWorkDetailContract.View> implements AiWriteWorkDetailContract.Presenter {
    public AiWriteWorkDetailPresenter(AiWriteWorkDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_DETAIL, httpParams, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                AiWriteWorkBean bean = new Gson().fromJson(result, AiWriteWorkBean.class);
                // Gson returns null for an empty body, which is reported as a data error rather
                // than passed on.
                if (bean != null) mView.loadDetailSuccess(bean);
                else mView.showError("数据异常");
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadParams(Context context, String questionType) {
        // The single-pair constructor sends questionType as the only query parameter.
        HttpParams httpParams = new HttpParams("questionType", questionType);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_PARAMS, httpParams, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<AiWriteParamsBean> list = new Gson().fromJson(result, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                // An empty list counts as an error, so loadParamsSuccess never receives an empty
                // list and the menu stays hidden.
                if (list == null || list.isEmpty()) mView.showError("系统数据异常，请联系客服");
                else mView.loadParamsSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
