/*
 * Sends the script body to the server for the view. contentSubmit posts to the create endpoint and
 * contentSave posts to the update endpoint, and both show the same saving text while the request
 * runs. A success calls the matching view callback and ignores the response body. A failure hands
 * the error string to showError.
 */
package com.dorratec.novel.ui.script.content;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ScriptContentPresenter extends BasePresenter<ScriptContentContract.View> implements ScriptContentContract.Presenter {
    public ScriptContentPresenter(ScriptContentContract.View view) {
        super(view);
    }

    @Override
    public void contentSubmit(Context c, HttpParams params) {
        HttpUtils.getInstance().post(c, HttpApi.AI_SCRIPT_CONTENT_SUBMIT, params, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.contentSubmitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void contentSave(Context c, HttpParams params) {
        HttpUtils.getInstance().post(c, HttpApi.AI_SCRIPT_CONTENT_UPDATE_SUBMIT, params, "正在保存..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.contentSaveSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
