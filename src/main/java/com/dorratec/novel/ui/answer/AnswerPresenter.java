/*
 * Issues the answer screen's three network calls through the shared HttpUtils instance and parses
 * each JSON response with Gson before handing it to the view. Each request reports back through
 * mView from either its success or its failure callback. createAnswer failures go to the generic
 * showError, while the other two use their own error callbacks.
 */
package com.dorratec.novel.ui.answer;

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

    public AnswerPresenter(AnswerContract.View view) {
        super(view);
    }

    @Override
    public void createAnswer(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.ANSWER_CREATE,
                new HttpParams(), "正在加载..", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The body is a bare JSON number, parsed into the id passed to
                        // createAnswerSuccess.
                        long num = new Gson().fromJson(result, long.class);
                        mView.createAnswerSuccess(num);
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.showError(message);
                    }
                });
    }

    @Override
    public void loadRecord(Context context, long sessionId, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("sessionId", sessionId);
        params.put("pageNum", pageNum);
        // Pages are fixed at 16 records; the page index comes from the caller.
        params.put("pageSize", 16);
        HttpUtils.getInstance().get(context, HttpApi.AI_ANSWER_STREAM_RECORD,
                params, "正在加载...", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        List<AnswerRecordBean> mList = new Gson().fromJson(result,
                                new TypeToken<List<AnswerRecordBean>>(){}.getType());
                        // Gson yields null for an empty or "null" body, which reaches the view as
                        // an error; an empty JSON array still counts as success.
                        if (mList != null) {
                            mView.loadRecordSuccess(mList, 1);
                        }else {
                            mView.loadError("暂无数据");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.loadError(message);
                    }
                });
    }

    @Override
    public void uploadFile(Context context, HttpParams params) {
        // Uses POST with an empty loading message; the body is a JSON number taken as the uploaded
        // file's id.
        HttpUtils.getInstance().post(context, HttpApi.ANSWER_FILE_UPLOAD, params,
                        "", new HttpListener() {
                            @Override
                            public void onSuccess(String result) {
                                long num = new Gson().fromJson(result, Long.class);
                                mView.uploadFileSuccess(num);
                            }

                            @Override
                            public void onFailed(String message) {
                                mView.uploadFileError(message);
                            }
                        });
    }
}
