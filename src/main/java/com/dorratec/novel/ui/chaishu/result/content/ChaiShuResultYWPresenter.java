/*
 * Presenter that fetches one chapter's detail over HTTP. It passes the Gson-parsed
 * ChaiShuChapterBean to its view's loadDetailSuccess, or passes the failure message to showError.
 */
package com.dorratec.novel.ui.chaishu.result.content;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ChaiShuResultYWPresenter extends BasePresenter<ChaiShuResultYWContract.View> implements ChaiShuResultYWContract.Presenter {
    public ChaiShuResultYWPresenter(ChaiShuResultYWContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long chapterId) {
        HttpParams params = new HttpParams();
        // The ID named tocId in the contract is sent to the server under the key chapterId.
        params.put("chapterId", chapterId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_DETAIL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // Parses the whole response body as a single ChaiShuChapterBean, building a new
                // Gson instance for each response.
                ChaiShuChapterBean bean = new Gson().fromJson(json, ChaiShuChapterBean.class);
                mView.loadDetailSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
