/*
 * Runs the writing screen's three requests through the HttpUtils singleton: a create post, an
 * update post and an overview get, each with its own loading text. The posts ignore the response
 * body and only notify the view. Any request failure goes to showError.
 */
package com.dorratec.novel.ui.script.content.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ScriptContentWritePresenter extends BasePresenter<ScriptContentWriteContract.View> implements ScriptContentWriteContract.Presenter {
    public ScriptContentWritePresenter(ScriptContentWriteContract.View view) {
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

    @Override
    public void queryOverView(Context c, long scriptId) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        HttpUtils.getInstance().get(c, HttpApi.AI_SCRIPT_OVERVIEW_QUERY, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    NovelOverviewBean bean = new Gson().fromJson(json, NovelOverviewBean.class);
                    if (bean != null) {
                        mView.queryOverViewSuccess(bean);
                    } else {
                        mView.over("该作品章节已全部生成内容，请返回");
                    }
                } catch (Exception e) {
                    // Server answered with a plain message instead of an overview object
                    String s = new Gson().fromJson(json, String.class);
                    mView.over(s);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
