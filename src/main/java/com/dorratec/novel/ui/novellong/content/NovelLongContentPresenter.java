/*
 * Posts long-novel body text and memory records, then reports back to the view. A content save
 * echoes the caller's status on success and shows the error text on failure. A memory save reports
 * success or a bare error callback.
 */
package com.dorratec.novel.ui.novellong.content;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class NovelLongContentPresenter extends BasePresenter<NovelLongContentContract.View> implements NovelLongContentContract.Presenter {


    public NovelLongContentPresenter(NovelLongContentContract.View mView) {
        super(mView);
    }

    @Override
    public void contentSubmit(Context mContext, Map map, final int status) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_LONG_CONTENT_SUBMIT, map, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String data) {

                mView.contentSubmitSuccess(status);
            }

            @Override
            public void onFailed(String error) {

                mView.showError(error);
            }
        });
    }


    @Override
    public void contentMemory(Context mContext, HttpParams httpParams) {
        // The empty loading text is passed on as given. A failure calls contentMemoryError without
        // the message.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_CONTENT_MEMORY_SUBMIT, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.contentMemorySuccess();
            }

            @Override
            public void onFailed(String msg) {

                mView.contentMemoryError();
            }
        });
    }
}
