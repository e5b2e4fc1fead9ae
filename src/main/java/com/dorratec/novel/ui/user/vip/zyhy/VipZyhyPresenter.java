/*
 * Fetches the VIP center's data over HTTP GET and hands parsed results to the view given at
 * construction, which the base class exposes as mView. Each of the four load methods sends one
 * request through the shared HttpUtils instance with a loading message. It decodes the response
 * body with Gson in onSuccess and calls the matching view callback, while every onFailed forwards
 * the failure text to showError. The methods share no state beyond mView and can be called in any
 * order.
 */
package com.dorratec.novel.ui.user.vip.zyhy;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.VipTaoCanBean;
import com.dorratec.novel.bean.VipTeQuanIconBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class VipZyhyPresenter extends BasePresenter<VipZyhyContract.View> implements VipZyhyContract.Presenter {

    public VipZyhyPresenter(VipZyhyContract.View view) {
        super(view);
    }

    @Override
    public void loadTaoCan(Context context) {
        // The package list is requested with version set to "1", and no other parameters go with
        // it.
        HttpParams params = new HttpParams("version", "1");
        HttpUtils.getInstance().get(context,
                HttpApi.QUERY_VIP_TAOCAN_LIST,
                params,
                "正在拼命加载中...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The body must be a JSON array; the TypeToken keeps the element type
                        // VipTaoCanBean, so Gson builds typed beans rather than generic maps.
                        List<VipTaoCanBean> beans = new Gson().fromJson(s, new TypeToken<List<VipTaoCanBean>>() {
                        }.getType());
                        // A null result (for example a body of "null") and an empty array are both
                        // reported as an error, so the view only ever receives a list with at
                        // least one package.
                        if (beans != null && !beans.isEmpty()) {
                            mView.loadTaoCanSuccess(beans);
                        } else {
                            mView.showError("未查询到套餐数据");
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        mView.showError(s);
                    }
                });
    }

    @Override
    public void loadTeQuan(Context context) {
        HttpUtils.getInstance().get(context,
                HttpApi.QUERY_VIP_TEQUAN_RIGHT_LIST,
                new HttpParams(),
                "正在拼命加载中...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        List<VipTeQuanIconBean> beans = new Gson().fromJson(s, new TypeToken<List<VipTeQuanIconBean>>() {
                        }.getType());
                        // Unlike loadTaoCan, a null or empty list here leaves the view unchanged
                        // and shows no error.
                        if (beans != null && !beans.isEmpty()) {
                            mView.loadTeQuanSuccess(beans);
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        mView.showError(s);
                    }
                });
    }

    @Override
    public void loadPcUrl(Context context) {
        HttpParams params = new HttpParams();
        // Both writerType and paramKey carry the same key "pc_link" to select the one dictionary
        // entry this screen needs.
        params.put("writerType", "pc_link");
        params.put("paramKey", "pc_link");
        HttpUtils.getInstance().get(context,
                HttpApi.LOAD_DICTION_LABEL_LIST,
                params,
                "正在查询",
                new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The body is read as a JSON string literal, so its quotes and escapes are
                        // removed before the value reaches the view.
                        String url = new Gson().fromJson(s, String.class);
                        mView.loadPcUrlSuccess(url);
                    }

                    @Override
                    public void onFailed(String s) {
                        mView.showError(s);
                    }
                });
    }

    @Override
    public void loadHyxz(Context context) {
        HttpUtils.getInstance().get(context,
                HttpApi.QUERY_VIP_HYXZ_CONTENT,
                new HttpParams(),
                "",
                new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // Same decoding as loadPcUrl: the body is one JSON string, passed on as it
                        // is to loadHyxzSuccess.
                        String url = new Gson().fromJson(s, String.class);
                        mView.loadHyxzSuccess(url);
                    }

                    @Override
                    public void onFailed(String s) {
                        mView.showError(s);
                    }
                });
    }
}
