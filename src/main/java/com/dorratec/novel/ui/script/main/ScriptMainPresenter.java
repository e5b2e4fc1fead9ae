/*
 * Runs the list and delete requests for the script screen and turns each reply into one view
 * callback. The list reply is parsed as a JSON array of ScriptBean, and an absent or empty result
 * goes to onShowEmptyView like a failure does. A delete sends the id and, on success, leaves
 * reloading to the view.
 */
package com.dorratec.novel.ui.script.main;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

/**
 * Presenter for the script list screen; list failures end in the empty view, delete failures in a
 * message.
 */
public class ScriptMainPresenter extends BasePresenter<ScriptMainContract.View> implements ScriptMainContract.Presenter {
    public ScriptMainPresenter(ScriptMainContract.View view) {
        super(view);
    }

    /**
     * Passes an empty loading text, unlike delete.
     */
    @Override
    public void loadScriptList(Context context) {
        // Without scriptId the list endpoint answers all of the user's scripts.
        HttpUtils.getInstance().get(context, HttpApi.AI_SCRIPT_LIST, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Gson returns null for an empty body or a JSON null, which the next check turns
                // into the empty view.
                List<ScriptBean> list = new Gson().fromJson(response, new TypeToken<List<ScriptBean>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    mView.onShowEmptyView("没有数据");
                } else {
                    mView.loadScriptListSuccess(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                // The failure message is dropped; the user sees only the empty view.
                mView.onShowEmptyView("没有数据");
            }
        });
    }

    @Override
    public void delete(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Sends the id as a form field and shows a loading text while the request runs.
        HttpUtils.getInstance().post(context, HttpApi.AI_SCRIPT_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // The server's message is shown as a toast.
                mView.showError(msg);
            }
        });
    }
}
