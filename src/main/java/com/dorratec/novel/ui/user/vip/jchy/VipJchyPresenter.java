/*
 * Loads the four data sets for this VIP screen from the server and hands each result to the view.
 * Each load method sends a GET through the HttpUtils singleton, parses the JSON body with Gson on
 * success and calls the matching view callback. Every failure passes its message to showError. The
 * package and ZiFu loads report a null or empty list as an error, the privilege load ignores an
 * empty list, and the notice load passes on whatever string it parses. mView comes from
 * BasePresenter.
 */
package com.dorratec.novel.ui.user.vip.jchy;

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

public class VipJchyPresenter extends BasePresenter<VipJchyContract.View> implements VipJchyContract.Presenter {

    public VipJchyPresenter(VipJchyContract.View view) {
        super(view);
    }

    @Override
    public void loadTaoCan(Context context) {
        // The package list request sends no query parameters.
        HttpParams httpParams = new HttpParams();
        HttpUtils.getInstance().get(context,
                HttpApi.QUERY_VIP_JC_TAOCAN_LIST,
                httpParams,
                "正在拼命加载中...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<VipTaoCanBean> at runtime, so Gson builds typed beans rather than
                        // generic maps.
                        List<VipTaoCanBean> list =
                                gson.fromJson(result, new TypeToken<List<VipTaoCanBean>>() {
                                }.getType());
                        // Gson returns null for an empty body or a JSON null. Either case, or
                        // "[]", ends here with an error, so loadTaoCanSuccess only receives a
                        // non-empty list.
                        if (list == null || list.isEmpty()) {
                            mView.showError("未查询到套餐数据");
                            return;
                        }
                        mView.loadTaoCanSuccess(list);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.showError(errorMsg);
                    }
                });
    }

    @Override
    public void loadZiFu(Context context) {
        HttpParams httpParams = new HttpParams();
        HttpUtils.getInstance().get(context,
                HttpApi.QUERY_VIP_JC_ZIFU_LIST,
                httpParams,
                "正在拼命加载中...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        // ZiFu entries are parsed into the same bean type as packages. Its adapter
                        // reads the id, name, price and original cost from them.
                        List<VipTaoCanBean> list =
                                gson.fromJson(result, new TypeToken<List<VipTaoCanBean>>() {
                                }.getType());
                        if (list == null || list.isEmpty()) {
                            mView.showError("未查询到字符数据");
                            return;
                        }
                        mView.loadZiFuSuccess(list);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.showError(errorMsg);
                    }
                });
    }

    @Override
    public void loadTeQuan(Context context) {
        // The server is asked only for icons whose category is "cmember".
        HttpParams httpParams = new HttpParams("category", "cmember");
        HttpUtils.getInstance().get(context,
                HttpApi.QUERY_VIP_TEQUAN_ICON_LIST,
                httpParams,
                "正在拼命加载中...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        List<VipTeQuanIconBean> list =
                                gson.fromJson(result, new TypeToken<List<VipTeQuanIconBean>>() {
                                }.getType());
                        // Unlike the other two list loads, an empty privilege list shows no error
                        // and the view keeps what it already had.
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        mView.loadTeQuanSuccess(list);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.showError(errorMsg);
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
                    public void onSuccess(String result) {
                        Gson gson = new Gson();
                        // The body is a JSON string literal, so Gson removes the quotes and
                        // escapes. A null result is passed to the view unchecked.
                        String vipHyxz = gson.fromJson(result, String.class);
                        mView.loadHyxzSuccess(vipHyxz);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.showError(errorMsg);
                    }
                });
    }
}
