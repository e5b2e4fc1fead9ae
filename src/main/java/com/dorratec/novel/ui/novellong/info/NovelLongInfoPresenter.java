/*
 * Implements the info contract by turning each call into one HTTP request through the shared
 * HttpUtils singleton, passing along a loading message for each request. Responses that carry data
 * are parsed with Gson and forwarded to the view held by BasePresenter. Every failure path,
 * including an empty or null parse result where one is checked, ends in showError on that view.
 */
package com.dorratec.novel.ui.novellong.info;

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

public class NovelLongInfoPresenter extends BasePresenter<NovelLongInfoContract.View> implements NovelLongInfoContract.Presenter {

    public NovelLongInfoPresenter(NovelLongInfoContract.View view) {
        super(view);
    }

    @Override
    public void updateSubmit(Context mContext, Map map) {
        // Posts the map as it is and ignores the response body, so any success counts as the edit
        // being saved.
        HttpUtils.getInstance().post(mContext, HttpApi.AI_NOVEL_LONG_NOVEL_UPDATE, map, "正在提交修改..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.updateSubmitSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    /**
     * 根据 novel_id 获取作品详情信息
     *
     * @param mContext
     * @param id
     */
    @Override
    public void getAppNovelFindNovel(Context mContext, long id) {
        HttpParams params = new HttpParams();
        // Sent as the query parameter that selects which work to load.
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.NOVEL_LONG_FIND_NOVEL_DETAIL, params, "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Gson returns null rather than throwing for an empty body, and the null branch
                // below handles that case; malformed JSON throws instead.
                NovelLongBean novelLongBean = new Gson().fromJson(data, NovelLongBean.class);
                if (novelLongBean != null) {
                    mView.getAppNovelFindNovelSuccess(novelLongBean);
                } else {
                    mView.showError("数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });

    }


    @Override
    public void loadDiction(Context mContext, String param, String diction, String dictionValue) {
        HttpParams params = new HttpParams();
        // The diction argument is sent as functionType and dictionValue as paramKey, so callers
        // must pass them in that order.
        params.put("functionType", diction);
        params.put("paramKey", dictionValue);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_DICTION_LIST, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
                // DictionBean objects rather than generic maps.
                List<DictionBean> dictionBeans = new Gson().fromJson(data, new TypeToken<List<DictionBean>>() {
                }.getType());
                if (dictionBeans != null && !dictionBeans.isEmpty()) {
                    // Only the first entry is used. For example, a response with three entries
                    // delivers just the first, tagged with the caller's param.
                    mView.loadDictionSuccess(param, dictionBeans.get(0));
                } else {
                    mView.showError("没有获取到数据，请重试或联系客服！");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });

    }

    @Override
    public void loadCreateParams(Context mContext) {
        HttpUtils.getInstance().get(mContext, HttpApi.NOVEL_LONG_CREATE_PARAMS, new HttpParams(), "正在获取数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<NovelWriteParamsBean> dateSet = new Gson().fromJson(data, new TypeToken<List<NovelWriteParamsBean>>() {
                }.getType());
                // Unlike the dictionary lookup, an empty list passes this check and reaches the
                // view as a success.
                if (dateSet != null) {
                    mView.loadCreateParamsSuccess(dateSet);
                } else {
                    mView.showError("参数获取失败，请重试或联系管理员");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });

    }
}
