/*
 * Talks to the server for the create-breakdown screen. initBooks posts the title and reads back
 * the new record's id. uploadBooks posts one batch of chapters under that id and, on success,
 * echoes the id back so the view can send the next batch. Creation failures go to showError, and
 * batch failures go to uploadBooksError.
 */
package com.dorratec.novel.ui.chaishu.create;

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

public class ChaiShuCreatePresenter extends BasePresenter<ChaiShuCreateContract.View> implements ChaiShuCreateContract.Presenter {

    public ChaiShuCreatePresenter(ChaiShuCreateContract.View View) {
        super(View);
    }


    @Override
    public void initBooks(Context context, String title) {
        HttpParams httpParams = new HttpParams("title", title);
        // The record is created with type 0 alongside its title.
        httpParams.put("type", 0);

        HttpUtils.getInstance().post(context, HttpApi.LOAD_CHAI_SHU_INIT, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String bean) {
                // The response body is expected to be a bare JSON number, which Gson reads
                // straight into a long.
                long id = new Gson().fromJson(bean, long.class);

                mView.initBooksSuccess(id);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void uploadBooks(Context context, long id, List<FileChaiShuUtils.ChaiShuContentBean> lList) {
        // The batch goes in a map body, with "id" naming the record and "chapters" holding the
        // list of chapter beans.
        Map<String, Object> dataNode = new HashMap<String, Object>();
        dataNode.put("id", id);
        dataNode.put("chapters", lList);

        HttpUtils.getInstance().post(context, HttpApi.LOAD_CHAI_SHU_UPLOAD, dataNode, "", new HttpListener() {
            @Override
            public void onSuccess(String bean) {
                // The response body is ignored; the view only needs the same id back to send the
                // next batch.
                mView.uploadBooksSuccess(id);
            }

            @Override
            public void onFailed(String msg) {
                // Batch failures use uploadBooksError, not showError, so the view can treat a
                // failed upload apart from a failed creation.
                mView.uploadBooksError(msg);
            }
        });
    }

}
