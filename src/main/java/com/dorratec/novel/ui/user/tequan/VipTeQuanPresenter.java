/*
 * Loads the VIP privilege sections with a GET to the privileges endpoint and parses the JSON array
 * into a list of VipTeQuanBaseBean through a Gson TypeToken, which keeps the generic element type.
 * A non-empty list goes to the view; failures go to showError.
 */
package com.dorratec.novel.ui.user.tequan;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.VipTeQuanBaseBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class VipTeQuanPresenter extends BasePresenter<VipTeQuanContract.View> implements VipTeQuanContract.Presenter {

    public VipTeQuanPresenter(VipTeQuanContract.View view) {
        super(view);
    }


    @Override
    public void loadTeQuan(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_TEQUAN_LIST, params, "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<VipTeQuanBaseBean> teQuanBeans = new Gson().fromJson(response, new TypeToken<List<VipTeQuanBaseBean>>() {
                }.getType());
                // A null or empty list produces no callback and no message, so the screen keeps
                // its empty list.
                if (teQuanBeans != null && !teQuanBeans.isEmpty()) {
                    mView.loadTeQuanSuccess(teQuanBeans);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
