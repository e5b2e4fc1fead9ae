/*
 * Turns each request from the long-novel creation screen into one HTTP call through the shared
 * HttpUtils singleton. It parses the response body with Gson and passes the result to the view
 * held by the base presenter. Each call passes its own progress text and listener. An HTTP-layer
 * failure goes straight to showError, and a parse that yields null (or, for dictionaries, an empty
 * list) shows a retry message instead of reaching the success callback. The methods keep no state
 * of their own, so they can be called in any order.
 */
package com.dorratec.novel.ui.novellong.create;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.DictionBean;
import com.dorratec.novel.bean.NovelLongBean;
import com.dorratec.novel.bean.NovelWriteParamsBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class NovelLongCreatePresenter extends BasePresenter<NovelLongCreateContract.View>implements NovelLongCreateContract.Presenter {

    public NovelLongCreatePresenter(NovelLongCreateContract.View view) {
        super(view);
    }

    @Override
    public void getAppNovelFindNovel(Context context, long id) {
        // The work id is the only query parameter, and the parsed bean reaches the view only when
        // Gson returns a non-null object.
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_LONG_FIND_NOVEL_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                NovelLongBean bean = new Gson().fromJson(result, NovelLongBean.class);
                if(bean!=null){
                    mView.getAppNovelFindNovelSuccess(bean);
                }else{
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadCreateParams(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.NOVEL_LONG_CREATE_PARAMS, new HttpParams(), "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // NovelWriteParamsBean objects instead of plain maps.
                List<NovelWriteParamsBean> list = new Gson().fromJson(result, new TypeToken<List<NovelWriteParamsBean>>() {
                }.getType());
                if(list!=null){
                    mView.loadCreateParamsSuccess(list);
                }else{
                    mView.showError("参数获取失败，请重试或联系管理员");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void postAppNovelInsert(Context context, Map map) {
        // The map goes to the POST call unchanged, and the success path expects the response to
        // carry the new work's id.
        HttpUtils.getInstance().post(context, HttpApi.AI_NOVEL_LONG_FIND_INSERT, map, "正在创建作品..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response body must be a bare JSON number. A null parse result is shown as an
                // error instead of being passed to the view.
                Long id = new Gson().fromJson(result, Long.class);
                if (id != null) {
                    mView.postAppNovelInsertSuccess(id);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadDiction(Context context, String typeName,String functionType, String paramKey) {
        // Both keys are sent as query parameters, but typeName is not sent; it is only echoed back
        // to the view so the view can tell which field the answer belongs to.
        HttpParams params = new HttpParams();
        params.put("functionType", functionType);
        params.put("paramKey", paramKey);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DICTION_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DictionBean> beans = new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {}.getType());
                // Only the first dictionary entry is used. For example, a response holding three
                // entries delivers just the first, and an empty array shows the error message
                // instead.
                if(beans!=null && !beans.isEmpty()){
                    mView.loadDictionSuccess(typeName,beans.get(0));
                }else{
                    mView.showError("没有获取到数据，请重试或联系客服！");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
