/*
 * Network side of the create screen. submit turns the bean into a map and posts it; a successful
 * reply is parsed as a long id and handed to the view together with the original bean. loadCount
 * sends a GET for the remaining character count and parses it as an int. Any failure in either
 * call goes to showError.
 */
package com.dorratec.novel.ui.aixh.create;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AixhBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class AixhCreatePresenter extends BasePresenter<AixhCreateContract.View> implements AixhCreateContract.Presenter {

    public AixhCreatePresenter(AixhCreateContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context context, AixhBean aixhBean) {
        Gson gson = new Gson();
        // The bean is round-tripped through JSON to get a field map for the post body. Gson reads
        // numbers into an untyped Map as Double, so level 3 goes into the map as 3.0.
        Map<String, Object> mapResult = gson.fromJson(gson.toJson(aixhBean), Map.class);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_AIXH_SUBMIT, mapResult, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The reply body is expected to be a bare JSON number, which is read as the new
                // record's id.
                long id = new Gson().fromJson(json, long.class);
                mView.submitSuccess(id, aixhBean);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadCount(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AIXH_COUNT, new HttpParams(), "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // This reply is also a bare JSON number, read as the remaining character count.
                int result = new Gson().fromJson(json, int.class);
                mView.loadCountSuccess(result);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
