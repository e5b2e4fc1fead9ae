/*
 * Posts chapter content that the view has already packed into HttpParams. contentSubmit and
 * contentSave differ only in their endpoint: both ignore the response body and echo the caller's
 * status back through contentSubmitSuccess, so one view callback serves both. contentMemory posts
 * without a loading message and routes failure to contentMemoryError rather than showError, so the
 * view can handle it apart from other errors.
 */
package com.dorratec.novel.ui.novel.content;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class NovelContentPresenter extends BasePresenter<NovelContentContract.View> implements NovelContentContract.Presenter {
    public NovelContentPresenter(NovelContentContract.View view) {
        super(view);
    }

    @Override
    public void contentSubmit(Context context, HttpParams params, int status) {
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_CONTENT_SUBMIT, params, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                // The status is captured from the enclosing call, so each response reports the
                // status of the request that sent it, even when several requests are in flight.
                mView.contentSubmitSuccess(status);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void contentSave(Context context, HttpParams params, int status) {
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_CONTENT_UPDATE_SUBMIT, params, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                // This is the same callback as in contentSubmit, so the view cannot tell from the
                // callback alone which endpoint answered; it can only tell by status.
                mView.contentSubmitSuccess(status);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void contentMemory(Context context, HttpParams params) {
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_CONTENT_MEMORY_SUBMIT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String dataJson) {
                mView.contentMemorySuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                // The server's error message is dropped here; the view is told only that the
                // memory submission failed.
                mView.contentMemoryError();
            }
        });
    }
}
