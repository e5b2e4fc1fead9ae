/*
 * Fetches a sample outline with a GET request: the id is appended to the detail endpoint and no
 * query parameters are sent. Gson parses the response body as one JSON string, so a quoted,
 * escaped payload becomes plain text. Transport failures go to showError.
 */
package com.dorratec.novel.ui.novel.outline.demo;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class TextOutlineDemoPresenter extends BasePresenter<TextOutlineDemoContract.View> implements TextOutlineDemoContract.Presenter {

    public TextOutlineDemoPresenter(TextOutlineDemoContract.View view) {
        super(view);
    }

    @Override
    public void getOutlineDemo(Context context, String id) {
        final String s = HttpApi.AI_TRENDS_TEXT_OUTLINE_DETAIL + id;
        HttpUtils.getInstance().get(context, s, new HttpParams(), "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                String s = new Gson().fromJson(data, String.class);
                // An empty or null decoded string triggers no callback at all, so the view simply
                // stays blank.
                if (!TextUtils.isEmpty(s))
                    mView.getOutlineDemoSuccess(s);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
