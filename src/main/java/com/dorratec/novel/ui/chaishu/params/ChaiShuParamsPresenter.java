/*
 * Loads the form definitions for one flow type and hands them to the view. The type picks the
 * endpoint, and Gson parses the response as a JSON array of ChaiShuParamsBean. A null or empty
 * array is treated like a failed request and shown as an error, so no form is built.
 */
package com.dorratec.novel.ui.chaishu.params;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuParamsBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class ChaiShuParamsPresenter extends BasePresenter<ChaiShuParamsContract.View> implements ChaiShuParamsContract.Presenter {

    public ChaiShuParamsPresenter(ChaiShuParamsContract.View mView) {
        super(mView);
    }

    @Override
    public void loadParams(Context context, int type) {
        // The URL starts as the type 0 address, so a type outside 0 to 2 still requests that list.
        String url = HttpApi.LOAD_CHAI_SHU_PARAMS;
        switch (type) {
            case 0:
                url = HttpApi.LOAD_CHAI_SHU_PARAMS;
                break;
            case 1:
                url = HttpApi.LOAD_CHAI_SHU_M_PARAMS;
                break;
            case 2:
                url = HttpApi.LOAD_XS_TO_JU_BEN_PARAMS;
                break;
        }
        HttpUtils.getInstance().get(context, url, new HttpParams(), "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<ChaiShuParamsBean> list = new Gson().fromJson(result, new TypeToken<List<ChaiShuParamsBean>>() {
                }.getType());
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
