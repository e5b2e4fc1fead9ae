/*
 * Loads a script's outline with a GET request, parses it with Gson into NovelOverviewBean rows and
 * reports the rows or an empty state to the view. It also posts an edited outline and reports
 * either success or the error text.
 */
package com.dorratec.novel.ui.script.outline.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.NovelOverviewBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class ScriptOutlineDetailPresenter extends BasePresenter<ScriptOutlineDetailContract.View> implements ScriptOutlineDetailContract.Presenter{
    public ScriptOutlineDetailPresenter(ScriptOutlineDetailContract.View view) {
        super(view);
    }

    @Override
    public void queryOutlineDetail(Context context, long scriptId) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);

        HttpUtils.getInstance().get(context,HttpApi.AI_SCRIPT_OUTLINE_FIND, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The result is parsed as a JSON array of outline rows.
                List<NovelOverviewBean> data = new Gson().fromJson(result, new TypeToken<List<NovelOverviewBean>>() {
                }.getType());
                // A null or empty list shows the fixed empty message, so the view's success path
                // always gets at least one row.
                if(data == null || data.isEmpty()){
                    mView.onEmpty("暂无大纲内容");
                }else{
                    mView.queryOutlineDetailSuccess(data);
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed load reuses the empty state with the error text instead of a toast.
                mView.onEmpty(error);
            }
        });
    }

    @Override
    public void updateOutline(Context context, Map params) {
        // On success the view closes itself. On failure only a toast is shown, and the screen and
        // its edits stay open.
        HttpUtils.getInstance().post(context,HttpApi.AI_SCRIPT_OUTLINE_SUBMIT, params, "正在保存大纲..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.updateOutlineSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
