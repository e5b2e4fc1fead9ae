/*
 * Loads the parameter definitions for a question type with a GET request that shows a loading
 * message. It parses the reply into a list of AiWriteParamsBean and passes the list to the view,
 * or reports an error string instead.
 */
package com.dorratec.novel.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AiWriteParamsBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class WriteBasePresenter extends BasePresenter<WriteBaseContract.View> implements WriteBaseContract.Presenter {
    public WriteBasePresenter(WriteBaseContract.View view) {
        super(view);
    }

    @Override
    public void loadParams(Context mContext, String questionType) {
        HttpParams params = new HttpParams("questionType", questionType);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AiWriteParamsBean> paramsBeans = new Gson().fromJson(data, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                // A null or empty list is reported as a system data error, so loadParamsSuccess
                // never has to build an empty form.
                if (paramsBeans == null || paramsBeans.isEmpty()) {
                    mView.showError("系统数据异常，请联系客服");
                } else {
                    mView.loadParamsSuccess(paramsBeans);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Network or server failures pass their message straight to the view, which shows
                // it as a toast.
                mView.showError(msg);
            }
        });
    }
}
