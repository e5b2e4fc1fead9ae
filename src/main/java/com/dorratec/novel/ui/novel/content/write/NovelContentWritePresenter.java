/*
 * Fetches a novel's overview from the server and submits written content, forwarding each outcome
 * to the view held by BasePresenter as mView. queryOverView sends novelId as a GET parameter and
 * parses the reply as a NovelOverviewBean; if that parse throws, it reads the reply as a plain
 * JSON string and hands it to mView.over. contentSubmit posts params built by the caller and
 * reports only success or the error message. Both calls show a progress text through HttpUtils.
 */
package com.dorratec.novel.ui.novel.content.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class NovelContentWritePresenter extends BasePresenter<NovelContentWriteContract.View> implements NovelContentWriteContract.Presenter {
    public NovelContentWritePresenter(NovelContentWriteContract.View view) {
        super(view);
    }

    @Override
    public void queryOverView(Context context, long novelId) {
        HttpParams params = new HttpParams();
        params.put("novelId", novelId);
        HttpUtils.getInstance().get(context, HttpApi.AI_NOVEL_OVERVIEW_QUERY, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                //兼容两种返回类型，一种为bean类型，另一种为String类型
                try {
                    NovelOverviewBean novelOverviewBean = new Gson().fromJson(s, NovelOverviewBean.class);
                    // A null bean means Gson received an empty or JSON-null body, so the view is
                    // told to end with a fixed message instead of rendering an overview.
                    if (novelOverviewBean != null) {
                        mView.queryOverViewSuccess(novelOverviewBean);
                    } else {
                        mView.over("该作品章节已全部生成内容，请返回");
                    }
                } catch (Exception e) {
                    // This branch is reached when the body is not an object, for example a quoted
                    // JSON string that Gson can read as a String.
                    String content = new Gson().fromJson(s, String.class);
                    mView.over(content);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void contentSubmit(Context context, HttpParams params) {
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_CONTENT_SUBMIT, params, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The response body is ignored, so any success reply counts as saved.
                mView.contentSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
