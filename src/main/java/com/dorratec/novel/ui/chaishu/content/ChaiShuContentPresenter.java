/*
 * Fetches one chapter's detail with a GET request, sending the id as "chapterId". On success the
 * JSON body is parsed with Gson into a ChaiShuChapterBean and handed to the view; on failure the
 * message goes to the view's showError.
 */
package com.dorratec.novel.ui.chaishu.content;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ChaiShuChapterBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ChaiShuContentPresenter extends BasePresenter<ChaiShuContentContract.View> implements ChaiShuContentContract.Presenter {

    public ChaiShuContentPresenter(ChaiShuContentContract.View View) {
        super(View);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("chapterId", id);

        // The empty string is passed as the request's message argument.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CHAI_SHU_CHAPTER_DETAIL, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String bean) {
                // The whole response body is parsed as one chapter object; a body that is not that
                // shape makes Gson throw inside this callback.
                ChaiShuChapterBean data = new Gson().fromJson(bean, ChaiShuChapterBean.class);
                mView.loadDetailSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
