/*
 * Posts the outline parameters prepared by the screen to the outline-write endpoint and forwards
 * the outcome to the view.
 */
package com.dorratec.novel.ui.novel.outline.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

/**
 * 我有大纲
 */
public class NovelOutLineWritePresenter extends BasePresenter<NovelOutLineWriteContract.View> implements NovelOutLineWriteContract.Presenter {

    public NovelOutLineWritePresenter(NovelOutLineWriteContract.View view) {
        super(view);
    }

    @Override
    public void outlineSubmit(Context context, HttpParams params) {
        // The response body is ignored and any success counts as submitted. The failure text goes
        // to outlineError, which shows a dialog rather than a toast.
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_OUTLINE_WRITE_SUBMIT_NEW, params, "正在解析大纲..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.outlineError(errorMsg);
            }
        });
    }
}
