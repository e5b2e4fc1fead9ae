/*
 * Posts the activity's outline map to the outline-submit endpoint through HttpUtils, showing a
 * saving message while the request runs. It reports the result back to the view given to the
 * constructor: outlineSubmitSuccess on success, or showError with the failure message, which the
 * activity shows as a toast.
 */
package com.dorratec.novel.ui.script.outline;

import android.content.Context;

import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.Map;

public class ScriptOutlinePresenter extends BasePresenter<ScriptOutlineContract.View> implements ScriptOutlineContract.Presenter {
    public ScriptOutlinePresenter(ScriptOutlineContract.View view) {
        super(view);
    }

    @Override
    public void outlineSubmit(Context context, Map<String, Object> map) {
        //提交大纲
        HttpUtils.getInstance().post(context, HttpApi.AI_SCRIPT_OUTLINE_SUBMIT, map, "正在保存大纲..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.outlineSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
