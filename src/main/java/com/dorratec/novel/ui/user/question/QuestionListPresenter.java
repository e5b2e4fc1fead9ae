/*
 * Fetches the help categories and the contact address over HTTP, showing a loading message while
 * each request runs. Success bodies are parsed with Gson before being handed to the view, and
 * failures go to the view's showError.
 */
package com.dorratec.novel.ui.user.question;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.QuestionTypeBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class QuestionListPresenter extends BasePresenter<QuestionListContract.View> implements QuestionListContract.Presenter {

    public QuestionListPresenter(QuestionListContract.View mView) {
        super(mView);
    }

    @Override
    public void loadList(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_QUESTION_LIST, new HttpParams(), "正在加载...", new HttpListener() {

            @Override
            public void onSuccess(String result) {
                // The body is read as a JSON array of categories. An empty array, or a JSON null
                // body, goes to loadListError so that loadListSuccess is only ever called with at
                // least one category.
                List<QuestionTypeBean> beans = new Gson().fromJson(result, new TypeToken<List<QuestionTypeBean>>() {
                }.getType());
                if(beans != null && !beans.isEmpty()) {
                    mView.loadListSuccess(beans);
                } else {
                    mView.loadListError("暂无相关数据~");
                }
            }

            @Override
            public void onFailed(String error) {
                // A failure only reports the message and leaves the current tabs and empty view as
                // they are.
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadCustomUrl(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CUSTOM_URL, new HttpParams(), "正在加载...", new HttpListener() {

            @Override
            public void onSuccess(String result) {
                // Expects the body to be a JSON string literal. An empty or null result is dropped
                // without telling the view, so the cached address stays in use.
                String url = new Gson().fromJson(result, String.class);
                if(!TextUtils.isEmpty(url)) {
                    mView.loadCustomUrlSuccess(url);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
