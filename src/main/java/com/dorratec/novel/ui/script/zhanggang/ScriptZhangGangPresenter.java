/*
 * Runs the three HTTP calls for the chapter-outline screen through HttpUtils and turns each
 * response into a view callback. Query and outline loading send the script id as the scriptId
 * parameter, save posts the parameters the view built, and request failures reach the view through
 * showError.
 */
package com.dorratec.novel.ui.script.zhanggang;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

public class ScriptZhangGangPresenter extends BasePresenter<ScriptZhangGangContract.View> implements ScriptZhangGangContract.Presenter {

    public ScriptZhangGangPresenter(ScriptZhangGangContract.View mView) {
        super(mView);
    }

    @Override
    public void zhangGangSubmit(Context mContext, HttpParams params) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_SCRIPT_OVERVIEW_SUBMIT, params, "正在保存章纲..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.zhangGangSubmitSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void queryOverView(Context mContext, long scriptId) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        HttpUtils.getInstance().get(mContext, HttpApi.AI_SCRIPT_OVERVIEW_QUERY, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    // The body is first parsed as an overview. A null result means every chapter
                    // already has content, so the screen is ended with over. If parsing throws,
                    // the body is read as a JSON string message and passed to over.
                    NovelOverviewBean overview = new Gson().fromJson(json, NovelOverviewBean.class);
                    if (overview != null) {
                        mView.queryOverViewSuccess(overview);
                    } else {
                        mView.over("该作品章节已全部生成内容，请返回");
                    }
                } catch (Exception e) {
                    String message = new Gson().fromJson(json, String.class);
                    mView.over(message);
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadOutlineContent(Context mContext, long scriptId) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        HttpUtils.getInstance().get(mContext, HttpApi.SCRIPT_OUTLINE_CONTENT, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // A null parse result sends no callback, so a regeneration started from the view
                // stops without a message; a failed request always shows the same fixed message in
                // place of the server's one.
                NovelOverviewBean resp = new Gson().fromJson(json, NovelOverviewBean.class);
                if (resp != null){
                    mView.loadOutlineContentSuccess(resp.getOutlineContent());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError("未查询到正文信息");
            }
        });
    }

}
