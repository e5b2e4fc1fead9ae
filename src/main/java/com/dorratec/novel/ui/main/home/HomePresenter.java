/*
 * Fetches the home screen's data over HTTP and passes each result to a matching view callback.
 * Every load method issues one GET through the shared HttpUtils instance with an anonymous
 * HttpListener. On success the response text is parsed with a new Gson into a bean or bean list.
 * Most failures send the listener's message to a view method. The methods share no state apart
 * from mView, inherited from BasePresenter, so each can be called on its own and in any order.
 */
package com.dorratec.novel.ui.main.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BasePresenter;
import com.dorratec.novel.bean.AiWriteFunctionContentBean;
import com.dorratec.novel.bean.LiveTimeBean;
import com.dorratec.novel.bean.NewsBannerBean;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.bean.UpdateEntity;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void loadTrendsList(Context context, int flag) {
        HttpParams params = new HttpParams();
        // Each request asks for at most 15 trend items, and the caller's flag is forwarded
        // unchanged as a query parameter.
        params.put("limit", 15);
        params.put("flag", flag);
        HttpUtils.getInstance().get(context, HttpApi.AI_TRENDS_List, params, "", new HttpListener() {
            @Override
            public void onSuccess(String text) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds TrendsBean objects instead of generic maps.
                List<TrendsBean> list = new Gson().fromJson(text, new TypeToken<List<TrendsBean>>() {
                }.getType());
                // A null parse result, as from a body of "null", and an empty list both go to
                // loadEmpty with a fixed message, so loadTrendsListSuccess only receives lists
                // with at least one item.
                if (list != null && !list.isEmpty()) {
                    mView.loadTrendsListSuccess(list);
                } else {
                    mView.loadEmpty("暂未内容");
                }
            }

            @Override
            public void onFailed(String msg) {
                // Request failures reuse the empty-state callback and pass the listener's message
                // straight through.
                mView.loadEmpty(msg);
            }
        }, false);
    }

    @Override
    public void loadFunctionList(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_FUNCTION_HOT, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String text) {
                List<AiWriteFunctionContentBean> list = new Gson().fromJson(text, new TypeToken<List<AiWriteFunctionContentBean>>() {
                }.getType());
                // Only null is filtered here, unlike loadTrendsList, so an empty list still
                // reaches loadFunctionListSuccess.
                if (list != null) {
                    mView.loadFunctionListSuccess(list);
                } else {
                    mView.loadFunctionEmpty("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure shows the same fixed message as a null result, and msg is dropped.
                mView.loadFunctionEmpty("暂无数据");
            }
        }, false);
    }

    @Override
    public void updateVersion(Context context) {
        // A fixed path segment is appended to the version-check endpoint before the request.
        HttpUtils.getInstance().get(context, HttpApi.CHECK_VERSION + "/45", new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String text) {
                UpdateEntity result = new Gson().fromJson(text, UpdateEntity.class);
                // When the parse yields null, no callback is made at all.
                if (result != null)
                    mView.updateVersionSuccess(result);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        }, false);
    }

    @Override
    public void loadBanner(Context context) {
        HttpParams params = new HttpParams();
        params.put("position", "index_new");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_NEWS_BANNER_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String text) {
                List<NewsBannerBean> list = new Gson().fromJson(text, new TypeToken<List<NewsBannerBean>>() {
                }.getType());
                // Null or empty results are replaced with a new empty list, so loadBannerSuccess
                // always receives a non-null list.
                if (list == null || list.isEmpty()) {
                    list = new ArrayList<>();
                }
                mView.loadBannerSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        }, false);
    }

    @Override
    public void loadSubjectFlag(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_RECOMMEND_IS_OPEN, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String text) {
                // The response body is expected to be a bare JSON boolean.
                boolean flag = new Gson().fromJson(text, boolean.class);
                mView.loadSubjectFlagSuccess(flag);
            }

            @Override
            public void onFailed(String msg) {
            }
        }, false);
    }

    @Override
    public void loadLiveStatus(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_LIVE_STATUS, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String text) {
                // The parsed bean is passed on without a null check, so the view may receive null.
                LiveTimeBean result = new Gson().fromJson(text, LiveTimeBean.class);
                mView.loadLiveStatusSuccess(result);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        }, false);
    }
}
