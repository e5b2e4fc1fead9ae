/*
 * Sends the two server requests of the upload flow and passes results back to the view; creation
 * returns an id that the view then passes into each batch upload.
 */
package com.dorratec.novel.ui.xstojuben.create;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;
import com.dorratec.novel.util.FileChaiShuUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XsToJuBenCreatePresenter extends BasePresenter<XsToJuBenCreateContract.View> implements XsToJuBenCreateContract.Presenter {
    public XsToJuBenCreatePresenter(XsToJuBenCreateContract.View mView) {
        super(mView);
    }

    @Override
    public void initBooks(Context mContext, String title) {
        HttpParams params = new HttpParams("title", title);
        // type is always sent as 1 for a creation request.
        params.put("type", 1);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CHAI_SHU_INIT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response body is parsed as a JSON number, so a non-numeric body makes Gson
                // throw here instead of reaching onFailed.
                long id = new Gson().fromJson(result, long.class);
                mView.initBooksSuccess(id);
            }

            @Override
            public void onFailed(String errorMsg) {
                // Creation failures go to the generic showError, unlike batch failures below.
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void uploadBooks(Context mContext, long id, List<FileChaiShuUtils.ChaiShuContentBean> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The chapter batch goes under the key chapters, next to the record id.
        map.put("chapters", list);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CHAI_SHU_UPLOAD, map, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response is ignored; passing back the captured id lets the view request the
                // next batch with the same id.
                mView.uploadBooksSuccess(id);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.uploadBooksError(errorMsg);
            }
        });
    }
}
