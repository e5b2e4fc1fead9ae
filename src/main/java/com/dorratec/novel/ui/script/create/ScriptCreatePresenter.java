/*
 * Sends the script-creation screen's network requests through the shared HttpUtils client and uses
 * Gson to turn each JSON reply into beans before handing them to the view. Each request has one
 * listener: its onSuccess parses and checks the data, and its onFailed passes the message straight
 * to showError. The loaders fetch a style dictionary, story labels, creation parameters and an
 * existing script's detail. postAppNovelInsert saves a new script and returns its id.
 */
package com.dorratec.novel.ui.script.create;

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

public class ScriptCreatePresenter extends BasePresenter<ScriptCreateContract.View> implements ScriptCreateContract.Presenter{


    public ScriptCreatePresenter(ScriptCreateContract.View view) {
        super(view);
    }

    @Override
    public void postAppNovelInsert(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.AI_SCRIPT_SAVE, params, "正在创建作品..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                long id =new Gson().fromJson(data,Long.TYPE);
                mView.postAppNovelInsertSuccess(id);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }


        });
    }

    @Override
    public void loadDiction(Context context) {
        // Requests the style entries of the "djcs" function type. Only the first returned entry
        // reaches the view, so a reply holding three dictionaries delivers just index 0, while a
        // null or empty list is reported as an error.
        HttpParams params = new HttpParams();
        params.put("functionType", "djcs");
        params.put("paramKey", "style");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DICTION_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DictionBean> beanLists = new Gson().fromJson(data, new TypeToken<List<DictionBean>>() {}.getType());
                if(beanLists!=null && !beanLists.isEmpty()){
                    mView.loadDictionSuccess(beanLists.get(0));
                }else {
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
    public void loadLabelDiction(Context context) {
        HttpParams params = new HttpParams();
        params.put("writerType", "label");
        params.put("paramKey", "storyLabel");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DICTION_LABEL_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The reply is a JSON string literal, so Gson removes the quotes and escapes; a
                // null or empty result is treated as no data.
                String str = new Gson().fromJson(data, String.class);

                if(!TextUtils.isEmpty(str)){
                    mView.loadLabelDictionSuccess(str);
                }else {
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
    public void loadCreateParams(Context context) {
        HttpParams params = new HttpParams();
        params.put("md", "script");
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_LONG_CREATE_PARAMS, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<NovelWriteParamsBean> beanList = new Gson().fromJson(data, new TypeToken<List<NovelWriteParamsBean>>() {}.getType());
                // Unlike loadDiction, an empty list is still passed to the view; only a null parse
                // result counts as a failure.
                if(beanList !=null){
                    mView.loadCreateParamsSuccess(beanList);
                }else {
                    mView.showError("参数获取失败，请重试或联系管理员");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }


        });
    }

    @Override
    public void findDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        // The detail endpoint returns a single script object rather than a list, so the reply is
        // parsed straight into ScriptBean.
        params.put("scriptId", id);
        HttpUtils.getInstance().get(context, HttpApi.AI_SCRIPT_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                ScriptBean bean = new Gson().fromJson(data, ScriptBean.class);
                if(bean != null){
                    mView.findDetailSuccess(bean);
                }else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }
}
