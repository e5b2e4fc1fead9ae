/*
 * Fetches data for the package screen over HttpUtils and forwards each result to the view.
 * loadTaoCan turns the response into a package list, and loadGmxz unwraps a JSON string for the
 * notice text. Either request's failure message goes to showError.
 */
package com.dorratec.novel.ui.user.vip.aixh;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class VipAixhPresenter extends BasePresenter<VipAixhContract.View> implements VipAixhContract.Presenter {

    public VipAixhPresenter(VipAixhContract.View view) {
        super(view);
    }

    @Override
    public void loadTaoCan(Context context) {
        HttpParams params = new HttpParams();
        // Passes a non-empty progress text for this request, while loadGmxz passes an empty one.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AIXH_TAOCAN_LIST, params, "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the List<VipTaoCanBean> element type that
                // a plain List.class would lose to erasure, so Gson builds beans rather than maps.
                List<VipTaoCanBean> list = gson.fromJson(data, new TypeToken<List<VipTaoCanBean>>() {
                }.getType());
                // A null or empty list is reported as an error and loadTaoCanSuccess is not
                // called, so the adapter keeps its previous contents.
                if (null == list || list.isEmpty()) {
                    mView.showError("未查询到套餐数据");
                    return;
                }
                mView.loadTaoCanSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadGmxz(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_GMXZ_CONTENT, new HttpParams(), "", new HttpListener() {

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // Parsing as String.class unwraps a JSON string literal, removing its quotes and
                // turning escapes such as \n into real characters. The view ignores a null or
                // empty result.
                String dataBean = gson.fromJson(data, String.class);
                mView.loadGmxzSuccess(dataBean);

            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
