/*
 * Makes the two network calls behind the answer screen: one creates a session and one fetches a
 * page of that session's history. Each call goes through the shared HttpUtils with a loading
 * message. Success bodies are parsed with Gson and passed to the view, and failures go to
 * loadError.
 */
package com.dorratec.novel.ui.main.answer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AnswerRecordBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class AnswerPresenter extends BasePresenter<AnswerContract.View> implements AnswerContract.Presenter {
    public AnswerPresenter(AnswerContract.View mView) {
        super(mView);
    }

    @Override
    public void createAnswer(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.ANSWER_CREATE, new HttpParams(), "正在加载..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The body is parsed as a bare JSON number, which becomes the new session id.
                long sessionId = new Gson().fromJson(data, long.class);
                mView.createAnswerSuccess(sessionId);
            }

            @Override
            public void onFailed(String msg) {
                mView.loadError(msg);
            }
        });
    }

    @Override
    public void loadRecord(Context context, long sessionId, int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("sessionId", sessionId);
        params.put("pageNum", pageIndex);
        // Each request asks for a fixed page of 16 records.
        params.put("pageSize", 16);
        HttpUtils.getInstance().get(context, HttpApi.AI_ANSWER_STREAM_RECORD, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AnswerRecordBean> answerRecordBeans = new Gson().fromJson(data, new TypeToken<List<AnswerRecordBean>>() {
                }.getType());
                // A null parse result, which Gson returns for an empty body, is reported as having
                // no data.
                if (answerRecordBeans != null) {
                    mView.loadRecordSuccess(answerRecordBeans, 1);

                } else {
                    mView.loadError("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadError(msg);
            }
        });
    }
}
