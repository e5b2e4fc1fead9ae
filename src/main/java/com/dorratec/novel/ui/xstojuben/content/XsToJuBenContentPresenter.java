/*
 * Loads one chapter's detail with a GET that sends the id as "chapterId". It parses the body into
 * a ChaiShuChapterBean and passes it to the view. Failures reach the view through showError.
 */
package com.dorratec.novel.ui.xstojuben.content;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class XsToJuBenContentPresenter extends BasePresenter<XsToJuBenContentContract.View> implements XsToJuBenContentContract.Presenter {
    public XsToJuBenContentPresenter(XsToJuBenContentContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context context, long chapterId) {
        HttpParams params = new HttpParams();
        params.put("chapterId", chapterId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_DETAIL, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The result goes straight to loadDetailSuccess, so the view receives whatever
                // Gson returns, including null for an empty body.
                ChaiShuChapterBean bean = new Gson().fromJson(response, ChaiShuChapterBean.class);
                mView.loadDetailSuccess(bean);
            }

            @Override
            public void onFailed(String failMsg) {
                mView.showError(failMsg);
            }
        });

    }
}
