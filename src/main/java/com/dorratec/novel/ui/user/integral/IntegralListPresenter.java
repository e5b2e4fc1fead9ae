/*
 * Supplies the integral purchase list. queryList issues a GET for HttpApi.LOAD_USER_INTEGRAL_LIST
 * through the base list presenter's queryListForGet, and getListDate turns the returned JSON array
 * text into IntegralListBean objects with Gson.
 */
package com.dorratec.novel.ui.user.integral;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.IntegralListBean;
import com.dorratec.novel.http.HttpApi;

import java.util.List;

public class IntegralListPresenter extends BaseListPresenter<IntegralListBean> implements BaseListContract.Presenter {

    public IntegralListPresenter(BaseListContract.View<IntegralListBean> view) {
        super(view);
    }

    @Override
    public List<IntegralListBean> getListDate(String data) {
        // The anonymous TypeToken subclass keeps the generic List<IntegralListBean> type at
        // runtime, which Gson needs to build beans rather than plain maps.
        return new Gson().fromJson(data, new TypeToken<List<IntegralListBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String s) {
        queryListForGet(context, new HttpParams(), HttpApi.LOAD_USER_INTEGRAL_LIST, "暂无数据");
    }
}
