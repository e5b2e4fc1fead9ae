/*
 * Fetches and deletes saved recommendations for the collection list. It turns the raw JSON
 * response into beans for the inherited paging logic.
 */
package com.dorratec.novel.ui.recommend.collect;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.novel.base.BaseListContract;
import com.dorratec.novel.base.BaseListPresenter;
import com.dorratec.novel.bean.RecommendBean;
import com.dorratec.novel.http.HttpApi;

import java.lang.reflect.Type;
import java.util.List;

public class RecommendCollectPresenter extends BaseListPresenter<RecommendBean> {

    public RecommendCollectPresenter(BaseListContract.View<RecommendBean> view) {
        super(view);
    }

    @Override
    public List<RecommendBean> getListDate(String data) {
        // The anonymous TypeToken subclass keeps the full List<RecommendBean> type, so Gson builds
        // RecommendBean elements.
        Type type = new TypeToken<List<RecommendBean>>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    @Override
    public void queryList(Context context, int pageNum, String api) {
        HttpParams params = new HttpParams();
        // The api argument is ignored; every page uses the fixed collection endpoint with pageNum,
        // and "暂无数据" is the empty-list text.
        queryListForGet(context, params, pageNum, HttpApi.AI_RECOMMEND_COLLECT_LIST, "暂无数据");
    }

    @Override
    public void delete(Context context, String id) {
        HttpParams params = new HttpParams();
        // The uid goes out as the string built by the activity from the bean's numeric uid.
        params.put("uid", id);
        delete(context, params, HttpApi.AI_RECOMMEND_COLLECT_CANCEL, "正在删除..");
    }
}
