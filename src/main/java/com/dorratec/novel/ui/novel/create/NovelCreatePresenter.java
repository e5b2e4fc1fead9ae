/*
 * Carries out the three novel-creation requests through HttpUtils and turns each JSON reply into a
 * view callback. Each method builds HttpParams, sends them to an HttpApi endpoint and parses the
 * body with a new Gson. It then either hands the parsed value to mView or calls showError. A
 * request failure forwards its message to showError unchanged.
 */
package com.dorratec.novel.ui.novel.create;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;

public class NovelCreatePresenter extends BasePresenter<NovelCreateContract.View> implements NovelCreateContract.Presenter {
    public NovelCreatePresenter(NovelCreateContract.View view) {
        super(view);
    }


    @Override
    public void getAppNovelFindNovel(Context mContext, long novelId) {
        HttpParams params = new HttpParams();
        // The id is sent as novelId; the create-over presenter's loadDetail uses the same endpoint
        // and parameter.
        params.put("novelId", novelId);
        HttpUtils.getInstance().get(mContext, HttpApi.AI_NOVEL_FIND_NOVEL_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                NovelBean bean = new Gson().fromJson(result, NovelBean.class);
                // Gson returns null for an empty body, so that case becomes an error message
                // instead of a callback.
                if (bean != null) {
                    mView.getAppNovelFindNovelSuccess(bean);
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
    public void postAppNovelInsert(Context mContext, HttpParams params) {
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_FIND_INSERT, params, "正在创建作品..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a bare JSON number. A null parse result is shown as an error
                // instead of being passed to the view.
                Long id = new Gson().fromJson(result, Long.class);
                if (id != null) {
                    mView.postAppNovelInsertSuccess(id);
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
    public void loadDiction(Context mContext, String type, String functionType, String paramKey) {
        HttpParams params = new HttpParams();
        params.put("functionType", functionType);
        params.put("paramKey", paramKey);
        // The type is captured by the listener and returned with the result.
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_DICTION_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DictionBean> list = new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType());
                // Only the first entry is used; a null or empty list, such as the body "[]", is
                // reported as an error.
                if (list != null && !list.isEmpty()) {
                    mView.loadDictionSuccess(type, list.get(0));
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
}
