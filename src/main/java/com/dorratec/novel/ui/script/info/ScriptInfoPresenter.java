/*
 * Presenter for the script info screen: it fetches one script's detail, two dictionaries, the
 * creation parameter list, and submits edits. Every method sends one request through HttpUtils and
 * answers with one View callback, parsing with Gson where a body is needed. The empty checks are
 * not uniform: detail and create params only reject null, the style dictionary rejects empty
 * lists, and the label dictionary rejects empty strings. No state is shared between calls.
 */
package com.dorratec.novel.ui.script.info;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.bean.ScriptBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class ScriptInfoPresenter extends BasePresenter<ScriptInfoContract.View> implements ScriptInfoContract.Presenter {

    public ScriptInfoPresenter(ScriptInfoContract.View view) {
        super(view);
    }

    @Override
    public void findDetail(Context context, long scriptId) {
        HttpParams params = new HttpParams();
        params.put("scriptId", scriptId);
        HttpUtils.getInstance().get(context, HttpApi.AI_SCRIPT_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // Unlike the detail screen, this endpoint returns a single object, so it is parsed
                // straight into ScriptBean; Gson returns null for an empty body, which leads to
                // the error branch.
                ScriptBean object = gson.fromJson(response, ScriptBean.class);
                if (object != null) {
                    mView.findDetailSuccess(object);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadDiction(Context context) {
        HttpParams params = new HttpParams();
        // The fixed keys functionType=djcs and paramKey=style select the dictionary; only the
        // first returned entry reaches the view.
        params.put("functionType", "djcs");
        params.put("paramKey", "style");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DICTION_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                List<DictionBean> diction = gson.fromJson(response, new TypeToken<List<DictionBean>>() {
                }.getType());
                if (diction == null || diction.isEmpty()) {
                    mView.showError("没有获取到数据，请重试或联系客服！");
                } else {
                    mView.loadDictionSuccess(diction.get(0));
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadLabelDiction(Context context) {
        HttpParams params = new HttpParams();
        params.put("writerType", "label");
        params.put("paramKey", "storyLabel");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DICTION_LABEL_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The response must itself be a JSON string literal: Gson unquotes it, and the
                // inner text, often further JSON, is handed to the view unparsed.
                String json = gson.fromJson(response, String.class);
                // TextUtils.isEmpty is true for null and "", so a missing body or an empty string
                // both show the error.
                if (!TextUtils.isEmpty(json)) {
                    mView.loadLabelDictionSuccess(json);
                } else {
                    mView.showError("没有获取到数据，请重试或联系客服！");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void updateSubmit(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.AI_SCRIPT_SAVE, params, "正在提交修改..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.updateSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadCreateParams(Context context) {
        HttpParams params = new HttpParams();
        // md=script selects the parameter set for scripts.
        params.put("md", "script");
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_LONG_CREATE_PARAMS, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                List<NovelWriteParamsBean> list = gson.fromJson(response, new TypeToken<List<NovelWriteParamsBean>>() {
                }.getType());
                // Only null is rejected here, so an empty array still reaches
                // loadCreateParamsSuccess as an empty list, and the view must handle zero items.
                if (list != null) {
                    mView.loadCreateParamsSuccess(list);
                } else {
                    mView.showError("参数获取失败，请重试或联系管理员");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
