/*
 * Presenter that loads one chapter's detail over HTTP. It passes the Gson-parsed
 * ChaiShuChapterBean to the view's loadDetailSuccess, or passes the failure message to showError.
 */
package com.dorratec.novel.ui.chaishu.result.info;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ChaiShuResultInfoPresenter extends BasePresenter<ChaiShuResultInfoContract.View> implements ChaiShuResultInfoContract.Presenter {
    public ChaiShuResultInfoPresenter(ChaiShuResultInfoContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long chapterId) {
        HttpParams params = new HttpParams();
        // The contract's tocId argument is sent under the request key chapterId.
        params.put("chapterId", chapterId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_DETAIL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The whole response body is parsed as one ChaiShuChapterBean, using a fresh Gson
                // instance each time.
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
