/*
 * Loads trend articles page by page for a category key, but categories must exist first. While the
 * activity's static tab adapter is empty, queryList fetches categories instead of articles. A
 * non-empty category list is handed to OnLoadTypeSuccess, which in TrendsListActivity fills the
 * tabs and refreshes, so the next queryList takes the article path. Article responses are parsed
 * by getListDate into TrendsBean items.
 */
package com.dorratec.novel.ui.trend;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.TrendTypeBean;
import com.dorratec.novel.bean.TrendsBean;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.http.HttpListener;
import com.dorratec.novel.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.List;

public class TrendsListPresenter extends BaseListPresenter<TrendsBean> {

    public interface OnLoadTypeSuccess {
        void onSuccess(List<TrendTypeBean> datas);
    }

    /**
     * May be null; in that case a loaded category list is parsed and then dropped.
     */
    private OnLoadTypeSuccess onLoadTypeSuccess;

    public TrendsListPresenter(BaseListContract.View<TrendsBean> view, OnLoadTypeSuccess onLoadTypeSuccess) {
        super(view);
        this.onLoadTypeSuccess = onLoadTypeSuccess;
    }

    @Override
    public List<TrendsBean> getListDate(String data) {
        Type type = new TypeToken<List<TrendsBean>>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    @Override
    public void queryList(Context context, int page, String key) {
        // Relies on TrendsListActivity having created mTypeAdapter before the first query. On the
        // category path the page number is not used.
        if (TrendsListActivity.mTypeAdapter.getDataSet().isEmpty()) {
            queryTypeData(context);
        } else {
            loadList(context, page, key);
        }
    }

    private void loadList(Context context, int page, String key) {
        HttpParams params = new HttpParams("category", key);
        // The key is sent as the category query parameter of the paged request.
        queryListForGet(context, params, page, HttpApi.AI_TRENDS_LIST_PAGE, "暂无数据");
    }

    private void queryTypeData(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.AI_TRENDS_LIST_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Type type = new TypeToken<List<TrendTypeBean>>() {
                }.getType();
                List<TrendTypeBean> datas = new Gson().fromJson(data, type);
                // A null or empty category list neither calls back nor reports an empty state to
                // the view.
                if (datas != null && !datas.isEmpty()) {
                    if (onLoadTypeSuccess != null) {
                        onLoadTypeSuccess.onSuccess(datas);
                    }
                }
            }

            // On a request failure the view is shown an empty state with a message and the value
            // 1. No retry is scheduled.
            @Override
            public void onFailed(String error) {
                ((BaseListContract.View<TrendsBean>) mView).loadEmpty("未获取到分类信息", 1);
            }
        });
    }


}
