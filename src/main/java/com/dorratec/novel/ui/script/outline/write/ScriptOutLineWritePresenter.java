/*
 * Sends the outline parameters to the outline-write endpoint and reports the outcome to the view.
 */
package com.dorratec.novel.ui.script.outline.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ScriptOutLineWritePresenter extends BasePresenter<ScriptOutLineWriteContract.View> implements ScriptOutLineWriteContract.Presenter {
    public ScriptOutLineWritePresenter(ScriptOutLineWriteContract.View mView) {
        super(mView);
    }

    @Override
    public void outlineSubmit(Context context, HttpParams params) {
        // The loading text goes with the request; onSuccess ignores the response body and only
        // signals success, while onFailed passes the error text unchanged to outlineError.
        HttpUtils.getInstance().post(context, HttpApi.AI_SCRIPT_OUTLINE_WRITE, params, "正在解析大纲..",
                new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.outlineSubmitSuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.outlineError(error);
                    }
                });
    }
}
